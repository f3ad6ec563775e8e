// Stand-in for a library internal that only unreachable code names (B0.s_2, which nothing uses);
// members only, no behaviour.

package G0;

public class w0_2 {
    public boolean a_2;
    public boolean b;
    public boolean c;
}
