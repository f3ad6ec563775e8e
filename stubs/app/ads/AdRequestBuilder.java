// Local stand-in for the mobile-ads service, not the real SDK: the builder an ad request is made
// from; the stand-in keeps nothing from the int the callers pass (always 0).

package app.ads;

public class AdRequestBuilder {
    public AdRequestBuilder(int flags) {
    }
}
