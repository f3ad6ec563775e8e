/*
 * Closes an AlertDialog when a view is clicked, with one listener class shared by many wallpaper
 * pages through a constructor-supplied index. The index picks which setupN class's static field
 * onClick reads. Whatever the index, the branch then calls dismiss on the dialog the listener was
 * built with. Indices follow the text order of the class names rather than their numeric order, so
 * 0 is setup1, 1 is setup10 and 11 is setup2.
 */
package app.wallpaper.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.telronia.kaabawallpapers.setup1;
import com.telronia.kaabawallpapers.setup10;
import com.telronia.kaabawallpapers.setup11;
import com.telronia.kaabawallpapers.setup12;
import com.telronia.kaabawallpapers.setup13;
import com.telronia.kaabawallpapers.setup14;
import com.telronia.kaabawallpapers.setup15;
import com.telronia.kaabawallpapers.setup16;
import com.telronia.kaabawallpapers.setup17;
import com.telronia.kaabawallpapers.setup18;
import com.telronia.kaabawallpapers.setup19;
import com.telronia.kaabawallpapers.setup2;
import com.telronia.kaabawallpapers.setup20;
import com.telronia.kaabawallpapers.setup21;
import com.telronia.kaabawallpapers.setup22;
import com.telronia.kaabawallpapers.setup23;
import com.telronia.kaabawallpapers.setup24;
import com.telronia.kaabawallpapers.setup25;
import com.telronia.kaabawallpapers.setup26;
import com.telronia.kaabawallpapers.setup27;
import com.telronia.kaabawallpapers.setup28;
import com.telronia.kaabawallpapers.setup29;
import com.telronia.kaabawallpapers.setup3;
import com.telronia.kaabawallpapers.setup30;
import com.telronia.kaabawallpapers.setup31;
import com.telronia.kaabawallpapers.setup32;
import com.telronia.kaabawallpapers.setup33;
import com.telronia.kaabawallpapers.setup34;
import com.telronia.kaabawallpapers.setup35;
import com.telronia.kaabawallpapers.setup36;

/**
 * Both fields are final and set once in the constructor, so an instance stays bound to one dialog
 * and one index for its whole life.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
   /**
    * Selects the switch branch in onClick: values 0 to 28 each have their own case, and anything
    * else, negatives included, falls to the default.
    */
   public final int buttonIndex;
   /**
    * The dialog that every branch dismisses; onClick does not check it for null, so a null dialog
    * throws on click.
    */
   public final AlertDialog dialog;

   public DismissDialogClickListener(AlertDialog dialog, int buttonIndex) {
      this.buttonIndex = buttonIndex;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // Held as a Dialog local because dismiss is declared on Dialog, which AlertDialog extends.
      Dialog dialog = this.dialog;
      switch (this.buttonIndex) {
         // Index 0 reads setup1; no branch uses the clicked view v.
         case 0 -> {
            int value = setup1.initialValue;
            dialog.dismiss();
         }
         case 1 -> {
            int value = setup10.initialValue;
            dialog.dismiss();
         }
         case 2 -> {
            int value = setup11.initialValue;
            dialog.dismiss();
         }
         case 3 -> {
            int value = setup12.DEFAULT_VALUE;
            dialog.dismiss();
         }
         case 4 -> {
            int value = setup13.DEFAULT_VALUE;
            dialog.dismiss();
         }
         case 5 -> {
            int value = setup14.DEFAULT_VALUE;
            dialog.dismiss();
         }
         case 6 -> {
            int value = setup15.initialValue;
            dialog.dismiss();
         }
         case 7 -> {
            int value = setup16.initialValue;
            dialog.dismiss();
         }
         case 8 -> {
            int value = setup17.initialValue;
            dialog.dismiss();
         }
         case 9 -> {
            int value = setup18.NO_FLAGS;
            dialog.dismiss();
         }
         case 10 -> {
            int value = setup19.NO_FLAGS;
            dialog.dismiss();
         }
         // Index 11 is setup2, not setup12, because "setup2" sorts after "setup19" as text.
         case 11 -> {
            int value = setup2.NO_FLAGS;
            dialog.dismiss();
         }
         case 12 -> {
            int value = setup20.defaultIndex;
            dialog.dismiss();
         }
         case 13 -> {
            int value = setup21.defaultIndex;
            dialog.dismiss();
         }
         case 14 -> {
            int value = setup22.defaultIndex;
            dialog.dismiss();
         }
         case 15 -> {
            int value = setup23.ZERO;
            dialog.dismiss();
         }
         case 16 -> {
            int value = setup24.ZERO;
            dialog.dismiss();
         }
         case 17 -> {
            int value = setup25.ZERO;
            dialog.dismiss();
         }
         case 18 -> {
            int value = setup26.ZERO_VALUE;
            dialog.dismiss();
         }
         case 19 -> {
            int value = setup27.ZERO_VALUE;
            dialog.dismiss();
         }
         case 20 -> {
            int value = setup28.ZERO_VALUE;
            dialog.dismiss();
         }
         case 21 -> {
            int value = setup29.NO_FLAG;
            dialog.dismiss();
         }
         // Index 22 is setup3, by the same text ordering, placed right after setup29.
         case 22 -> {
            int value = setup3.NO_FLAG;
            dialog.dismiss();
         }
         case 23 -> {
            int value = setup30.NO_FLAG;
            dialog.dismiss();
         }
         case 24 -> {
            int value = setup31.DEFAULT_VALUE;
            dialog.dismiss();
         }
         case 25 -> {
            int value = setup32.DEFAULT_VALUE;
            dialog.dismiss();
         }
         case 26 -> {
            int value = setup33.DEFAULT_VALUE;
            dialog.dismiss();
         }
         case 27 -> {
            int value = setup34.NONE;
            dialog.dismiss();
         }
         case 28 -> {
            int value = setup35.NONE;
            dialog.dismiss();
         }
         // Covers index 29 and every out-of-range value, so an unexpected index still closes the
         // dialog.
         default -> {
            int value = setup36.NONE;
            dialog.dismiss();
         }
      }
   }
}
