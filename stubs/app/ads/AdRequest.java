// Local stand-in for the mobile-ads service, not the real SDK: an ad request, holding the builder
// it was made from.

package app.ads;

public class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
