package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup10;

// setup10
public final class InterstitialLoadCallback10 extends K0.b_2 {

    public final int kind;
    public final setup10 host;

    public InterstitialLoadCallback10(setup10 host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public void a0(Object ad) {
        // Kind 0 stores into interstitialAd. Every other value stores into
        // preloadedInterstitialAd.
        switch (kind) {
            case 0:
                host.interstitialAd = (K0.a) ad;

                Log.i("ContentValues", "Main interstitial loaded");
                break;

            default:
                host.preloadedInterstitialAd = (K0.a) ad;

                Log.i("ContentValues", "Share interstitial loaded");
                break;
        }
    }

    @Override
    public void Z(B0.l_2 e) {
        // A failure sets the field that a0 would fill to null, so the host never keeps an earlier
        // ad there.
        switch (kind) {
            case 0:
                host.interstitialAd = null;

                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) e.c, "ContentValues");
                break;

            default:
                host.preloadedInterstitialAd = null;

                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) e.c, "ContentValues");
                break;
        }
    }
}
