// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport event encoding.
package n3;

public class b_2 {
}
