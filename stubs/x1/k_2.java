package x1;

/**
 * Stand-in for the ad SDK's full-screen content callback, which is not served here. Every
 * callback does nothing unless overridden.
 */
public abstract class k_2 {

    /**
     * the ad was clicked
     */
    public void a() {
    }

    /**
     * the ad was dismissed
     */
    public void b() {
    }

    /**
     * the ad failed to show
     */
    public void c(a_2 adError) {
    }

    /**
     * the ad made an impression
     */
    public void d() {
    }

    /**
     * the ad was shown
     */
    public void e() {
    }
}
