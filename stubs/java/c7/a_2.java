// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): Crashlytics native component.
package c7;

public class a_2 {
}
