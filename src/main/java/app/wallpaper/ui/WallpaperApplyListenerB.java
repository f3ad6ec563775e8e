/*
 * Turns a click on a wallpaper dialog button into one setWallpaper call on the setup7 activity,
 * passing the stored manager and bitmap with a boolean pair chosen by mode, and then closes the
 * dialog.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup7;

public final class WallpaperApplyListenerB implements View.OnClickListener {

    public final setup7 activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    /**
     * Mode 0 sends (false, true) and mode 1 sends (true, false); every other value sends (true,
     * true).
     */
    public final int mode;

    /**
     * Stores the references as given; a null is not caught here and surfaces only when onClick
     * uses it.
     */
    public WallpaperApplyListenerB(setup7 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.wallpaperManager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                setup7 s4 = activity;
                int marker4 = setup7.defaultValue;
                s4.setWallpaper(wallpaperManager, bitmap, false, true);
                // Runs after setWallpaper returns. If it throws, the dialog is left open.
                dialog.dismiss();
                return;
            case 1:
                setup7 s5 = activity;
                int marker5 = setup7.defaultValue;
                s5.setWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                return;
            // An out-of-range mode, such as 5, also lands here rather than being rejected.
            default:
                setup7 s6 = activity;
                int marker6 = setup7.defaultValue;
                s6.setWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
        }
    }
}
