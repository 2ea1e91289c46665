// Stand-in for Google Pay (play-services-wallet is not served): the load-payment-data operation.
package o5;

public class h_2 {
    public final Object request;

    public h_2(Object request) {
        this.request = request;
    }
}
