// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport backend: its request (a url, b body, c api key) and response (status, redirect, wait).
package o3;

import java.net.URL;

public class c_2 {
    public int g = 40000;
    public o7.a_2 a = new q7.d_2();

    public static class a_2 {
        public URL a;
        public com.google.android.datatransport.cct.internal.g_2 b;
        public String c;
    }

    public static class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int a, URL b, long c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
