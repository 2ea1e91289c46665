// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): messaging registration RPC.
package b8;

public class s_2 {
}
