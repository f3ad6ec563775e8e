/*
 * Casts a stored Activity to the concrete class chosen by type. If that activity's consent object
 * allows ad requests, it claims the activity's one-shot flag and calls MobileAds.initialize with a
 * SetupConstantRunnable carrying the same index. The numbering follows the text order of the class
 * names (setup1, setup10 to setup19, setup2, setup20 to setup29, setup3, setup30 to setup36), not
 * numeric order, so case 11 is setup2 and case 22 is setup3. The consent object and flag have
 * different field names in different groups of activities, but each case reads its own class's
 * pair. Callers such as AdLoadCallback build it with the number that matches the activity they
 * pass.
 */
package app.wallpaper.ui;

import android.app.Activity;

import app.consent.ConsentFormListener;
import com.google.android.gms.ads.MobileAds;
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
 * Runs when the consent form closes. The type field picks one of thirty activity classes. If ads
 * may be requested, MobileAds.initialize is called at most once per activity instance.
 */
public final class AdLoadRunnableD implements ConsentFormListener {
    /**
     * Values 0 to 28 hit an explicit case. Any other value, negative or larger, falls to default
     * and is treated as setup36.
     */
    public final int type;
    /**
     * Kept as the base Activity type and cast inside each case, so type and the runtime class must
     * agree. A mismatch throws ClassCastException when the form is dismissed, not when the object
     * is built.
     */
    public final Activity activity;

    /**
     * Both values are stored as given. Nothing checks that they agree until onConsentFormDismissed
     * performs its cast.
     */
    public AdLoadRunnableD(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // app.consent.ConsentFormListener
    public final void onConsentFormDismissed() {
        // Every case returns on both paths, so control never falls into the next case. The bare
        // return after each if is where refused consent or an already-set flag ends up, and
        // nothing is retried from there.
        switch (this.type) {
            case 0:
                setup1 setup1 = (setup1) this.activity;
                // canRequestAds is checked first and && short-circuits, so the flag is claimed
                // only when ads are allowed. A refusal leaves the flag false, so a later dismissal
                // or callback can still initialize. getAndSet returns the previous value, so only
                // the first allowed call sees false.
                if (setup1.consentInfo.canRequestAds() && !setup1.adsInitialized.getAndSet(true)) {
                    // SetupConstantRunnable gets the same index as the case label. Keep the two
                    // numberings aligned when an activity is added or removed.
                    MobileAds.initialize(setup1, new SetupConstantRunnable(0));
                    return;
                }
                return;
            // Cases 1 and 2 use the same consentInfo and adsInitialized pair as case 0.
            case 1:
                setup10 setup10 = (setup10) this.activity;
                if (setup10.consentInfo.canRequestAds() && !setup10.adsInitialized.getAndSet(true)) {
                    // For example, type 1 casts to setup10. If its consent allows ads and
                    // adsInitialized was false, the flag becomes true and initialize receives
                    // SetupConstantRunnable(1). A second dismissal then finds true and returns
                    // without calling initialize.
                    MobileAds.initialize(setup10, new SetupConstantRunnable(1));
                    return;
                }
                return;
            case 2:
                setup11 setup11 = (setup11) this.activity;
                if (setup11.consentInfo.canRequestAds() && !setup11.adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(setup11, new SetupConstantRunnable(2));
                    return;
                }
                return;
            // Cases 3 to 5 read consentManager and guard with adShownFlag instead.
            case 3:
                setup12 setup12 = (setup12) this.activity;
                if (setup12.consentManager.canRequestAds() && !setup12.adShownFlag.getAndSet(true)) {
                    MobileAds.initialize(setup12, new SetupConstantRunnable(3));
                    return;
                }
                return;
            case 4:
                setup13 setup13 = (setup13) this.activity;
                if (setup13.consentManager.canRequestAds() && !setup13.adShownFlag.getAndSet(true)) {
                    MobileAds.initialize(setup13, new SetupConstantRunnable(4));
                    return;
                }
                return;
            case 5:
                setup14 setup14 = (setup14) this.activity;
                if (setup14.consentManager.canRequestAds() && !setup14.adShownFlag.getAndSet(true)) {
                    MobileAds.initialize(setup14, new SetupConstantRunnable(5));
                    return;
                }
                return;
            // Cases 6 to 8 pair consentInformation with adInProgress as the guard.
            case 6:
                setup15 setup15 = (setup15) this.activity;
                if (setup15.consentInformation.canRequestAds() && !setup15.adInProgress.getAndSet(true)) {
                    MobileAds.initialize(setup15, new SetupConstantRunnable(6));
                    return;
                }
                return;
            case 7:
                setup16 setup16 = (setup16) this.activity;
                if (setup16.consentInformation.canRequestAds() && !setup16.adInProgress.getAndSet(true)) {
                    MobileAds.initialize(setup16, new SetupConstantRunnable(7));
                    return;
                }
                return;
            case 8:
                setup17 setup17 = (setup17) this.activity;
                if (setup17.consentInformation.canRequestAds() && !setup17.adInProgress.getAndSet(true)) {
                    MobileAds.initialize(setup17, new SetupConstantRunnable(8));
                    return;
                }
                return;
            // Cases 9 to 11 use consentManager with isStarted. Case 11 maps to setup2 because, as
            // text, setup2 sorts right after setup19.
            case 9:
                setup18 setup18 = (setup18) this.activity;
                if (setup18.consentManager.canRequestAds() && !setup18.isStarted.getAndSet(true)) {
                    MobileAds.initialize(setup18, new SetupConstantRunnable(9));
                    return;
                }
                return;
            case 10:
                setup19 setup19 = (setup19) this.activity;
                if (setup19.consentManager.canRequestAds() && !setup19.isStarted.getAndSet(true)) {
                    MobileAds.initialize(setup19, new SetupConstantRunnable(10));
                    return;
                }
                return;
            case 11:
                setup2 setup2 = (setup2) this.activity;
                if (setup2.consentManager.canRequestAds() && !setup2.isStarted.getAndSet(true)) {
                    MobileAds.initialize(setup2, new SetupConstantRunnable(11));
                    return;
                }
                return;
            // Cases 12 to 14 pair consentInformation with the loading flag.
            case 12:
                setup20 setup20 = (setup20) this.activity;
                if (setup20.consentInformation.canRequestAds() && !setup20.loading.getAndSet(true)) {
                    MobileAds.initialize(setup20, new SetupConstantRunnable(12));
                    return;
                }
                return;
            case 13:
                setup21 setup21 = (setup21) this.activity;
                if (setup21.consentInformation.canRequestAds() && !setup21.loading.getAndSet(true)) {
                    MobileAds.initialize(setup21, new SetupConstantRunnable(13));
                    return;
                }
                return;
            case 14:
                setup22 setup22 = (setup22) this.activity;
                if (setup22.consentInformation.canRequestAds() && !setup22.loading.getAndSet(true)) {
                    MobileAds.initialize(setup22, new SetupConstantRunnable(14));
                    return;
                }
                return;
            // Cases 15 to 17 pair consentInfo with adLoading.
            case 15:
                setup23 setup23 = (setup23) this.activity;
                if (setup23.consentInfo.canRequestAds() && !setup23.adLoading.getAndSet(true)) {
                    MobileAds.initialize(setup23, new SetupConstantRunnable(15));
                    return;
                }
                return;
            case 16:
                setup24 setup24 = (setup24) this.activity;
                if (setup24.consentInfo.canRequestAds() && !setup24.adLoading.getAndSet(true)) {
                    MobileAds.initialize(setup24, new SetupConstantRunnable(16));
                    return;
                }
                return;
            case 17:
                setup25 setup25 = (setup25) this.activity;
                if (setup25.consentInfo.canRequestAds() && !setup25.adLoading.getAndSet(true)) {
                    MobileAds.initialize(setup25, new SetupConstantRunnable(17));
                    return;
                }
                return;
            // Cases 18 to 20 guard with initialized.
            case 18:
                setup26 setup26 = (setup26) this.activity;
                if (setup26.consentInformation.canRequestAds() && !setup26.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup26, new SetupConstantRunnable(18));
                    return;
                }
                return;
            case 19:
                setup27 setup27 = (setup27) this.activity;
                if (setup27.consentInformation.canRequestAds() && !setup27.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup27, new SetupConstantRunnable(19));
                    return;
                }
                return;
            case 20:
                setup28 setup28 = (setup28) this.activity;
                if (setup28.consentInformation.canRequestAds() && !setup28.initialized.getAndSet(true)) {
                    MobileAds.initialize(setup28, new SetupConstantRunnable(20));
                    return;
                }
                return;
            // Cases 21 to 23 guard with adsInitialized. Case 22 is setup3, which comes after
            // setup29 in text order.
            case 21:
                setup29 setup29 = (setup29) this.activity;
                if (setup29.consentInformation.canRequestAds() && !setup29.adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(setup29, new SetupConstantRunnable(21));
                    return;
                }
                return;
            case 22:
                setup3 setup3 = (setup3) this.activity;
                if (setup3.consentInformation.canRequestAds() && !setup3.adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(setup3, new SetupConstantRunnable(22));
                    return;
                }
                return;
            case 23:
                setup30 setup30 = (setup30) this.activity;
                if (setup30.consentInformation.canRequestAds() && !setup30.adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(setup30, new SetupConstantRunnable(23));
                    return;
                }
                return;
            // Cases 24 to 26 guard with isLoading.
            case 24:
                setup31 setup31 = (setup31) this.activity;
                if (setup31.consentInformation.canRequestAds() && !setup31.isLoading.getAndSet(true)) {
                    MobileAds.initialize(setup31, new SetupConstantRunnable(24));
                    return;
                }
                return;
            // AdLoadCallback creates this object with type 25 when it hands setup32's consent form
            // to AdsHelper.
            case 25:
                setup32 setup32 = (setup32) this.activity;
                // setup32's isLoading is also claimed by AdLoadCallback.initAdsIfAllowed.
                // Whichever path runs first with consent calls MobileAds.initialize, and the other then
                // does nothing.
                if (setup32.consentInformation.canRequestAds() && !setup32.isLoading.getAndSet(true)) {
                    MobileAds.initialize(setup32, new SetupConstantRunnable(25));
                    return;
                }
                return;
            case 26:
                setup33 setup33 = (setup33) this.activity;
                if (setup33.consentInformation.canRequestAds() && !setup33.isLoading.getAndSet(true)) {
                    // The second argument to MobileAds.initialize is the listener that MobileAds
                    // calls once initialization completes. Each case passes its own index there.
                    MobileAds.initialize(setup33, new SetupConstantRunnable(26));
                    return;
                }
                return;
            // Case 27, case 28 and default all guard with pending.
            case 27:
                setup34 setup34 = (setup34) this.activity;
                if (setup34.consentInformation.canRequestAds() && !setup34.pending.getAndSet(true)) {
                    MobileAds.initialize(setup34, new SetupConstantRunnable(27));
                    return;
                }
                return;
            case 28:
                setup35 setup35 = (setup35) this.activity;
                if (setup35.consentInformation.canRequestAds() && !setup35.pending.getAndSet(true)) {
                    MobileAds.initialize(setup35, new SetupConstantRunnable(28));
                    return;
                }
                return;
            // Catches every type not listed above, so an out-of-range number lands on setup36. The
            // index 29 is written here as a constant rather than copied from type, so default
            // always hands SetupConstantRunnable the next number after 28.
            default:
                setup36 setup36 = (setup36) this.activity;
                if (setup36.consentInformation.canRequestAds() && !setup36.pending.getAndSet(true)) {
                    MobileAds.initialize(setup36, new SetupConstantRunnable(29));
                    return;
                }
                return;
        }
    }
}
