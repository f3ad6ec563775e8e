/*
 * Handles the three apply choices in a setup1 wallpaper dialog. The type given at construction
 * fixes which pair of booleans reaches applyWallpaper: (false, true) for 0, (true, false) for 1,
 * and (true, true) for anything else. The dialog is dismissed afterwards.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup1;

public final class WallpaperSetListenerB implements View.OnClickListener {
    /**
     * Chosen by the creator of the listener. Any value outside 0 and 1 selects the both-true
     * branch.
     */
    public final int type;
    public final setup1 activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    /**
     * The manager, bitmap and dialog are held until a click and used unchanged, so the listener
     * keeps the bitmap alive as long as it exists.
     */
    public WallpaperSetListenerB(setup1 setup1, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog, int type) {
        this.type = type;
        this.activity = setup1;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup1 setup1 = this.activity;
        switch (this.type) {
            case 0: {
                int ignored = setup1.initialValue;
                setup1.applyWallpaper(wallpaperManager, bitmap, false, true);
                // The dialog closes only after applyWallpaper finishes. An exception from it
                // leaves the dialog showing.
                dialog.dismiss();
                return;
            }
            case 1: {
                int ignored = setup1.initialValue;
                setup1.applyWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                return;
            }
            default: {
                int ignored = setup1.initialValue;
                setup1.applyWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
                return;
            }
        }
    }
}
