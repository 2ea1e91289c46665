// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): Crashlytics native component proxy (b holds the component once available).
package c7;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
