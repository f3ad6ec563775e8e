/*
 * Acts on one choice in setup3's apply-wallpaper dialog: depending on the flag stored at
 * construction it calls applyWallpaper with the held manager and bitmap and a distinct pair of
 * booleans, then dismisses the dialog.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup3;

/**
 * Listener de las tres opciones del diálogo de aplicar wallpaper de setup3.
 * Cada opción llama a {@code applyWallpaper()} con distintas banderas y cierra el diálogo.
 */
public final class WallpaperApplyListener3 implements View.OnClickListener {

    private final int action;
    private final setup3 activity;
    private final WallpaperManager manager;
    private final Bitmap bitmap;
    private final AlertDialog dialog;

    /**
     * All four references are held as given for the life of the listener; flag is stored as
     * action.
     */
    public WallpaperApplyListener3(setup3 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int flag) {
        this.activity = activity;
        this.manager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.action = flag;
    }

    @Override
    public void onClick(View view) {
        setup3 mActivity = this.activity;
        // 0 selects (false, true), 1 selects (true, false); every other flag value falls to
        // default with (true, true).
        switch (action) {
            case 0:
                {
                    int noFlag6 = setup3.NO_FLAG;
                    mActivity.applyWallpaper(manager, bitmap, false, true);
                    // Dismissal happens only after applyWallpaper returns normally; an exception
                    // from it leaves the dialog showing.
                    dialog.dismiss();
                }
                break;

            case 1:
                {
                    int noFlag7 = setup3.NO_FLAG;
                    mActivity.applyWallpaper(manager, bitmap, true, false);
                    dialog.dismiss();
                }
                break;

            default:
                {
                    int noFlag8 = setup3.NO_FLAG;
                    mActivity.applyWallpaper(manager, bitmap, true, true);
                    dialog.dismiss();
                }
                break;
        }
    }
}
