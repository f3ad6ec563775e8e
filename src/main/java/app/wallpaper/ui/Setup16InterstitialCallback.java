package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup16;

/**
 * Load callback for setup16 with three modes. Mode 0 is the main slot, mode 1 is the backup slot,
 * and any other mode reloads the main slot.
 */
public final class Setup16InterstitialCallback extends K0.b_2 {

    public final setup16 page;

    public final int mode;

    public Setup16InterstitialCallback(setup16 page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        // Modes 0 and 1 set their slot to null on failure. A failed reload logs the error but
        // leaves interstitialAd unchanged.
        switch (mode) {
            case 0:
                page.interstitialAd = null;
                CommonUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            case 1:
                page.backupInterstitialAd = null;
                CommonUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                CommonUtils.appendAndLog(new StringBuilder("Main interstitial reload failed: "), (String) adError.c, "ContentValues");
                break;
        }
    }

    @Override
    public final void a0(Object obj) {
        // The default case writes to the same interstitialAd field as mode 0 and differs only in
        // its log message.
        switch (mode) {
            case 0: {
                K0.a interstitialAd = (K0.a) obj;
                page.interstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            }
            case 1: {
                K0.a interstitialAd = (K0.a) obj;
                page.backupInterstitialAd = interstitialAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
            }
            default: {
                K0.a interstitialAd = (K0.a) obj;
                page.interstitialAd = interstitialAd;
                Log.i("ContentValues", "Main interstitial reloaded");
                break;
            }
        }
    }
}
