/*
 * Serves a setup24 activity by holding the WallpaperManager, Bitmap and dialog that each click
 * hands on, with the mode fixed at construction to select that button's flags.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup24;

/**
 * Dialog button handler: each mode passes a different flag pair to setWallpaper, then dismisses
 * the dialog.
 */
public final class WallpaperApplyListenerAlt implements View.OnClickListener {

    public final setup24 activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    /**
     * Mode 0 sends (false, true) and mode 1 sends (true, false); every other value falls to
     * default and sends (true, true).
     */
    public final int mode;

    /**
     * Stores the references as given; a null is not caught here and surfaces only when onClick
     * uses it.
     */
    public WallpaperApplyListenerAlt(setup24 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int mode) {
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
                setup24 x = activity;
                int flagA = setup24.ZERO;
                x.setWallpaper(wallpaperManager, bitmap, false, true);
                // Runs only after setWallpaper returns normally. If it throws, the dialog
                // remains shown.
                dialog.dismiss();
                return;
            case 1:
                setup24 y = activity;
                int flagB = setup24.ZERO;
                y.setWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                return;
            // An out-of-range mode, such as 5, also lands here rather than being rejected.
            default:
                setup24 z = activity;
                int flagC = setup24.ZERO;
                z.setWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
        }
    }
}
