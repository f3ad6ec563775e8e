/*
 * Click handler bound to one setup12 activity, a WallpaperManager, a bitmap and an AlertDialog,
 * all fixed at construction. On click it calls the activity's applyWallpaper with the manager, the
 * bitmap and a pair of flags chosen by which, then dismisses the dialog.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup12;

public final class WallpaperChoiceListener12 implements View.OnClickListener {
    public final int which;
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    public final setup12 activity;
    public final WallpaperManager wallpaperManager;

    public WallpaperChoiceListener12(setup12 setup12, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog, int which) {
        this.which = which;
        this.activity = setup12;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup12 setup12 = this.activity;
        // which 0 passes (false, true), 1 passes (true, false), and any other value passes (true,
        // true). dismiss runs only after applyWallpaper returns, so if that call throws, the
        // dialog stays showing.
        switch (this.which) {
            case 0:
                setup12.applyWallpaper(wallpaperManager, bitmap, false, true);
                alertDialog.dismiss();
                return;
            case 1:
                setup12.applyWallpaper(wallpaperManager, bitmap, true, false);
                alertDialog.dismiss();
                return;
            default:
                setup12.applyWallpaper(wallpaperManager, bitmap, true, true);
                alertDialog.dismiss();
                return;
        }
    }
}
