/*
 * A Runnable that re-enables one button on one of thirty setup activities, chosen by index. The
 * share handlers disable that button and then post this with a delay, so it can't be pressed again
 * at once. The activity is stored as a plain Activity and cast inside run to the class the index
 * names. The host and index given to the constructor must therefore match, or run throws
 * ClassCastException.
 */
package app.wallpaper.ui;

import android.app.Activity;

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

/** @noinspection ALL*/
// Re-enables the third button of the setup activity picked by index.
public final class ButtonEnabler implements Runnable {
    /**
     * Indices follow the class names in text order, not numeric order: 2 is setup39, 3 is setup4,
     * 14 is setup5 and 25 is setup6. For example, NavShareClickListener passes 13 with a setup49,
     * and NavShareClickListener60 passes 26 with a setup60.
     */
    public final int index;
    /**
     * Kept as a plain Activity so one class can serve every page; the concrete type is recovered
     * only by the cast in run.
     */
    public final Activity activity;

    public ButtonEnabler(Activity host, int index) {
        this.index = index;
        this.activity = host;
    }

    @Override
    public final void run() {
        // The button field name differs by class: tertiaryButton for setup4, setup40 and setup41,
        // thirdActionButton for setup56 to setup58, and thirdButton for the rest.
        switch (this.index) {
            case 0: ((setup37) activity).thirdButton.setEnabled(true); break;
            case 1: ((setup38) activity).thirdButton.setEnabled(true); break;
            case 2: ((setup39) activity).thirdButton.setEnabled(true); break;
            case 3: ((setup4) activity).tertiaryButton.setEnabled(true); break;
            case 4: ((setup40) activity).tertiaryButton.setEnabled(true); break;
            case 5: ((setup41) activity).tertiaryButton.setEnabled(true); break;
            case 6: ((setup42) activity).thirdButton.setEnabled(true); break;
            case 7: ((setup43) activity).thirdButton.setEnabled(true); break;
            case 8: ((setup44) activity).thirdButton.setEnabled(true); break;
            case 9: ((setup45) activity).thirdButton.setEnabled(true); break;
            case 10: ((setup46) activity).thirdButton.setEnabled(true); break;
            case 11: ((setup47) activity).thirdButton.setEnabled(true); break;
            case 12: ((setup48) activity).thirdButton.setEnabled(true); break;
            case 13: ((setup49) activity).thirdButton.setEnabled(true); break;
            case 14: ((setup5) activity).thirdButton.setEnabled(true); break;
            case 15: ((setup50) activity).thirdButton.setEnabled(true); break;
            case 16: ((setup51) activity).thirdButton.setEnabled(true); break;
            case 17: ((setup52) activity).thirdButton.setEnabled(true); break;
            case 18: ((setup53) activity).thirdButton.setEnabled(true); break;
            case 19: ((setup54) activity).thirdButton.setEnabled(true); break;
            case 20: ((setup55) activity).thirdButton.setEnabled(true); break;
            case 21: ((setup56) activity).thirdActionButton.setEnabled(true); break;
            case 22: ((setup57) activity).thirdActionButton.setEnabled(true); break;
            case 23: ((setup58) activity).thirdActionButton.setEnabled(true); break;
            case 24: ((setup59) activity).thirdButton.setEnabled(true); break;
            case 25: ((setup6) activity).thirdButton.setEnabled(true); break;
            case 26: ((setup60) activity).thirdButton.setEnabled(true); break;
            case 27: ((setup61) activity).thirdButton.setEnabled(true); break;
            case 28: ((setup62) activity).thirdButton.setEnabled(true); break;
            // Any index outside 0 to 28, negatives included, lands here and casts the activity to
            // setup63.
            default: ((setup63) activity).thirdButton.setEnabled(true); break;
        }
    }
}
