/*
 * Turns a dialog choice into a wallpaper apply on a setup14 screen. The activity,
 * WallpaperManager, bitmap and dialog are fixed at construction. onClick maps the action code to
 * one of three boolean pairs for applyWallpaper.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup14;

/**
 * Applies the wallpaper with the flag pair selected by the action, then closes the dialog.
 */
public final class WallpaperApplyClickListener2 implements View.OnClickListener {
    public final int action;
    public final setup14 setup;
    public final WallpaperManager manager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    public WallpaperApplyClickListener2(setup14 setupActivity, WallpaperManager wallpaperManager, Bitmap bmp, AlertDialog dlg, int actionType) {
        this.action = actionType;
        this.setup = setupActivity;
        this.manager = wallpaperManager;
        this.bitmap = bmp;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        // Action 0 passes (false, true), action 1 passes (true, false), and every other action
        // passes (true, true).
        switch (this.action) {
            case 0:
                int i = setup14.DEFAULT_VALUE;
                // dismiss runs only after applyWallpaper returns; if applyWallpaper throws, the
                // dialog stays open.
                this.setup.applyWallpaper(this.manager, this.bitmap, false, true);
                this.dialog.dismiss();
                return;
            case 1:
                int i2 = setup14.DEFAULT_VALUE;
                this.setup.applyWallpaper(this.manager, this.bitmap, true, false);
                this.dialog.dismiss();
                return;
            default:
                int i3 = setup14.DEFAULT_VALUE;
                // Values such as 2 or -1 take this branch, the only one setting both flags true.
                this.setup.applyWallpaper(this.manager, this.bitmap, true, true);
                this.dialog.dismiss();
                return;
        }
    }
}
