// Local stand-in for the user-consent service, not the real SDK: hears that the consent form was
// dismissed (or that none was needed).

package app.consent;

public interface ConsentFormListener {
    void onConsentFormDismissed();
}
