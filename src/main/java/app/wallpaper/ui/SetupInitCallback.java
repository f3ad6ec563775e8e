/*
 * Serves as a callback object for the setup screens, such as the one AdConsentListener hands to
 * MobileAds.initialize with index 26. The index fixed at construction decides which setup class
 * a() reads a static int from, and nothing else happens in a(). The index order follows the setup
 * class names sorted as text: 0 to 2 pick setup37 to setup39, 3 picks setup4, 4 to 13 pick setup40
 * to setup49, 14 picks setup5, and so on.
 */
package app.wallpaper.ui;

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

/**
 * Initialization callback shared by the setup screens; each index only
 * reads the static field of its own setup class.
 */
public final class SetupInitCallback implements F0.b_2 {

    /**
     * Values 0 through 28 each map to one setup class; negatives and values above 28 fall to the
     * default branch.
     */
    public final int index;

    public SetupInitCallback(int setupId) {
        this.index = setupId;
    }

    @Override
    public void a() {
        // Example traces: index 18 reads setup53.DEFAULT_VALUE, index 5 reads
        // setup41.defaultValue, and index 26 reads setup60.NONE. The case labels are listed out of
        // numeric order, but Java matches on value, so the order has no effect.
        switch (index) {
            case 3: int i = setup4.defaultValue; break;
            case 4: int i1 = setup40.defaultValue; break;
            case 5: int i2 = setup41.defaultValue; break;
            case 6: int i3 = setup42.DEFAULT_FLAG; break;
            case 7: int i4 = setup43.DEFAULT_FLAG; break;
            case 8: int i5 = setup44.DEFAULT_FLAG; break;
            case 9: int i6 = setup45.defaultOption; break;
            case 10: int i7 = setup46.defaultOption; break;
            case 11: int i8 = setup47.defaultOption; break;
            case 12: int i9 = setup48.defaultFlag; break;
            case 13: int i10 = setup49.defaultFlag; break;
            case 14: int i11 = setup5.defaultFlag; break;
            case 15: int i12 = setup50.defaultFlag; break;
            case 16: int i13 = setup51.defaultFlag; break;
            case 17: int i14 = setup52.defaultFlag; break;
            case 18: int i15 = setup53.DEFAULT_VALUE; break;
            case 19: int i16 = setup54.DEFAULT_VALUE; break;
            case 20: int i17 = setup55.DEFAULT_VALUE; break;
            case 21: int i18 = setup56.defaultFlags; break;
            case 22: int i19 = setup57.defaultFlags; break;
            case 23: int i20 = setup58.defaultFlags; break;
            case 24: int i21 = setup59.NONE; break;
            case 25: int i22 = setup6.NONE; break;
            case 26: int i23 = setup60.NONE; break;
            case 27: int i24 = setup61.initialValue; break;
            case 28: int i25 = setup62.initialValue; break;
            case 2: int i26 = setup39.defaultIndex; break;
            case 0: int i27 = setup37.defaultIndex; break;
            case 1: int i28 = setup38.defaultIndex; break;
            // Any index without a case label, for example 29 or -1, reads setup63.initialValue.
            default:
                int i29 = setup63.initialValue;
                break;
        }
    }
}
