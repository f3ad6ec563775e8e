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
 * may be requested, MobileAds.a is called at most once per activity instance.
 */
public final class AdLoadRunnableD implements ConsentFormListener {
    public final int type;
    public final Activity activity;

    /**
     * type must match the runtime class of activity, because each case casts to one fixed class. A
     * mismatch throws ClassCastException only later, when the form is dismissed.
     */
    public AdLoadRunnableD(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // app.consent.ConsentFormListener
    public final void onConsentFormDismissed() {
        // Case labels follow the string order of the class names, not their numbers: 0 is setup1,
        // 1 is setup10, 11 is setup2, 22 is setup3 and 28 is setup35. AdLoadCallback passes 25 for
        // setup32, which is case 25 here.
        switch (this.type) {
            case 0:
                setup1 setup1 = (setup1) this.activity;
                // canRequestAds is tested first, so while consent is lacking the flag stays false
                // and a later call can still succeed. getAndSet(true) then lets only the first
                // caller through, even if two paths race.
                if (setup1.consentInfo.canRequestAds() && !setup1.adsInitialized.getAndSet(true)) {
                    // AdInitListener2 gets the same index as the case label. Keep the two
                    // numberings aligned when an activity is added or removed.
                    MobileAds.a(setup1, new AdInitListener2(0));
                    return;
                }
                return;
            case 1:
                setup10 setup10 = (setup10) this.activity;
                if (setup10.consentInfo.canRequestAds() && !setup10.adsInitialized.getAndSet(true)) {
                    MobileAds.a(setup10, new AdInitListener2(1));
                    return;
                }
                return;
            case 2:
                setup11 setup11 = (setup11) this.activity;
                if (setup11.consentInfo.canRequestAds() && !setup11.adsInitialized.getAndSet(true)) {
                    MobileAds.a(setup11, new AdInitListener2(2));
                    return;
                }
                return;
            case 3:
                setup12 setup12 = (setup12) this.activity;
                // The consent and guard fields have different names per class (here consentManager
                // with adShownFlag), but every case keeps the same rule: check consent, then claim
                // the flag.
                if (setup12.consentManager.canRequestAds() && !setup12.adShownFlag.getAndSet(true)) {
                    MobileAds.a(setup12, new AdInitListener2(3));
                    return;
                }
                return;
            case 4:
                setup13 setup13 = (setup13) this.activity;
                if (setup13.consentManager.canRequestAds() && !setup13.adShownFlag.getAndSet(true)) {
                    MobileAds.a(setup13, new AdInitListener2(4));
                    return;
                }
                return;
            case 5:
                setup14 setup14 = (setup14) this.activity;
                if (setup14.consentManager.canRequestAds() && !setup14.adShownFlag.getAndSet(true)) {
                    MobileAds.a(setup14, new AdInitListener2(5));
                    return;
                }
                return;
            case 6:
                setup15 setup15 = (setup15) this.activity;
                // consentInformation with adInProgress for setup15 to setup17. The flag is claimed
                // only once consent allows ads.
                if (setup15.consentInformation.canRequestAds() && !setup15.adInProgress.getAndSet(true)) {
                    MobileAds.a(setup15, new AdInitListener2(6));
                    return;
                }
                return;
            case 7:
                setup16 setup16 = (setup16) this.activity;
                if (setup16.consentInformation.canRequestAds() && !setup16.adInProgress.getAndSet(true)) {
                    MobileAds.a(setup16, new AdInitListener2(7));
                    return;
                }
                return;
            case 8:
                setup17 setup17 = (setup17) this.activity;
                if (setup17.consentInformation.canRequestAds() && !setup17.adInProgress.getAndSet(true)) {
                    MobileAds.a(setup17, new AdInitListener2(8));
                    return;
                }
                return;
            case 9:
                setup18 setup18 = (setup18) this.activity;
                // consentManager with isStarted, shared by setup18, setup19 and setup2.
                if (setup18.consentManager.canRequestAds() && !setup18.isStarted.getAndSet(true)) {
                    MobileAds.a(setup18, new AdInitListener2(9));
                    return;
                }
                return;
            case 10:
                setup19 setup19 = (setup19) this.activity;
                if (setup19.consentManager.canRequestAds() && !setup19.isStarted.getAndSet(true)) {
                    MobileAds.a(setup19, new AdInitListener2(10));
                    return;
                }
                return;
            case 11:
                setup2 setup2 = (setup2) this.activity;
                if (setup2.consentManager.canRequestAds() && !setup2.isStarted.getAndSet(true)) {
                    MobileAds.a(setup2, new AdInitListener2(11));
                    return;
                }
                return;
            case 12:
                setup20 setup20 = (setup20) this.activity;
                // consentInformation with loading for setup20 to setup22.
                if (setup20.consentInformation.canRequestAds() && !setup20.loading.getAndSet(true)) {
                    MobileAds.a(setup20, new AdInitListener2(12));
                    return;
                }
                return;
            case 13:
                setup21 setup21 = (setup21) this.activity;
                if (setup21.consentInformation.canRequestAds() && !setup21.loading.getAndSet(true)) {
                    MobileAds.a(setup21, new AdInitListener2(13));
                    return;
                }
                return;
            case 14:
                setup22 setup22 = (setup22) this.activity;
                if (setup22.consentInformation.canRequestAds() && !setup22.loading.getAndSet(true)) {
                    MobileAds.a(setup22, new AdInitListener2(14));
                    return;
                }
                return;
            case 15:
                setup23 setup23 = (setup23) this.activity;
                // consentInfo with adLoading for setup23 to setup25.
                if (setup23.consentInfo.canRequestAds() && !setup23.adLoading.getAndSet(true)) {
                    MobileAds.a(setup23, new AdInitListener2(15));
                    return;
                }
                return;
            case 16:
                setup24 setup24 = (setup24) this.activity;
                if (setup24.consentInfo.canRequestAds() && !setup24.adLoading.getAndSet(true)) {
                    MobileAds.a(setup24, new AdInitListener2(16));
                    return;
                }
                return;
            case 17:
                setup25 setup25 = (setup25) this.activity;
                if (setup25.consentInfo.canRequestAds() && !setup25.adLoading.getAndSet(true)) {
                    MobileAds.a(setup25, new AdInitListener2(17));
                    return;
                }
                return;
            case 18:
                setup26 setup26 = (setup26) this.activity;
                // consentInformation with initialized for setup26 to setup28.
                if (setup26.consentInformation.canRequestAds() && !setup26.initialized.getAndSet(true)) {
                    MobileAds.a(setup26, new AdInitListener2(18));
                    return;
                }
                return;
            case 19:
                setup27 setup27 = (setup27) this.activity;
                if (setup27.consentInformation.canRequestAds() && !setup27.initialized.getAndSet(true)) {
                    MobileAds.a(setup27, new AdInitListener2(19));
                    return;
                }
                return;
            case 20:
                setup28 setup28 = (setup28) this.activity;
                if (setup28.consentInformation.canRequestAds() && !setup28.initialized.getAndSet(true)) {
                    MobileAds.a(setup28, new AdInitListener2(20));
                    return;
                }
                return;
            case 21:
                setup29 setup29 = (setup29) this.activity;
                if (setup29.consentInformation.canRequestAds() && !setup29.adsInitialized.getAndSet(true)) {
                    MobileAds.a(setup29, new AdInitListener2(21));
                    return;
                }
                return;
            case 22:
                setup3 setup3 = (setup3) this.activity;
                if (setup3.consentInformation.canRequestAds() && !setup3.adsInitialized.getAndSet(true)) {
                    MobileAds.a(setup3, new AdInitListener2(22));
                    return;
                }
                return;
            case 23:
                setup30 setup30 = (setup30) this.activity;
                if (setup30.consentInformation.canRequestAds() && !setup30.adsInitialized.getAndSet(true)) {
                    MobileAds.a(setup30, new AdInitListener2(23));
                    return;
                }
                return;
            case 24:
                setup31 setup31 = (setup31) this.activity;
                if (setup31.consentInformation.canRequestAds() && !setup31.isLoading.getAndSet(true)) {
                    MobileAds.a(setup31, new AdInitListener2(24));
                    return;
                }
                return;
            case 25:
                setup32 setup32 = (setup32) this.activity;
                // setup32's isLoading is also claimed by AdLoadCallback.initAdsIfAllowed.
                // Whichever path runs first with consent calls MobileAds.a, and the other then
                // does nothing.
                if (setup32.consentInformation.canRequestAds() && !setup32.isLoading.getAndSet(true)) {
                    MobileAds.a(setup32, new AdInitListener2(25));
                    return;
                }
                return;
            case 26:
                setup33 setup33 = (setup33) this.activity;
                if (setup33.consentInformation.canRequestAds() && !setup33.isLoading.getAndSet(true)) {
                    MobileAds.a(setup33, new AdInitListener2(26));
                    return;
                }
                return;
            case 27:
                setup34 setup34 = (setup34) this.activity;
                // consentInformation with pending for setup34 to setup36.
                if (setup34.consentInformation.canRequestAds() && !setup34.pending.getAndSet(true)) {
                    MobileAds.a(setup34, new AdInitListener2(27));
                    return;
                }
                return;
            case 28:
                setup35 setup35 = (setup35) this.activity;
                if (setup35.consentInformation.canRequestAds() && !setup35.pending.getAndSet(true)) {
                    MobileAds.a(setup35, new AdInitListener2(28));
                    return;
                }
                return;
            // Any unlisted type lands here, including negatives and values from 29 up, and is cast
            // to setup36. Index 29 is passed whatever the actual type was.
            default:
                setup36 setup36 = (setup36) this.activity;
                if (setup36.consentInformation.canRequestAds() && !setup36.pending.getAndSet(true)) {
                    MobileAds.a(setup36, new AdInitListener2(29));
                    return;
                }
                return;
        }
    }
}
