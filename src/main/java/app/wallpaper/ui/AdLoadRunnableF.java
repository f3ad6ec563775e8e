/*
 * Carries the number of the branch that called MobileAds.initialize so that a() can switch on it.
 * Values come from AdLoadRunnableE, which passes its case number for 0 to 12 and 13 for setup9,
 * and from AdLoadCallbacks, which passes 12 for setup8.
 */
package app.wallpaper.ui;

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

/**
 * Callback passed to MobileAds.initialize by AdLoadRunnableE and AdLoadCallbacks.
 */
public final class AdLoadRunnableF implements F0.b_2 {
    /**
     * Uses the same numbering as AdLoadRunnableE: 0 to 11 name one setup class each, 12 is setup8
     * and anything else is setup9.
     */
    public final int mode;

    public AdLoadRunnableF(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0: { int defaultFlag = setup64.DEFAULT_VALUE; break; }
            case 1: { int defaultFlag = setup65.DEFAULT_VALUE; break; }
            case 2: { int defaultFlag = setup66.DEFAULT_VALUE; break; }
            case 3: { int initialIndex = setup67.initialIndex; break; }
            case 4: { int initialIndex = setup68.initialIndex; break; }
            case 5: { int initialIndex = setup69.initialIndex; break; }
            case 6: { int defaultValue = setup7.defaultValue; break; }
            case 7: { int defaultValue = setup70.defaultValue; break; }
            case 8: { int defaultValue = setup71.defaultValue; break; }
            case 9: { int defaultValue = setup72.ZERO; break; }
            case 10: { int defaultValue = setup73.ZERO; break; }
            case 11: { int defaultValue = setup74.ZERO; break; }
            // Both setup8 paths, AdLoadCallbacks.initAdsIfAllowed and AdLoadRunnableE case 12,
            // reach this branch.
            case 12: { int initialValue = setup8.INITIAL_COUNT; break; }
            // Receives the 13 passed by AdLoadRunnableE's setup9 branch, along with any other
            // unlisted value.
            default: { int initialValue = setup9.INITIAL_COUNT; break; }
        }
    }
}
