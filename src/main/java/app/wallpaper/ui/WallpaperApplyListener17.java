/*
 * Handles one option of setup17's set-wallpaper dialog: the constructor's flag picks which pair of
 * booleans goes to applyWallpaper with the stored manager and bitmap, and the dialog is then
 * dismissed.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;

import com.telronia.kaabawallpapers.setup17;

/**
 * Listener de las tres opciones del diálogo de aplicar wallpaper de setup17.
 * Cada opción llama a {@code applyWallpaper()} con distintas banderas y cierra el diálogo.
 */
public final class WallpaperApplyListener17 implements View.OnClickListener {

    private final int action;
    private final setup17 activity;
    private final WallpaperManager manager;
    private final Bitmap bitmap;
    /**
     * Dismissed by every branch once applyWallpaper returns.
     */
    private final AlertDialog dialog;

    public WallpaperApplyListener17(setup17 activity, WallpaperManager manager, Bitmap bitmap, AlertDialog dialog, int flag) {
        this.activity = activity;
        this.manager = manager;
        this.bitmap = bitmap;
        this.dialog = dialog;
        // The constructor's flag parameter becomes action; it is read only in onClick.
        this.action = flag;
    }

    @Override
    public void onClick(View view) {
        setup17 mActivity = this.activity;
        // Flag 0 passes (false, true), 1 passes (true, false), and any other value, not only 2,
        // passes (true, true).
        switch (action) {
            case 0:
                {
                    int initialValue6 = setup17.initialValue;
                    mActivity.applyWallpaper(manager, bitmap, false, true);
                    // If applyWallpaper throws, this dismiss is skipped and the dialog stays open.
                    dialog.dismiss();
                }
                break;

            case 1:
                {
                    int initialValue7 = setup17.initialValue;
                    mActivity.applyWallpaper(manager, bitmap, true, false);
                    dialog.dismiss();
                }
                break;

            default:
                {
                    int initialValue8 = setup17.initialValue;
                    mActivity.applyWallpaper(manager, bitmap, true, true);
                    dialog.dismiss();
                }
                break;
        }
    }
}
