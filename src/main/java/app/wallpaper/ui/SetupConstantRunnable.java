/*
 * Implements the interface method a by switching on an index fixed at construction and reading one
 * static int from the matching setupN class. Indices run in the text order of the class names, so
 * 0 is setup1, 1 is setup10, 11 is setup2 and 22 is setup3; DismissDialogClickListener uses the
 * same order. Setup21AdsListener creates an instance with index 13 and hands it to
 * MobileAds.initialize.
 */
package app.wallpaper.ui;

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

import F0.b_2;

/**
 * Holds no state beyond index, so one instance gives the same result however many times a is
 * called.
 */
public final class SetupConstantRunnable implements b_2 {
   /**
    * Values 0 to 28 select a named case; any other value, including negatives, reads setup36.
    */
   public final int index;

   public SetupConstantRunnable(int index) {
      this.index = index;
   }

   @Override
   public final void a() {
      // Arrow cases do not fall through, so each call reads exactly one field.
      switch (this.index) {
         case 0 -> {
            int value = setup1.initialValue;
         }
         // Index 1 is setup10 rather than setup2, because "setup10" sorts before "setup2" as text.
         case 1 -> {
            int value = setup10.initialValue;
         }
         case 2 -> {
            int value = setup11.initialValue;
         }
         case 3 -> {
            int value = setup12.DEFAULT_VALUE;
         }
         case 4 -> {
            int value = setup13.DEFAULT_VALUE;
         }
         case 5 -> {
            int value = setup14.DEFAULT_VALUE;
         }
         case 6 -> {
            int value = setup15.initialValue;
         }
         case 7 -> {
            int value = setup16.initialValue;
         }
         case 8 -> {
            int value = setup17.initialValue;
         }
         case 9 -> {
            int value = setup18.NO_FLAGS;
         }
         case 10 -> {
            int value = setup19.NO_FLAGS;
         }
         // setup2 comes only after setup19 under text ordering, which puts it at index 11.
         case 11 -> {
            int value = setup2.NO_FLAGS;
         }
         case 12 -> {
            int value = setup20.defaultIndex;
         }
         // The index Setup21AdsListener passes, 13, resolves here to setup21.
         case 13 -> {
            int value = setup21.defaultIndex;
         }
         case 14 -> {
            int value = setup22.defaultIndex;
         }
         case 15 -> {
            int value = setup23.ZERO;
         }
         case 16 -> {
            int value = setup24.ZERO;
         }
         case 17 -> {
            int value = setup25.ZERO;
         }
         case 18 -> {
            int value = setup26.ZERO_VALUE;
         }
         case 19 -> {
            int value = setup27.ZERO_VALUE;
         }
         case 20 -> {
            int value = setup28.ZERO_VALUE;
         }
         case 21 -> {
            int value = setup29.NO_FLAG;
         }
         // setup3 sits at index 22, between setup29 and setup30.
         case 22 -> {
            int value = setup3.NO_FLAG;
         }
         case 23 -> {
            int value = setup30.NO_FLAG;
         }
         case 24 -> {
            int value = setup31.DEFAULT_VALUE;
         }
         case 25 -> {
            int value = setup32.DEFAULT_VALUE;
         }
         case 26 -> {
            int value = setup33.DEFAULT_VALUE;
         }
         case 27 -> {
            int value = setup34.NONE;
         }
         case 28 -> {
            int value = setup35.NONE;
         }
         // Index 29 and every value outside 0 to 28 end up here.
         default -> {
            int value = setup36.NONE;
         }
      }
   }
}
