// Local stand-in for the mobile-ads service, not the real SDK: the error a failed load or show
// reports, with its message.

package app.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
