/*
 * Applies the wallpaper for one option of setup74's dialog: the flag fixed at construction chooses
 * the boolean pair passed to applyWallpaper along with the stored manager and bitmap, and the
 * dialog is closed afterwards.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup74;

/**
 * Listener de las tres opciones del diálogo de aplicar wallpaper de setup74.
 * Cada opción llama a {@code applyWallpaper()} con distintas banderas y cierra el diálogo.
 */
public final class WallpaperApplyListener74 implements View.OnClickListener {

    private final int action;
    private final setup74 activity;
    private final WallpaperManager manager;
    private final Bitmap bitmap;
    private final AlertDialog dialog;

    /**
     * The argument named flag is saved as action and chooses the branch in onClick.
     */
    public WallpaperApplyListener74(setup74 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int flag) {
        this.activity = activity;
        this.manager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.action = flag;
    }

    @Override
    public void onClick(View view) {
        setup74 mActivity = this.activity;
        // Mapping: 0 gives (false, true), 1 gives (true, false), and any other value, negative
        // ones included, gives (true, true).
        switch (action) {
            case 0:
                {
                    int defaultNameIndex6 = setup74.ZERO;
                    mActivity.applyWallpaper(manager, bitmap, false, true);
                    dialog.dismiss();
                }
                break;

            case 1:
                {
                    int defaultNameIndex7 = setup74.ZERO;
                    mActivity.applyWallpaper(manager, bitmap, true, false);
                    dialog.dismiss();
                }
                break;

            default:
                {
                    int defaultNameIndex8 = setup74.ZERO;
                    mActivity.applyWallpaper(manager, bitmap, true, true);
                    // As in the other branches, dismiss runs only if applyWallpaper returned
                    // without throwing.
                    dialog.dismiss();
                }
                break;
        }
    }
}
