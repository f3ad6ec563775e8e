/*
 * Responds to a tap on one of three wallpaper options for a setup20 activity. It calls
 * applyWallpaper with the held manager and bitmap plus two flags chosen by type, where 0 gives
 * false, true, 1 gives true, false and every other value gives true, true. It then dismisses the
 * stored dialog.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup20;

public final class WallpaperSetListenerC implements View.OnClickListener {
    /**
     * 0 and 1 each pick a single-flag combination. Other values, including negatives, fall to
     * default.
     */
    public final int type;
    public final setup20 activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    /**
     * The same bitmap and dialog are used on every tap, so a listener must be built for the dialog
     * it belongs to.
     */
    public WallpaperSetListenerC(setup20 setup20, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog, int type) {
        this.type = type;
        this.activity = setup20;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup20 setup20 = this.activity;
        switch (this.type) {
            case 0: {
                int ignored = setup20.defaultIndex;
                setup20.applyWallpaper(wallpaperManager, bitmap, false, true);
                // Runs after applyWallpaper returns normally. A throw there skips the dismissal.
                dialog.dismiss();
                return;
            }
            case 1: {
                int ignored = setup20.defaultIndex;
                setup20.applyWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                return;
            }
            default: {
                int ignored = setup20.defaultIndex;
                setup20.applyWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
                return;
            }
        }
    }
}
