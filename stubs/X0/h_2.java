// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable case 14);
// members only, no behaviour.

package X0;

import android.content.Context;

import java.nio.MappedByteBuffer;

public class h_2 {
    public static MappedByteBuffer Y(Context context, Object font) {
        return null;
    }

    public static Object n0(MappedByteBuffer buffer) {
        return null;
    }

    public void f0(G0.k_2 metadataRepo) {
    }

    public void c0(Throwable error) {
    }
}
