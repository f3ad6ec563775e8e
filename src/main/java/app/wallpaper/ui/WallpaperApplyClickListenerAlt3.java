/*
 * Applies a prepared bitmap through a WallpaperManager when one of three dialog buttons is
 * clicked, then closes the dialog. The activity, manager, bitmap and dialog are all fixed at
 * construction. The variant only chooses the two boolean flags passed to setup48.applyWallpaper: 0
 * passes false then true, 1 passes true then false, and any other value passes true for both.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup48;

public final class WallpaperApplyClickListenerAlt3 implements View.OnClickListener {


    public final int variant;

    public final setup48 activity;
    public final WallpaperManager wallpaperManager;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    public WallpaperApplyClickListenerAlt3(setup48 setup, WallpaperManager manager, Bitmap image, AlertDialog alertDialog, int variant) {
        this.variant = variant;
        activity = setup;
        wallpaperManager = manager;
        bitmap = image;
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog shownDialog = dialog;
        Bitmap image = bitmap;
        WallpaperManager manager = wallpaperManager;
        setup48 setup = activity;
        switch(variant) {

            case 0: {
                int unused = setup48.defaultFlag;

                setup.applyWallpaper(manager, image, false, true);
                // dismiss runs only after applyWallpaper returns, so an exception thrown there
                // leaves the dialog open.
                shownDialog.dismiss();
                break;
            }

            case 1: {

                int unused = setup48.defaultFlag;
                setup.applyWallpaper(manager, image, true, false);
                shownDialog.dismiss();
                break;
            }

            default: {

                int unused = setup48.defaultFlag;

                setup.applyWallpaper(manager, image, true, true);
                shownDialog.dismiss();
                break;
            }
        }
    }
}
