package event;

/**
 * Event every page listens to (BaseFragment subscribes to it and ignores it).
 */
public class AppEvent {
}
