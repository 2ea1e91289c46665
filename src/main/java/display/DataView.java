/*
 * Lists the calls a presenter makes on its page; each defaults to a no-op or a neutral value, so a
 * page overrides only what it uses.
 */
package display;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * What a presenter can tell its view (a page), apart from the data itself (PresenterView). Each
 * call has a do-nothing default, and a page overrides the ones it shows.
 */
public interface DataView {

    // The data the presenter loaded (a view interface may add typed forms).

    default void showData(Object data) {
    }

    default void onDataLoaded(Object data) {
    }

    default void bindData(Object data) {
    }

    default void showError(String message) {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showLoading2() {
    }

    default void hideLoading2() {
    }

    /** The page came into view: load what was asked for while it was hidden. */
    default void loadPending() {
    }

    default void reloadData() {
    }

    default void onEvent(Object event) {
    }

    default void handleEvent(Object event) {
        // Because of this forwarding, overriding onEvent alone is enough.
        onEvent(event);
    }

    default int getToolbarColor() {
        return 0;
    }

    default boolean showToolbar() {
        // A page shows a toolbar unless it overrides this.
        return true;
    }

    default boolean isImmersive() {
        return false;
    }

    /** The activity showing the view (a page's own activity). */
    default FragmentActivity getHostActivity() {
        // getHostActivity and getContext both come from getActivity, so overriding that one method
        // supplies all three; a Fragment's own getActivity already matches its signature.
        return getActivity();
    }

    default FragmentActivity getActivity() {
        // Null by default, so getContext and getHostActivity are null too unless this is
        // overridden.
        return null;
    }

    default Context getContext() {
        return getActivity();
    }
}
