package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup22;

// setup22
public final class InterstitialLoadCallback22 extends K0.b_2 {

    public final int kind;
    public final setup22 host;

    public InterstitialLoadCallback22(setup22 host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public void a0(Object ad) {
        // Kind 0 stores into clickInterstitialAd. Every other value stores into interstitialAd.
        switch (kind) {
            case 0:
                host.clickInterstitialAd = (K0.a) ad;

                Log.i("ContentValues", "Main interstitial loaded");
                break;

            default:
                host.interstitialAd = (K0.a) ad;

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
                host.clickInterstitialAd = null;

                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) e.c, "ContentValues");
                break;

            default:
                host.interstitialAd = null;

                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) e.c, "ContentValues");
                break;
        }
    }
}
