/*
 * Forwards view clicks to a ClickCallback, tagging each with the integer source id fixed at
 * construction, so one callback can tell many bound views apart.
 */
package callback;

import android.view.View;

/**
 * A click listener a binding class creates per bound view: a click reaches the binding's
 * _internalCallbackOnClick with the source id the listener was made with.
 */
public final class ClickHandler implements View.OnClickListener {

    public final ClickCallback mListener;

    public final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The clicked view is passed on unchanged with the id.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
