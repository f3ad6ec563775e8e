package app.wallpaper.ui;

import android.util.Log;

import com.telronia.kaabawallpapers.setup68;

/**
 * Routes each result to one of two fields on the page. An adSlot of 0 uses timedInterstitial, and
 * any other value uses wallpaperInterstitial.
 */
public final class Setup68InterstitialLoader extends K0.b_2 {
    public final int adSlot;
    public final setup68 page;

    public Setup68InterstitialLoader(setup68 page, int adSlot) {
        this.adSlot = adSlot;
        this.page = page;
    }

    @Override
    public final void Z(B0.l_2 adError) {
        // A failure nulls the slot's field, so an object stored by an earlier success is dropped.
        switch (this.adSlot) {
            case 0:
                setup68 page = this.page;
                page.timedInterstitial = null;
                AdLoader.i(new StringBuilder("Main interstitial failed: "), (String) adError.c, "ContentValues");
                return;
            default:
                setup68 page2 = this.page;
                page2.wallpaperInterstitial = null;
                AdLoader.i(new StringBuilder("Share interstitial failed: "), (String) adError.c, "ContentValues");
                return;
        }
    }

    @Override
    public final void a0(Object obj) {
        switch (this.adSlot) {
            case 0:
                // The cast throws ClassCastException if obj is not a K0.a.
                K0.a interstitialAd = (K0.a) obj;
                setup68 page = this.page;
                page.timedInterstitial = interstitialAd;
                Log.i("ContentValues", "Main interstitial loaded");
                return;
            default:
                K0.a interstitialAd2 = (K0.a) obj;
                setup68 page2 = this.page;
                page2.wallpaperInterstitial = interstitialAd2;
                Log.i("ContentValues", "Share interstitial loaded");
                return;
        }
    }
}
