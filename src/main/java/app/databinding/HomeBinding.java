/*
 * Declares the view references and bound variables of a home screen: a banner, a card, an icon, a
 * title, a SwipeRecyclerView and three nested bindings for included layouts. A concrete subclass
 * fills the views through the constructor. It also implements the three setters, which take a
 * BuySimInfo, a HomePresenter or a title string for the layout's expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evnevo.afs.module.home.HomePresenter;
import com.evnevo.afs.module.home.model.BuySimInfo;
import com.evnevo.afs.view.AFSTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

public abstract class HomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    public final HotProductsBaseBinding actionBinding;
    public final RecyclerListBinding3 footerBinding;
    public final RecyclerViewBinding headerBinding;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    public final AFSTextView titleText;
    // variables
    @Nullable
    public BuySimInfo mBuySimInfo;
    @Nullable
    public HomePresenter mHomePresenter;
    @Nullable
    public String mTitle;
    /**
     * The nested bindings are passed as header, action, footer, which differs from the order in
     * which the fields are declared.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, MaterialCardView cardView, LinearLayout contentLayout, ImageView iconView, RecyclerViewBinding headerBinding, HotProductsBaseBinding actionBinding, RecyclerListBinding3 footerBinding, NestedScrollView parent, SwipeRecyclerView recyclerView, AFSTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
this.banner = banner;
this.cardView = cardView;
this.contentLayout = contentLayout;
this.iconView = iconView;
this.headerBinding = headerBinding;
this.actionBinding = actionBinding;
this.footerBinding = footerBinding;
this.recyclerView = recyclerView;
this.titleText = titleText;
    }

    public abstract void setBuySimInfo(@Nullable BuySimInfo BuySimInfo);

    public abstract void setHomePresenter(@Nullable HomePresenter HomePresenter);

    public abstract void setTitle(@Nullable String Title);
}
