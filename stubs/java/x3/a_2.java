// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport synchronization guard and its critical section.
package x3;

public class a_2 {
    public interface a_3 {
        Object execute();
    }
}
