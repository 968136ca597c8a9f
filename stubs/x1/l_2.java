package x1;

/**
 * Stand-in for the ad SDK's load error, which is not served here.
 */
public class l_2 extends a_2 {

    public l_2(String message) {
        super(message);
    }
}
