package app.wallpaper.ui;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

// Helpers wrapping newer platform APIs
public abstract class InsetsCompat {

    // Creates a WindowInsetsAnimation
    public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    // Creates animation bounds from lower and upper insets
    public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    // Sets insets for the given type mask
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    // Retrieves historical process exit reasons
    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package. A pid of 0 and a max of 0 return all
        // recorded reasons.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    // Does nothing
    public static void noop() {
    }
}
