/*
 * Handles three kinds of click on a setup54 screen, chosen by mode: next page, previous page, or
 * share a screenshot. Page moves get the current page number from the host's class name and wrap
 * around using PageCountHelper.getPageCount. They then open the target page through
 * host.openSetupActivity with slide animations and call host.showCountedInterstitial. Sharing
 * disables thirdButton, renders linearLayout1 into a bitmap, and saves and shares it. Whatever the
 * outcome, it then schedules a ButtonEnabler and calls host.showInterstitial.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.util.PageCountHelper;
import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup54;

public final class Setup54PageNavClickListener
        implements View.OnClickListener {

    public final setup54 host;
    /**
     * 0 means next page, 1 means previous page, and any other value means share.
     */
    public final int mode;

    public Setup54PageNavClickListener(
            setup54 activity,
            int mode
    ) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:
                // The counter goes up before the page opens and before showCountedInterstitial
                // runs, so that call sees a count that includes this click.
                host.interstitialCounter++;

                // The simple class name with "setup" removed is parsed as the page number, so
                // setup54 gives 54; if the remainder is not all digits, parseInt throws
                // NumberFormatException.
                int next =
                        Integer.parseInt(
                                host.getClass()
                                        .getSimpleName()
                                        .replace(
                                                "setup",
                                                ""
                                        )
                        );

                // Wraps forward: with 60 pages, page 54 opens 55; with 54 pages, 54 is the last
                // page and page 1 opens instead.
                host.openSetupActivity(
                        next < PageCountHelper.getPageCount(host)
                                ? next + 1
                                : 1,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                );

                host.showCountedInterstitial();
                break;

            case 1:
                int value = setup54.DEFAULT_VALUE;

                int current =
                        Integer.parseInt(
                                host.getClass()
                                        .getSimpleName()
                                        .replace(
                                                "setup",
                                                ""
                                        )
                        );

                // Total is only needed for the wrap from page 1.
                int total =
                        PageCountHelper.getPageCount(host);

                // Wraps backward: page 54 opens 53, and only page 1 jumps to the last page, total;
                // the slide directions are the reverse of mode 0.
                host.openSetupActivity(
                        current > 1
                                ? current - 1
                                : total,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                );

                host.showCountedInterstitial();
                break;

            default:
                // Turned off first so further taps do nothing while this share runs; only the
                // delayed task queued in finally turns it back on.
                host.thirdButton.setEnabled(false);

                View rootView =
                        host.findViewById(
                                R.id.linearLayout1
                        );

                rootView.setDrawingCacheEnabled(true);

                // The bitmap takes the view's current size in RGB_565, two bytes per pixel with no
                // alpha channel; Bitmap.createBitmap throws IllegalArgumentException if either
                // size is 0.
                Bitmap bitmap =
                        Bitmap.createBitmap(
                                rootView.getWidth(),
                                rootView.getHeight(),
                                Bitmap.Config.RGB_565
                        );

                ImageUtils.drawViewOnBitmap(
                        bitmap,
                        rootView,
                        false
                );

                // Any exception from saving or sharing is caught and shown as a short "Share
                // failed" toast, so it does not propagate out of onClick.
                try {
                    host.shareImage(
                            host.saveScreenshot(bitmap)
                    );

                } catch (Exception e) {

                    Toast.makeText(
                            host,
                            "Share failed",
                            Toast.LENGTH_SHORT
                    ).show();

                } finally {

                    // Runs on both the success and the failure path; the new Handler posts to the
                    // current thread's Looper, so the ButtonEnabler built with 19 runs there after
                    // 2000 ms.
                    new Handler().postDelayed(
                            new ButtonEnabler(
                                    host,
                                    19
                            ),
                            2000
                    );

                    // Called after the delayed task is queued, whether or not sharing worked.
                    host.showInterstitial();
                }
                break;
        }
    }
}
