// Local stand-in for the mobile-ads service, not the real SDK: the callback a full-screen ad load
// answers, with the loaded ad or the error.

package app.ads.fullscreen;

import app.ads.AdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdError error);
}
