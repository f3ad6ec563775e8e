// Local stand-in for the user-consent service, not the real SDK: hands out the app's one consent
// information, and answers a form request at once, since no consent form is required here.

package app.consent;

import android.app.Activity;

public class AdsHelper {
    private static ConsentInformation consentInformation;

    public static ConsentInformation getConsentInformation(Activity activity) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void showConsentFormIfRequired(Activity activity, ConsentFormListener listener) {
        listener.onConsentFormDismissed();
    }
}
