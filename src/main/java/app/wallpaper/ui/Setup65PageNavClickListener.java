/*
 * Handles three kinds of click on a setup65 screen, selected by mode: next page, previous page, or
 * share a screenshot. Page moves read the page number from the class name, wrap around using
 * PageCountHelper.getPageCount, open the target with host.launchActivity, and then call
 * host.maybeShowInterstitial. Sharing disables thirdButton, captures linearLayout1 into a bitmap,
 * and saves and shares it. On both the success and the failure path it then queues an
 * EnableButtonRunnable and calls host.showWallpaperAd.
 */
package app.wallpaper.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.wallpaper.util.PageCountHelper;
import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup65;

public final class Setup65PageNavClickListener implements View.OnClickListener {

    public final setup65 host;
    /**
     * 0 moves forward, 1 moves back, and any other value shares.
     */
    public final int mode;

    public Setup65PageNavClickListener(
            setup65 activity,
            int mode
    ) {
        this.mode = mode;
        this.host = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                // Incremented before maybeShowInterstitial runs, so that call sees this click in
                // the count.
                host.wallpaperClicks++;

                String className = host.getClass().getSimpleName();
                // For setup65 this yields 65; a name that does not leave only digits makes
                // parseInt throw NumberFormatException.
                int currentIndex = Integer.parseInt(className.replace("setup", ""));
                int totalPages = PageCountHelper.getPageCount(host);

                int nextPage;
                // With 70 pages, page 65 goes to 66; if 65 is the last page, it wraps to 1.
                if (currentIndex < totalPages) {
                    nextPage = currentIndex + 1;
                } else {
                    nextPage = 1;
                }

                host.launchActivity(
                        nextPage,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                );

                host.maybeShowInterstitial();
                break;

            case 1:
                int flag = setup65.DEFAULT_VALUE;

                String name = host.getClass().getSimpleName();
                int current = Integer.parseInt(name.replace("setup", ""));
                int total = PageCountHelper.getPageCount(host);

                int target;
                // Page 65 goes to 64; only page 1 wraps to total, the last page.
                if (current > 1) {
                    target = current - 1;
                } else {
                    target = total;
                }

                host.launchActivity(
                        target,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                );

                host.maybeShowInterstitial();
                break;

            default:
                // Stays disabled until the EnableButtonRunnable queued in finally runs, so
                // repeated taps cannot start overlapping shares.
                host.thirdButton.setEnabled(false);

                View contentView = host.findViewById(R.id.linearLayout1);
                contentView.setDrawingCacheEnabled(true);

                // RGB_565 uses two bytes per pixel and has no alpha channel; a zero width or
                // height makes createBitmap throw IllegalArgumentException.
                Bitmap bitmap = Bitmap.createBitmap(
                        contentView.getWidth(),
                        contentView.getHeight(),
                        Bitmap.Config.RGB_565
                );

                ImageUtils.drawViewOnBitmap(bitmap, contentView, false);

                // Failures while saving or sharing become a "Share failed" toast instead of
                // escaping from onClick.
                try {
                    host.shareImage(host.saveScreenshot(bitmap));
                } catch (Exception e) {
                    Toast.makeText(host, "Share failed", Toast.LENGTH_SHORT).show();
                } finally {
                    // finally runs on both outcomes; the Handler posts to the current thread's
                    // Looper, so the runnable runs there 2000 ms later, and the ad call follows
                    // immediately.
                    new Handler().postDelayed(new EnableButtonRunnable(1, host), 2000);
                    host.showWallpaperAd();
                }
                break;
        }
    }
}
