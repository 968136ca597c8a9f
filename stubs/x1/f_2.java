package x1;

/**
 * Stand-in for the ad SDK's ad request, which is not served here.
 */
public class f_2 {

    /**
     * builder of the request
     */
    public static class a_2 {

        /**
         * @return the built request
         */
        public f_2 c() {
            return new f_2();
        }
    }
}
