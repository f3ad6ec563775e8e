/*
 * Starts the Mobile Ads SDK for one of thirty activity classes, picked by an index, but only after
 * that activity's consent object reports that ads may be requested. The listener is built with an
 * activity and an index. When onConsentFormDismissed fires, the index picks a branch that casts
 * the activity, checks consent, atomically claims that activity's guard flag and calls
 * MobileAds.initialize with a SetupInitCallback that carries the branch number. The consent object
 * and the guard flag are read through the activity. Other code that reaches them through the same
 * activity therefore shares that state, such as AdSetupCallback, which tests the same inProgress
 * flag for setup48.
 */
package app.wallpaper.ui;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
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
 * Starts the ads SDK for one of thirty activity classes, chosen by index. Each branch checks the
 * activity's consent object first and then claims a per-activity AtomicBoolean. As a result
 * MobileAds.initialize runs at most once per activity instance, however many consent callbacks end up here.
 */
public final class AdInitTask implements app.consent.ConsentFormListener {
    /**
     * Picks the branch in onConsentFormDismissed. Values 0 to 28 name one class each, in the
     * string order of the class names, so 3 is setup4, 14 is setup5 and 25 is setup6. Any other
     * value, such as 29, -1 or 100, falls to the default branch and setup63.
     */
    public final int index;

    /**
     * Held as a plain Activity and cast only when the callback runs, so a mismatch with index
     * shows up then, not at construction.
     */
    public final Activity activity;

    /**
     * The activity must be an instance of the class its index selects. Any other type throws
     * ClassCastException when onConsentFormDismissed() runs.
     */
    public AdInitTask(Activity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    /**
     * The && short-circuits, so the guard flag is claimed only when canRequestAds() is true. If
     * consent is not yet in place, the flag stays false and a later callback can still start the
     * SDK. getAndSet(true) returns the old value, so when two calls both pass the consent check,
     * only the first sees false and initializes; the second sees true and skips.
     */
    @Override
    public final void onConsentFormDismissed() {
        // The guard field is named loadInProgress, busy, initialized, inProgress, requestInFlight,
        // isProcessing, mobileAdsInitialized or started depending on the class. Each one is tested
        // and set the same way.
        switch (this.index) {
            case 0:
                // The number given to SetupInitCallback equals the case number, 0 here; every
                // branch keeps that rule except default, which passes 29 whatever index held.
                setup37 setup37 = (setup37) this.activity;
                if (setup37.consentInformation.canRequestAds() && !setup37.loadInProgress.getAndSet(true)) {
                    MobileAds.initialize(setup37, new SetupInitCallback(0));
                    return;
                }
                return;
            case 1:
                setup38 setup38 = (setup38) this.activity;
                if (setup38.consentInformation.canRequestAds() && !setup38.loadInProgress.getAndSet(true)) {
                    MobileAds.initialize(setup38, new SetupInitCallback(1));
                    return;
                }
                return;
            case 2:
                setup39 setup39 = (setup39) this.activity;
                if (setup39.consentInformation.canRequestAds() && !setup39.loadInProgress.getAndSet(true)) {
                    MobileAds.initialize(setup39, new SetupInitCallback(2));
                    return;
                }
                return;
            case 3:
                // Index 3 is setup4, not setup40, because the numbering follows string order,
                // where setup4 sorts right after setup39. This group reads its consent object from
                // consentInfo instead of consentInformation.
                setup4 setup4 = (setup4) this.activity;
                if (setup4.consentInfo.canRequestAds() && !setup4.busy.getAndSet(true)) {
                    MobileAds.initialize(setup4, new SetupInitCallback(3));
                    return;
                }
                return;
            case 4:
                setup40 setup40 = (setup40) this.activity;
                if (setup40.consentInfo.canRequestAds() && !setup40.busy.getAndSet(true)) {
                    MobileAds.initialize(setup40, new SetupInitCallback(4));
                    return;
                }
                return;
            case 5:
                setup41 setup41 = (setup41) this.activity;
                if (setup41.consentInfo.canRequestAds() && !setup41.busy.getAndSet(true)) {
                    MobileAds.initialize(setup41, new SetupInitCallback(5));
                    return;
                }
                return;
            case 6:
                setup42 setup42 = (setup42) this.activity;
                // setup42 through setup44 keep their consent object in a field named consentForm,
                // but the call made on it is the same canRequestAds() as elsewhere.
                if (setup42.consentForm.canRequestAds() && !setup42.busy.getAndSet(true)) {
                    MobileAds.initialize(setup42, new SetupInitCallback(6));
                    return;
                }
                return;
            case 7:
                setup43 setup43 = (setup43) this.activity;
                if (setup43.consentForm.canRequestAds() && !setup43.busy.getAndSet(true)) {
                    MobileAds.initialize(setup43, new SetupInitCallback(7));
                    return;
                }
                return;
            case 8:
                setup44 setup44 = (setup44) this.activity;
                if (setup44.consentForm.canRequestAds() && !setup44.busy.getAndSet(true)) {
                    MobileAds.initialize(setup44, new SetupInitCallback(8));
                    return;
                }
                return;
            case 9:
                setup45 setup45 = (setup45) this.activity;
                // Indexes 9 to 11 and 21 to 23 test a flag of the same name, initialized, on
                // different classes.
                if (setup45.consentInformation.canRequestAds() && !setup45.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup45, new SetupInitCallback(9));
                    return;
                }
                return;
            case 10:
                setup46 setup46 = (setup46) this.activity;
                if (setup46.consentInformation.canRequestAds() && !setup46.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup46, new SetupInitCallback(10));
                    return;
                }
                return;
            case 11:
                setup47 setup47 = (setup47) this.activity;
                if (setup47.consentInformation.canRequestAds() && !setup47.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup47, new SetupInitCallback(11));
                    return;
                }
                return;
            case 12:
                setup48 setup48 = (setup48) this.activity;
                if (setup48.consentForm.canRequestAds() && !setup48.inProgress.getAndSet(true)) {
                    // Index 12 (setup48) is also the index AdSetupCallback passes. Its
                    // initAdsIfAllowed runs this same check on the same inProgress flag, so
                    // whichever path claims the flag first is the only one that initializes.
                    MobileAds.initialize(setup48, new SetupInitCallback(12));
                    return;
                }
                return;
            case 13:
                setup49 setup49 = (setup49) this.activity;
                if (setup49.consentForm.canRequestAds() && !setup49.inProgress.getAndSet(true)) {
                    MobileAds.initialize(setup49, new SetupInitCallback(13));
                    return;
                }
                return;
            case 14:
                // Index 14 is setup5, which sorts between setup49 and setup50.
                setup5 setup5 = (setup5) this.activity;
                if (setup5.consentForm.canRequestAds() && !setup5.inProgress.getAndSet(true)) {
                    MobileAds.initialize(setup5, new SetupInitCallback(14));
                    return;
                }
                return;
            case 15:
                setup50 setup50 = (setup50) this.activity;
                // Indexes 15 to 17 pair consentInfo with requestInFlight.
                if (setup50.consentInfo.canRequestAds() && !setup50.requestInFlight.getAndSet(true)) {
                    MobileAds.initialize(setup50, new SetupInitCallback(15));
                    return;
                }
                return;
            case 16:
                setup51 setup51 = (setup51) this.activity;
                if (setup51.consentInfo.canRequestAds() && !setup51.requestInFlight.getAndSet(true)) {
                    MobileAds.initialize(setup51, new SetupInitCallback(16));
                    return;
                }
                return;
            case 17:
                setup52 setup52 = (setup52) this.activity;
                if (setup52.consentInfo.canRequestAds() && !setup52.requestInFlight.getAndSet(true)) {
                    MobileAds.initialize(setup52, new SetupInitCallback(17));
                    return;
                }
                return;
            case 18:
                setup53 setup53 = (setup53) this.activity;
                // Indexes 18 to 20 guard with isProcessing.
                if (setup53.consentInformation.canRequestAds() && !setup53.isProcessing.getAndSet(true)) {
                    MobileAds.initialize(setup53, new SetupInitCallback(18));
                    return;
                }
                return;
            case 19:
                setup54 setup54 = (setup54) this.activity;
                if (setup54.consentInformation.canRequestAds() && !setup54.isProcessing.getAndSet(true)) {
                    MobileAds.initialize(setup54, new SetupInitCallback(19));
                    return;
                }
                return;
            case 20:
                setup55 setup55 = (setup55) this.activity;
                if (setup55.consentInformation.canRequestAds() && !setup55.isProcessing.getAndSet(true)) {
                    MobileAds.initialize(setup55, new SetupInitCallback(20));
                    return;
                }
                return;
            case 21:
                setup56 setup56 = (setup56) this.activity;
                if (setup56.consentInformation.canRequestAds() && !setup56.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup56, new SetupInitCallback(21));
                    return;
                }
                return;
            case 22:
                setup57 setup57 = (setup57) this.activity;
                if (setup57.consentInformation.canRequestAds() && !setup57.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup57, new SetupInitCallback(22));
                    return;
                }
                return;
            case 23:
                setup58 setup58 = (setup58) this.activity;
                if (setup58.consentInformation.canRequestAds() && !setup58.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup58, new SetupInitCallback(23));
                    return;
                }
                return;
            case 24:
                setup59 setup59 = (setup59) this.activity;
                // Indexes 24 to 26 guard with started. Index 25 is setup6, and
                // WallpaperNavListener passes that same number to ButtonEnabler.
                if (setup59.consentInformation.canRequestAds() && !setup59.started.getAndSet(true)) {
                    MobileAds.initialize(setup59, new SetupInitCallback(24));
                    return;
                }
                return;
            case 25:
                setup6 setup6 = (setup6) this.activity;
                if (setup6.consentInformation.canRequestAds() && !setup6.started.getAndSet(true)) {
                    MobileAds.initialize(setup6, new SetupInitCallback(25));
                    return;
                }
                return;
            case 26:
                setup60 setup60 = (setup60) this.activity;
                if (setup60.consentInformation.canRequestAds() && !setup60.started.getAndSet(true)) {
                    MobileAds.initialize(setup60, new SetupInitCallback(26));
                    return;
                }
                return;
            case 27:
                setup61 setup61 = (setup61) this.activity;
                // Indexes 27 to 29 guard with mobileAdsInitialized.
                if (setup61.consentInformation.canRequestAds() && !setup61.mobileAdsInitialized.getAndSet(true)) {
                    MobileAds.initialize(setup61, new SetupInitCallback(27));
                    return;
                }
                return;
            case 28:
                setup62 setup62 = (setup62) this.activity;
                if (setup62.consentInformation.canRequestAds() && !setup62.mobileAdsInitialized.getAndSet(true)) {
                    MobileAds.initialize(setup62, new SetupInitCallback(28));
                    return;
                }
                return;
            // Catches every index outside 0 to 28, including negatives, and casts to setup63. An
            // activity of another class throws ClassCastException here, before any consent check.
            default:
                setup63 setup63 = (setup63) this.activity;
                if (setup63.consentInformation.canRequestAds() && !setup63.mobileAdsInitialized.getAndSet(true)) {
                    // 29 is a literal, not this.index, so an index of 100 still reaches
                    // SetupInitCallback as 29.
                    MobileAds.initialize(setup63, new SetupInitCallback(29));
                    return;
                }
                return;
        }
    }
}
