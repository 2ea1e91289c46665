package screen;

/**
 * Marks a page drawn under the status bar: BaseFragment gives it no status bar view.
 */
public interface FullScreenFragment {
}
