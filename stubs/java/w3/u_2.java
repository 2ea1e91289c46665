// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport event store: its encoding (r), a row function (b_2) and a stored event (c_2).
package w3;

public class u_2 {
    public static n3.b_2 r = new n3.b_2();

    public interface b_2 {
        Object apply(Object value);
    }

    public static class c_2 {
        public final String a;
        public final String b;
        public final Object c;

        public c_2(String a, String b, Object c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
