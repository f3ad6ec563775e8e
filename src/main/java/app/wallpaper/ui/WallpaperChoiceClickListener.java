/*
 * Applies a wallpaper from a dialog choice on a setup26 screen. It holds the activity,
 * WallpaperManager, bitmap and dialog given at construction, and picks the two applyWallpaper
 * flags from the action code.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup26;

/**
 * Applies the wallpaper with the flag pair selected by the action, then closes the dialog.
 */
public final class WallpaperChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final setup26 setup;
    public final WallpaperManager manager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    public WallpaperChoiceClickListener(setup26 setupActivity, WallpaperManager wallpaperManager, Bitmap bmp, AlertDialog dlg, int actionType) {
        this.action = actionType;
        this.setup = setupActivity;
        this.manager = wallpaperManager;
        this.bitmap = bmp;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        // Mapping: 0 gives (false, true), 1 gives (true, false), any other value gives (true,
        // true).
        switch (this.action) {
            case 0:
                int i = setup26.ZERO_VALUE;
                // The dialog is dismissed only after applyWallpaper completes, so an exception
                // there leaves it showing.
                this.setup.applyWallpaper(this.manager, this.bitmap, false, true);
                this.dialog.dismiss();
                return;
            case 1:
                int i2 = setup26.ZERO_VALUE;
                this.setup.applyWallpaper(this.manager, this.bitmap, true, false);
                this.dialog.dismiss();
                return;
            default:
                int i3 = setup26.ZERO_VALUE;
                // The default case covers every action other than 0 and 1 and is the only one
                // passing true for both flags.
                this.setup.applyWallpaper(this.manager, this.bitmap, true, true);
                this.dialog.dismiss();
                return;
        }
    }
}
