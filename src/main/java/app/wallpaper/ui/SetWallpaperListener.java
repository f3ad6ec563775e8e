/*
 * Sets a bitmap as wallpaper through a setup70 activity from a dialog button, then dismisses that
 * dialog. The WallpaperManager, bitmap and dialog are fixed when the listener is built, and the
 * action number decides the two boolean flags handed to setWallpaper.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup70;

public final class SetWallpaperListener implements View.OnClickListener {

    /**
     * 0 gives (false, true), 1 gives (true, false), and any other value gives (true, true).
     */
    public final int action;

    public final setup70 activity;

    public final WallpaperManager wallpaperManager;

    public final Bitmap bitmap;

    public final AlertDialog dialog;

    public SetWallpaperListener(setup70 setup70, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog alertDialog, int i) {
        this.action = i;
        this.activity = setup70;
        this.wallpaperManager = wallpaperManager;
        this.bitmap = bitmap;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Bitmap bitmap = this.bitmap;
        WallpaperManager wallpaperManager = this.wallpaperManager;
        setup70 setup70 = this.activity;
        switch (this.action) {
            case 0:
                int i = com.telronia.kaabawallpapers.setup70.defaultValue;
                setup70.setWallpaper(wallpaperManager, bitmap, false, true);
                // Dismissal comes only after setWallpaper returns, so if that call throws, the
                // dialog stays open.
                dialog.dismiss();
                return;
            case 1:
                int i2 = com.telronia.kaabawallpapers.setup70.defaultValue;
                // Same bitmap and manager as the other branches; only the flag pair differs.
                setup70.setWallpaper(wallpaperManager, bitmap, true, false);
                dialog.dismiss();
                return;
            default:
                int i3 = com.telronia.kaabawallpapers.setup70.defaultValue;
                // Any action outside 0 and 1, such as 2 or -5, takes this branch.
                setup70.setWallpaper(wallpaperManager, bitmap, true, true);
                dialog.dismiss();
                return;
        }
    }
}
