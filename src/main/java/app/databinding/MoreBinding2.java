/*
 * Declares the views of a screen built around an arrow, a background image and avatar and title
 * texts. It also holds the presenter, typed by the more module's contract interface, that a
 * concrete subclass binds against through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.more.contract.MoreContract$IPresenter;
import com.evnevo.afs.view.AFSTextView;

public abstract class MoreBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final AFSTextView avatarText;
    @NonNull
    public final ImageView backgroundView;
    public final ImageView avatar;
    /** The info icon next to the balance; MoreFragment opens the points popup from it. */
    public final ImageView loginButton;
    public final AFSTextView titleText;
    // variables
    @Nullable
    public MoreContract$IPresenter mPresenter;
    public MoreBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView avatar, ImageView arrowView, ImageView backgroundView, AFSTextView avatarText, AFSTextView subtitleText, AFSTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
this.arrowView = arrowView;
this.avatarText = avatarText;
this.backgroundView = backgroundView;
this.avatar = arrowView;
this.loginButton = backgroundView;
this.titleText = titleText;
    }

    /**
     * The presenter is nullable, so a subclass's expressions must handle a missing presenter.
     */
    public abstract void setPresenter(@Nullable MoreContract$IPresenter Presenter);
}
