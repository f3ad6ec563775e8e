/*
 * Serves three kinds of clicks on a setup73 page by mode: 0 moves to the next numbered setup page,
 * 1 moves to the previous one, with wraparound from PageCountHelper, and any other value captures
 * the root view and shares it. Navigation clicks end with maybeShowInterstitialA, and the share
 * path ends by queuing the button's re-enable and calling showInterstitialB.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.telronia.kaabawallpapers.setup73;

public final class Setup73ActionListener implements View.OnClickListener {

    public final setup73 page;

    public final int mode;

    public Setup73ActionListener(setup73 activity, int mode) {
        this.mode = mode;
        this.page = activity;
    }

    @Override
    public final void onClick(View view) {
        setup73 activity = this.page;
        switch (mode) {
            case 0: {
                activity.clickCount++;
                // The page number comes from the class name, so setup73 gives 73. A name that is
                // not setup followed by digits makes parseInt throw NumberFormatException.
                String simpleName = activity.getClass().getSimpleName().replace("setup", "");
                int activityNumber = Integer.parseInt(simpleName);

                // Calculate next activity number (wrapping to 1 if at last activity)
                int nextActivityNumber = (activityNumber < app.wallpaper.util.PageCountHelper.getPageCount(activity)) ? activityNumber + 1 : 1;
int animRes1 = 2130772013;
                int animRes2 = 2130772014;
                activity.openSetupActivity(nextActivityNumber, animRes1, animRes2);

                activity.maybeShowInterstitialA();
                break;
            }
            case 1: {
                int mode = setup73.ZERO;

                String simpleName2 = activity.getClass().getSimpleName().replace("setup", "");
                int activityNumber2 = Integer.parseInt(simpleName2);
                // Example: at page 73 the previous page is 72, and at page 1 it wraps to this
                // count.
                int lastActivityNumber = app.wallpaper.util.PageCountHelper.getPageCount(activity);

                // Calculate previous activity number (wrapping to last if at first activity)
                int prevActivityNumber = (activityNumber2 > 1) ? activityNumber2 - 1 : lastActivityNumber;

                // Animation resources
                int animRes1 = 2130772012;
                int animRes2 = 2130772015;
                activity.openSetupActivity(prevActivityNumber, animRes1, animRes2);

                activity.maybeShowInterstitialA();
                break;
            }
            default: {
                // Disabled before the capture so further taps are ignored until the delayed
                // runnable runs.
                activity.button3.setEnabled(false);
                View rootView = activity.findViewById(2131230984);
                rootView.setDrawingCacheEnabled(true);
                // Sized from the view's current dimensions. A zero width or height makes
                // createBitmap throw outside the try, and the finally block is then skipped.
                Bitmap screenshot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
                ImageUtils.drawViewOnBitmap(screenshot, rootView, false);

                try {
                    activity.shareImage(activity.saveScreenshot(screenshot));
                } catch (Exception exception) {
                    Toast.makeText(activity, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // Re-enables the button after two seconds
                    new Handler().postDelayed(new EnableButtonRunnable(10, activity), 2000);
                    // Called in finally, so it runs after both a successful share and a failure
                    // toast.
                    activity.showInterstitialB();
                }
                break;
            }
        }
    }
}
