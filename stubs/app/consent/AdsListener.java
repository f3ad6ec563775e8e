// Local stand-in for the user-consent service, not the real SDK: the success listener of a consent
// information update.

package app.consent;

public interface AdsListener {
    void onConsentInfoUpdated();
}
