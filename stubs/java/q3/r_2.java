// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport context.
package q3;

public class r_2 {
}
