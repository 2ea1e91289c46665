// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): messaging service connection and its bind request.
package b8;

public class l0_2 {
    public static class a_2 {
        public boolean finished;

        /** Finishes the request. */
        public void b() {
            finished = true;
        }
    }
}
