// Stand-in for Google Pay (play-services-wallet is not served): the is-ready-to-pay operation.
package o5;

public class g_2 {
    public final Object request;

    public g_2(Object request) {
        this.request = request;
    }
}
