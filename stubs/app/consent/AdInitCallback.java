// Local stand-in for the user-consent service, not the real SDK: the failure listener of a consent
// information update.

package app.consent;

public interface AdInitCallback {
    void initAdsIfAllowed();
}
