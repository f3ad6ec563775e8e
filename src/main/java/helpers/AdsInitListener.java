package helpers;

/**
 * The application's ad-service init listener: the app starts nothing when initialisation ends.
 */
public final class AdsInitListener implements F0.b_2 {
    @Override
    public void a() {
    }
}
