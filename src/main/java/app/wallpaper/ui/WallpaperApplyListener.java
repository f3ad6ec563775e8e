/*
 * Turns a click on a wallpaper dialog button into one applyWallpaper call on the setup47 activity,
 * with a boolean pair chosen by mode, and then closes the dialog.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup47;

public final class WallpaperApplyListener implements View.OnClickListener {

    public final setup47 activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    /**
     * 0 passes (false, true), 1 passes (true, false), and any other value, such as 2, passes
     * (true, true).
     */
    public final int mode;

    public WallpaperApplyListener(setup47 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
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
                int optionA = setup47.defaultOption;
                activity.applyWallpaper(wallpaperManager, bitmap, false, true);
                // Dismissal follows only a normal return; if applyWallpaper throws, the dialog
                // stays open.
                dialog.dismiss();
                return;
            case 1:
                int optionB = setup47.defaultOption;
                activity.applyWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                return;
            default:
                int optionC = setup47.defaultOption;
                activity.applyWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
        }
    }
}
