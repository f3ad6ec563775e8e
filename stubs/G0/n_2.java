// Local stand-in for the mobile-ads service, not the real SDK: the holder through which the
// service reads its flags.

package G0;

public class n_2 {
    public static final n_2 d = new n_2();
    public final Y0.n_2 c = new Y0.n_2();
}
