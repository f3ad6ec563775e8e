/*
 * Closes a given AlertDialog when the view this listener is attached to is clicked. The mode
 * passed at construction routes the click through a fourteen-way switch over the setup classes.
 * Every branch ends in the same dialog.dismiss() call, so the visible result does not depend on
 * mode.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;

import com.telronia.kaabawallpapers.setup64;
import com.telronia.kaabawallpapers.setup65;
import com.telronia.kaabawallpapers.setup66;
import com.telronia.kaabawallpapers.setup67;
import com.telronia.kaabawallpapers.setup68;
import com.telronia.kaabawallpapers.setup69;
import com.telronia.kaabawallpapers.setup7;
import com.telronia.kaabawallpapers.setup70;
import com.telronia.kaabawallpapers.setup71;
import com.telronia.kaabawallpapers.setup72;
import com.telronia.kaabawallpapers.setup73;
import com.telronia.kaabawallpapers.setup74;
import com.telronia.kaabawallpapers.setup8;
import com.telronia.kaabawallpapers.setup9;

public final class DismissClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction; every click, including one after the dialog has closed, calls
     * dismiss() on this same dialog.
     */
    public final AlertDialog dialog;
    /**
     * 0 to 12 select a named setup class; any other value, negative included, takes the setup9
     * branch.
     */
    public final int mode;

    public DismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0: { int n = setup64.DEFAULT_VALUE; dialog.dismiss(); break; }
            case 1: { int n = setup65.DEFAULT_VALUE; dialog.dismiss(); break; }
            case 2: { int n = setup66.DEFAULT_VALUE; dialog.dismiss(); break; }
            case 3: { int n = setup67.initialIndex; dialog.dismiss(); break; }
            case 4: { int n = setup68.initialIndex; dialog.dismiss(); break; }
            case 5: { int n = setup69.initialIndex; dialog.dismiss(); break; }
            case 6: { int n = setup7.defaultValue; dialog.dismiss(); break; }
            case 7: { int n = setup70.defaultValue; dialog.dismiss(); break; }
            case 8: { int n = setup71.defaultValue; dialog.dismiss(); break; }
            case 9: { int n = setup72.ZERO; dialog.dismiss(); break; }
            case 10: { int n = setup73.ZERO; dialog.dismiss(); break; }
            case 11: { int n = setup74.ZERO; dialog.dismiss(); break; }
            case 12: { int n = setup8.INITIAL_COUNT; dialog.dismiss(); break; }
            // Catches every mode outside 0 to 12 and still dismisses the dialog.
            default: { int n = setup9.INITIAL_COUNT; dialog.dismiss(); break; }
        }
    }
}
