/*
 * Runs when a consent form closes and starts the Mobile Ads SDK at most once for the activity it
 * was built with. mode picks one of fourteen setup classes, casts owner to it, and reads that
 * class's consent object and one-shot flag. The SDK starts only when canRequestAds() is true and
 * the flag was still false, and getAndSet(true) marks the flag so later dismissals skip the call.
 * Each branch hands MobileAds.initialize an AdLoadRunnableF whose mode equals the case number,
 * with the setup9 branch using 13.
 */
package app.wallpaper.ui;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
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

public final class AdLoadRunnableE implements app.consent.ConsentFormListener {
    /**
     * The same object is cast in the chosen branch and passed to MobileAds.initialize.
     */
    public final Activity owner;
    /**
     * Chooses the branch: 0 to 12 each name one setup class, and any other value, including 13 or
     * a negative number, falls to setup9.
     */
    public final int mode;

    /**
     * owner must be an instance of the class that mode selects, or the cast in onConsentFormDismissed() throws
     * ClassCastException.
     */
    public AdLoadRunnableE(Activity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onConsentFormDismissed() {
        // The cast comes before the guard, so a mismatched owner throws before any flag is read or
        // changed.
        switch (mode) {
            case 0: {
                setup64 activity = (setup64) owner;
                // && short-circuits: when consent does not allow requests, fetchInProgress stays
                // false and a later dismissal can still start the SDK; when allowed, only the call
                // that finds the flag false initializes.
                if (activity.consentInformation.canRequestAds() && !activity.fetchInProgress.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(0));
                break;
            }
            case 1: {
                setup65 activity = (setup65) owner;
                if (activity.consentInformation.canRequestAds() && !activity.fetchInProgress.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(1));
                break;
            }
            case 2: {
                setup66 activity = (setup66) owner;
                if (activity.consentInformation.canRequestAds() && !activity.fetchInProgress.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(2));
                break;
            }
            case 3: {
                setup67 activity = (setup67) owner;
                // Same guard; these three classes call the fields consentInfo and ads.
                if (activity.consentInfo.canRequestAds() && !activity.ads.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(3));
                break;
            }
            case 4: {
                setup68 activity = (setup68) owner;
                if (activity.consentInfo.canRequestAds() && !activity.ads.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(4));
                break;
            }
            case 5: {
                setup69 activity = (setup69) owner;
                if (activity.consentInfo.canRequestAds() && !activity.ads.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(5));
                break;
            }
            case 6: {
                // setup7, setup70 and setup71 keep the one-shot flag in a field named adShowing,
                // checked the same way as above.
                setup7 activity = (setup7) owner;
                if (activity.consentInformation.canRequestAds() && !activity.adShowing.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(6));
                break;
            }
            case 7: {
                setup70 activity = (setup70) owner;
                if (activity.consentInformation.canRequestAds() && !activity.adShowing.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(7));
                break;
            }
            case 8: {
                setup71 activity = (setup71) owner;
                if (activity.consentInformation.canRequestAds() && !activity.adShowing.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(8));
                break;
            }
            case 9: {
                // setup72 through setup74 pair consentInfo with a flag named adRequested; the
                // guard is unchanged.
                setup72 activity = (setup72) owner;
                if (activity.consentInfo.canRequestAds() && !activity.adRequested.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(9));
                break;
            }
            case 10: {
                setup73 activity = (setup73) owner;
                if (activity.consentInfo.canRequestAds() && !activity.adRequested.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(10));
                break;
            }
            case 11: {
                setup74 activity = (setup74) owner;
                if (activity.consentInfo.canRequestAds() && !activity.adRequested.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(11));
                break;
            }
            case 12: {
                setup8 activity = (setup8) owner;
                // adLoadInProgress is also checked by AdLoadCallbacks.initAdsIfAllowed, so only one of the two
                // paths starts the SDK for setup8.
                if (activity.consentInformation.canRequestAds() && !activity.adLoadInProgress.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(12));
                break;
            }
            default: {
                // Reached for any mode not listed above, and it always passes 13 to
                // AdLoadRunnableF, so for an unlisted value such as 20 the callback's mode differs
                // from this listener's.
                setup9 activity = (setup9) owner;
                if (activity.consentInformation.canRequestAds() && !activity.adLoadInProgress.getAndSet(true))
                    MobileAds.initialize(activity, new AdLoadRunnableF(13));
                break;
            }
        }
    }
}
