/*
 * Gives presenters access to their view through a weak reference, which either the garbage
 * collector or detach can end. Every accessor goes through getView, so all of them return null
 * once the view is gone.
 */
package presenter;

import display.DataView;

import java.lang.ref.WeakReference;

/**
 * Base of the presenters: holds its view weakly, so a closed page can be collected while a
 * request is still running. The view is also the tag requests are made with.
 */
public abstract class CorePresenter<V extends DataView> {

    /** A WeakReference to the view; null after detach. */
    public Object viewRef;

    public CorePresenter(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    @SuppressWarnings("unchecked")
    public V getView() {
        // Returns null after detach and also after the view has been collected.
        return viewRef == null ? null : ((WeakReference<V>) viewRef).get();
    }

    public V getAttachedView() {
        return getView();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    /** The tag of this presenter's requests: its view. */
    public Object getTag() {
        // Becomes null along with the view, so requests made after that carry a null tag.
        return getView();
    }

    public void detach() {
        // Further calls do nothing once the reference is gone.
        if (viewRef != null) {
            ((WeakReference<?>) viewRef).clear();
            viewRef = null;
        }
    }
}
