/*
 * Forwards each click to one ClickCallback with the fixed source id it was built with, so one
 * callback can serve many views.
 */
package callback;

import android.view.View;

/**
 * The click listener that the data-binding compiler generates for a layout's onClick expressions:
 * it hands each click to its binding with the id of the expression that was clicked.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback mListener;
    public final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The id tells the callback which expression to run; the clicked view is passed along
        // unchanged.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
