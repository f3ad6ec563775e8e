/*
 * Closes a dialog when a view is clicked, whatever index the listener carries. The index selects
 * one of thirty activity classes in the same order AdInitTask uses (0 is setup37, 12 is setup48,
 * and anything outside 0 to 28 goes to setup63). The matching branch reads a static field of that
 * class. Every branch breaks rather than returns, so dismiss() runs on every path.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.telronia.kaabawallpapers.setup37;
import com.telronia.kaabawallpapers.setup38;
import com.telronia.kaabawallpapers.setup39;
import com.telronia.kaabawallpapers.setup4;
import com.telronia.kaabawallpapers.setup40;
import com.telronia.kaabawallpapers.setup41;
import com.telronia.kaabawallpapers.setup42;
import com.telronia.kaabawallpapers.setup43;
import com.telronia.kaabawallpapers.setup44;
import com.telronia.kaabawallpapers.setup45;
import com.telronia.kaabawallpapers.setup46;
import com.telronia.kaabawallpapers.setup47;
import com.telronia.kaabawallpapers.setup48;
import com.telronia.kaabawallpapers.setup49;
import com.telronia.kaabawallpapers.setup5;
import com.telronia.kaabawallpapers.setup50;
import com.telronia.kaabawallpapers.setup51;
import com.telronia.kaabawallpapers.setup52;
import com.telronia.kaabawallpapers.setup53;
import com.telronia.kaabawallpapers.setup54;
import com.telronia.kaabawallpapers.setup55;
import com.telronia.kaabawallpapers.setup56;
import com.telronia.kaabawallpapers.setup57;
import com.telronia.kaabawallpapers.setup58;
import com.telronia.kaabawallpapers.setup59;
import com.telronia.kaabawallpapers.setup6;
import com.telronia.kaabawallpapers.setup60;
import com.telronia.kaabawallpapers.setup61;
import com.telronia.kaabawallpapers.setup62;
import com.telronia.kaabawallpapers.setup63;

public final class DismissDialogListener implements View.OnClickListener {

    /**
     * Never checked: negative or large values are legal and take the default branch, so -1 and 29
     * both end at setup63's initialValue.
     */
    public final int index;

    /**
     * Stored as AlertDialog but dismissed through a Dialog-typed local; dismiss() is inherited
     * from Dialog, so the wider type is enough.
     */
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog alertDialog, int i) {
        this.index = i;
        this.dialog = alertDialog;
    }

    /**
     * The effect comes only from the stored dialog and never from the clicked view, so one
     * instance can serve several buttons.
     */
    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.index) {
            case 0:
                // Consecutive indexes share a field name, mostly three at a time; defaultFlag
                // covers six, 12 to 17.
                int i = setup37.defaultIndex;
                break;
            case 1:
                int i2 = setup38.defaultIndex;
                break;
            case 2:
                int i3 = setup39.defaultIndex;
                break;
            case 3:
                int i4 = setup4.defaultValue;
                break;
            case 4:
                int i5 = setup40.defaultValue;
                break;
            case 5:
                int i6 = setup41.defaultValue;
                break;
            case 6:
                int i7 = setup42.DEFAULT_FLAG;
                break;
            case 7:
                int i8 = setup43.DEFAULT_FLAG;
                break;
            case 8:
                int i9 = setup44.DEFAULT_FLAG;
                break;
            case 9:
                int i10 = setup45.defaultOption;
                break;
            case 10:
                int i11 = setup46.defaultOption;
                break;
            case 11:
                int i12 = setup47.defaultOption;
                break;
            case 12:
                int i13 = setup48.defaultFlag;
                break;
            case 13:
                int i14 = setup49.defaultFlag;
                break;
            case 14:
                // Index 14 is setup5, placed by string order between setup49 and setup50, as in
                // AdInitTask.
                int i15 = setup5.defaultFlag;
                break;
            case 15:
                int i16 = setup50.defaultFlag;
                break;
            case 16:
                int i17 = setup51.defaultFlag;
                break;
            case 17:
                int i18 = setup52.defaultFlag;
                break;
            case 18:
                int i19 = setup53.DEFAULT_VALUE;
                break;
            case 19:
                int i20 = setup54.DEFAULT_VALUE;
                break;
            case 20:
                int i21 = setup55.DEFAULT_VALUE;
                break;
            case 21:
                int i22 = setup56.defaultFlags;
                break;
            case 22:
                int i23 = setup57.defaultFlags;
                break;
            case 23:
                int i24 = setup58.defaultFlags;
                break;
            case 24:
                int i25 = setup59.NONE;
                break;
            case 25:
                int i26 = setup6.NONE;
                break;
            case 26:
                int i27 = setup60.NONE;
                break;
            case 27:
                int i28 = setup61.initialValue;
                break;
            case 28:
                int i29 = setup62.initialValue;
                break;
            default:
                int i30 = setup63.initialValue;
                break;
        }
        // Dialog.dismiss() on a dialog that is no longer showing does nothing, so a repeated click
        // is harmless.
        dialog.dismiss();
    }
}
