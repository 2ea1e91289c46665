// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): messaging service connection state.
package b8;

public class k0_2 {
    public static int b;
}
