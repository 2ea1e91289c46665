/*
 * Scrolls the buy-and-register screen back to the top each time its busy flag changes to true.
 */
package video;

import androidx.databinding.Observable;

import com.evnevo.afs.module.more.BuyAndRegisterActivity;

/**
 * Watches the screen's busy flag: once a video starts, the other videos are hidden (item_video's
 * binding), so the list goes back to the top where the playing one now is.
 */
public final class BusyFlagCallback extends Observable.OnPropertyChangedCallback {
    public final BuyAndRegisterActivity activity;

    public BusyFlagCallback(BuyAndRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The callback fires on every change of the flag. Only a true value scrolls; a false one
        // leaves the position as it is.
        if (activity.busyFlag.get()) {
            activity.binding.scrollView.scrollTo(0, 0);
        }
    }
}
