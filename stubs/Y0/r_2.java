// Local stand-in for the mobile-ads service, not the real SDK: the flag that would move app-open
// loads to a background executor; it is off, so loads start on the calling thread.

package Y0;

public class r_2 {
    public static final k_2 d = new k_2(Boolean.FALSE);
}
