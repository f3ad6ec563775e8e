/*
 * Re-enables one button on one of the numbered setup activities when it runs, with index choosing
 * both the activity class and the button field. The constructor only stores the pair. run() casts
 * the stored activity to the class that index selects and calls setEnabled(true) on that class's
 * button, so the activity and index passed in must match or the cast throws ClassCastException.
 * Because run() changes a view, it has to execute on the thread that owns that activity's views.
 */
package app.wallpaper.ui;

import android.app.Activity;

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

public final class ActivityButtonEnabler implements Runnable {

    /**
     * Selects the target class in run(): 0 to 28 map to setup1, setup10, setup11 and onward in
     * string order of the class names.
     */
    public final int index;
    /**
     * Held as a plain Activity and only cast inside run(), so a wrong pairing with index shows up
     * when the task runs, not when it is built.
     */
    public final Activity activity;

    /**
     * Does no checking; any activity and any int are accepted here.
     */
    public ActivityButtonEnabler(Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The button field differs by class: shareButton for indices 0 to 2, moreButton for 3 to
        // 5, buttonThree for 15 to 17, 24 to 28 and the default, and thirdButton for all the rest.
        switch (index) {

            case 0:
                ((setup1) activity).shareButton.setEnabled(true);
                // Each case returns right after enabling its one button, so exactly one setEnabled
                // call happens per run.
                return;

            case 1:
                ((setup10) activity).shareButton.setEnabled(true);
                return;

            case 2:
                ((setup11) activity).shareButton.setEnabled(true);
                return;

            case 3:
                ((setup12) activity).moreButton.setEnabled(true);
                return;

            case 4:
                ((setup13) activity).moreButton.setEnabled(true);
                return;

            case 5:
                ((setup14) activity).moreButton.setEnabled(true);
                return;

            case 6:
                ((setup15) activity).thirdButton.setEnabled(true);
                return;

            case 7:
                ((setup16) activity).thirdButton.setEnabled(true);
                return;

            case 8:
                ((setup17) activity).thirdButton.setEnabled(true);
                return;

            case 9:
                ((setup18) activity).thirdButton.setEnabled(true);
                return;

            case 10:
                ((setup19) activity).thirdButton.setEnabled(true);
                return;

            // Index 11 is setup2, not setup12, because "setup2" sorts after "setup19" in string
            // order; the same ordering makes index 22 setup3.
            case 11:
                ((setup2) activity).thirdButton.setEnabled(true);
                return;

            case 12:
                ((setup20) activity).thirdButton.setEnabled(true);
                return;

            case 13:
                ((setup21) activity).thirdButton.setEnabled(true);
                return;

            case 14:
                ((setup22) activity).thirdButton.setEnabled(true);
                return;

            case 15:
                ((setup23) activity).buttonThree.setEnabled(true);
                return;

            case 16:
                ((setup24) activity).buttonThree.setEnabled(true);
                return;

            case 17:
                ((setup25) activity).buttonThree.setEnabled(true);
                return;

            case 18:
                ((setup26) activity).thirdButton.setEnabled(true);
                return;

            case 19:
                ((setup27) activity).thirdButton.setEnabled(true);
                return;

            case 20:
                ((setup28) activity).thirdButton.setEnabled(true);
                return;

            case 21:
                ((setup29) activity).thirdButton.setEnabled(true);
                return;

            case 22:
                ((setup3) activity).thirdButton.setEnabled(true);
                return;

            case 23:
                ((setup30) activity).thirdButton.setEnabled(true);
                return;

            case 24:
                ((setup31) activity).buttonThree.setEnabled(true);
                return;

            case 25:
                ((setup32) activity).buttonThree.setEnabled(true);
                return;

            case 26:
                ((setup33) activity).buttonThree.setEnabled(true);
                return;

            case 27:
                ((setup34) activity).buttonThree.setEnabled(true);
                return;

            case 28:
                ((setup35) activity).buttonThree.setEnabled(true);
                return;

            // Reached for index 29 and for every value outside 0 to 28, such as -1 or 40, all of
            // which cast the activity to setup36.
            default:
                ((setup36) activity).buttonThree.setEnabled(true);
                return;
        }
    }
}
