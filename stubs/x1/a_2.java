package x1;

/**
 * Stand-in for the ad SDK's ad error, which is not served here.
 */
public class a_2 {

    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /**
     * @return the error message
     */
    public String c() {
        return message;
    }
}
