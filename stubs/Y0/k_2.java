// Local stand-in for the mobile-ads service, not the real SDK: a fixed on/off flag of the service.

package Y0;

public class k_2 {
    public final Boolean value;

    public k_2(Boolean value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
