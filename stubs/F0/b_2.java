// Local stand-in for the mobile-ads service, not the real SDK: the listener that
// MobileAds.initialize calls once initialisation is complete.

package F0;

public interface b_2 {
    void a();
}
