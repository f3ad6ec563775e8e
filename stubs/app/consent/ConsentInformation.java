// Local stand-in for the user-consent service, not the real SDK: an update request marks the
// consent information up to date (consent is not required here) and answers the success listener;
// ads may be requested once the information is up to date.

package app.consent;

import android.app.Activity;

import app.consentparams.ConsentParams;

public class ConsentInformation {
    public boolean infoUpdated;

    public boolean canRequestAds() {
        return infoUpdated;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentParams params, AdsListener success, AdInitCallback failure) {
        infoUpdated = true;
        success.onConsentInfoUpdated();
    }
}
