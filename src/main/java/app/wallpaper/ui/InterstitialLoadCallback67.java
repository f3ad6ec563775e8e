package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup67;

// Interstitial load callback (setup67): kind 0 main, otherwise share
public final class InterstitialLoadCallback67 extends K0.b_2 {

    public final int kind;
    public final setup67 host;

    public InterstitialLoadCallback67(setup67 host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public void a0(Object ad) {
        // Kind 0 stores into timedInterstitial. Every other value stores into
        // wallpaperInterstitial.
        switch (kind) {
            case 0:
                host.timedInterstitial = (K0.a) ad;

                Log.i("ContentValues", "Main interstitial loaded");
                break;

            default:
                host.wallpaperInterstitial = (K0.a) ad;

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
                host.timedInterstitial = null;

                ImageUtils.appendAndLog(new StringBuilder("Main interstitial failed: "), (String) e.c, "ContentValues");
                break;

            default:
                host.wallpaperInterstitial = null;

                ImageUtils.appendAndLog(new StringBuilder("Share interstitial failed: "), (String) e.c, "ContentValues");
                break;
        }
    }
}
