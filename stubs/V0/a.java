// Local stand-in for the mobile-ads service, not the real SDK: the content callback of a
// full-screen ad; it hears that the ad showed, was dismissed or failed to show, and does nothing
// unless overridden.

package V0;

import app.ads.AdError;

public abstract class a {
    public void onAdShowed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError error) {
    }
}
