package screen;

/**
 * Marks a page drawn under the status bar: BaseFragment gives it no status bar view. The main
 * screen is one: each tab page inside it brings its own.
 */
public interface FullScreenFragment {
}
