// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 15);
// constants only, no behaviour. Not a class of the real androidx.lifecycle library.

package androidx.lifecycle;

public enum j_2 {
    ON_PAUSE, ON_STOP
}
