// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): installation token result.
package q8;

public class c_2 {
}
