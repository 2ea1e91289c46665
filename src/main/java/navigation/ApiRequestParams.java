/*
 * FragmentSwitcher and FragmentHost cast implementations to Fragment, so only Fragment subclasses
 * may implement this interface.
 */
package navigation;

/**
 * A page that can be pushed onto a fragment stack (every page fragment is one, through
 * base.RetryFragment). Its navigation goes through its FragmentHost.
 */
public interface ApiRequestParams {

    FragmentHost getSupportDelegate();

    /** Back pressed while this page is on top: true when the page handled it. */
    boolean onBackPressed();
}
