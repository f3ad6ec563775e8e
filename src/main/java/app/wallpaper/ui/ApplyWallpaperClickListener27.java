/*
 * Click handler for a wallpaper choice dialog. On click it passes its stored WallpaperManager and
 * Bitmap to setup27.applyWallpaper with a flag pair fixed by index, then dismisses the dialog it
 * holds. Each instance carries all its inputs, so instances that differ only in index can share
 * one dialog, manager and bitmap.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup27;

/** @noinspection ALL*/
// Applies the bitmap as wallpaper (0, 1 or other pick the flag pair) and closes the dialog.
public final class ApplyWallpaperClickListener27 implements View.OnClickListener {
    /**
     * Set once in the constructor. Only 0 and 1 are special; every other value, negatives
     * included, gets the pair (true, true).
     */
    public final int index;
    public final setup27 owner;
    public final WallpaperManager manager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    public ApplyWallpaperClickListener27(setup27 owner, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int index) {
        this.index = index;
        this.owner = owner;
        this.manager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager manager = this.manager;
        setup27 owner = this.owner;
        switch (this.index) {
            case 0: {
                int n = setup27.ZERO_VALUE;
                // dismiss runs only if applyWallpaper returns normally, so an exception from it
                // leaves the dialog open.
                owner.applyWallpaper(manager, bitmap, false, true);
                dialog.dismiss();
                break;
            }
            case 1: {
                int n = setup27.ZERO_VALUE;
                owner.applyWallpaper(manager, bitmap, true, false);
                dialog.dismiss();
                break;
            }
            default: {
                int n = setup27.ZERO_VALUE;
                owner.applyWallpaper(manager, bitmap, true, true);
                dialog.dismiss();
                break;
            }
        }
    }
}
