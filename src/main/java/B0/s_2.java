/*
 * Copies three boolean flags from a w0_2 into final fields.
 */
package B0;

import G0.w0_2;

public final class s_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public s_2(w0_2 w0_) {
        a = w0_.a_2;
        b = w0_.b;
        c = w0_.c;
    }
}
