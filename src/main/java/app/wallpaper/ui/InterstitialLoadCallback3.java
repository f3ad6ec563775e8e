package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup48;

/**
 * Interstitial load callback for setup48.
 * kind 0 = main interstitial, otherwise share interstitial
 */
public final class InterstitialLoadCallback3 extends K0.b_2 {

    public final setup48 setup;
    public final int kind;

    public InterstitialLoadCallback3(setup48 setupActivity, int kind) {
        this.kind = kind;
        this.setup = setupActivity;
    }

    @Override
    public void a0(Object loadedAd) {
        setup48 setupActivity = this.setup;
        // Any nonzero kind stores into the share field. The cast throws ClassCastException if the
        // loaded object is not a K0.a.
        switch (this.kind) {
            case 0:
                setupActivity.interstitialAd = (K0.a) loadedAd;
                Log.i("ContentValues", "Main interstitial loaded");
                break;
            default:
                setupActivity.wallpaperInterstitialAd = (K0.a) loadedAd;
                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void Z(B0.l_2 adError) {
        setup48 setupActivity = this.setup;
        // Clearing on failure leaves the field null rather than holding an earlier ad of the same
        // kind.
        switch (this.kind) {
            case 0:
                setupActivity.interstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                break;
            default:
                setupActivity.wallpaperInterstitialAd = null;
                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                break;
        }
    }
}
