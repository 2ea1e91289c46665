/*
 * Binds one video item's views to three values: a plain position, an observable busy flag and an
 * observable selected index. Setters and observable changes set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then sets the player
 * container's visibility from the current values. The constructor clears the tags of the root
 * FrameLayout and the container, and it schedules a first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * One video of the "buy and register" page (item_video). BuyAndRegisterActivity gives every video
 * its position, the page's busy flag and the index of the selected video: while the page is busy
 * with the selected video, the other videos' containers are hidden.
 */
public class VideoPlayerBinding2 extends VideoPlayerBinding {

    /**
     * Maps the player view's id to index 2 of the array that mapBindings fills; the constructor
     * casts that slot to YouTubePlayerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube_player_view, 2);
    }

    // dirty flags: 0x1 videoFlag value, 0x2 progress value, 0x4 position, 0x8 videoFlag,
    // 0x10 progress, 0x20 full rebind
    public long mDirtyFlags = -1;

    public VideoPlayerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots. Slot 0 is the root FrameLayout, slot 1 the player
        // container and slot 2 the player view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register: local ids 0 and 1,
        // used by setVideoFlag and setProgress.
        super(bindingComponent, root, 2
                , (View) bindings[1]
                , (YouTubePlayerView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.playerContainer.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore applies visibility even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them in, because the 0x20 bit alone is
            // enough: executeBindings tests the whole 0x3f mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Local field 0 is the flag registered by setVideoFlag and 1 is the index registered by
        // setProgress. A return of false tells the caller that no rebind was scheduled.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // The position is a plain Integer, not an observable, so only this setter marks it dirty.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setVideoFlag(@Nullable ObservableBoolean videoFlag) {
        // Moves the change listener from the previous observable to this one under local id 0.
        // Later set() calls on it then reach onFieldChange.
        updateRegistration(0, videoFlag);
        this.mVideoFlag = videoFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void setProgress(@Nullable ObservableInt progress) {
        updateRegistration(1, progress);
        this.mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views update sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean videoFlag = mVideoFlag;
        ObservableInt progress = mProgress;
        // safeUnbox turns a null position into 0.
        int position = ViewDataBinding.safeUnbox(mPosition);
        int containerVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x3fL) != 0) {
            boolean busy = videoFlag != null && videoFlag.get();
            // With no index observable, the selected value is -1, which matches no item whose
            // position is 0 or more.
            int selected = progress == null ? -1 : progress.get();
            // while busy, only the selected video stays on the page
            containerVisibility = busy && selected != position ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: busy with selected 2 leaves the item at position 2 VISIBLE and sets the
            // item at position 0 to GONE. When not busy, every item is VISIBLE.
            this.playerContainer.setVisibility(containerVisibility);
        }
    }
}
