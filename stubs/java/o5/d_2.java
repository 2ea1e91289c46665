// Stand-in for Google Pay (play-services-wallet is not served): the Wallet entry point, its options (a_2: environment)
// and their builder (a_2.a_3). The API handle itself is not rebuilt (null).
package o5;

import com.google.android.gms.common.api.Api;

public class d_2 {
    public static final Api<a_2> a = null;

    public static class a_2 implements Api.ApiOptions.HasOptions {
        /** 1: test environment, 3: production. */
        public final int environment;

        public a_2(a_3 builder, Object unused) {
            this.environment = builder.a;
        }

        public static class a_3 {
            public int a = 3;
        }
    }
}
