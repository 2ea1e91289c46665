// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport work initializer: its store (b) and scheduler (c).
package v3;

import java.util.ArrayList;
import java.util.List;

import q3.r_2;

public class k_2 {
    public final Store b = new Store();
    public final Scheduler c = new Scheduler();

    public static class Store {
        public final List<r_2> contexts = new ArrayList<>();

        public Iterable<r_2> m() {
            return contexts;
        }
    }

    public static class Scheduler {
        public final List<r_2> scheduled = new ArrayList<>();

        public void b(r_2 context, int attempt) {
            scheduled.add(context);
        }
    }
}
