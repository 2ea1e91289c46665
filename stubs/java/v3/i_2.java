// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport upload job (its scheduler i).
package v3;

public class i_2 {
    public final Scheduler i = new Scheduler();

    public static class Scheduler {
        public int runs;

        public void f() {
            runs++;
        }
    }
}
