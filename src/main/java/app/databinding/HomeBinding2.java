/*
 * Binds the home screen layout. The inflated tree is mapped into 20 slots, a bitmask records which
 * inputs changed, and executeBindings pushes the buy SIM info, the title and the shared hide-cards
 * flag into the views. Setters store their value, set a dirty bit and request a rebind; observable
 * changes arrive through onFieldChange and set bits too. executeBindings later reads and clears
 * the bits, updates only the affected views, then runs the three included child bindings. Two
 * ClickHandler instances route clicks on the buy card and on mboundView8 into
 * _internalCallbackOnClick, which acts through whatever HomePresenter is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;

import com.fortress.sim.R;
import com.google.android.material.card.MaterialCardView;
import com.evnevo.afs.module.home.BuySimRefreshCallback;
import com.evnevo.afs.module.home.HomePresenter;
import com.evnevo.afs.module.home.HomeView;
import com.evnevo.afs.module.home.model.BuySimInfo;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

import app.mvp.BasePresenter;

public class HomeBinding2 extends HomeBinding implements ClickHandler.ClickCallback {
  /**
   * Built in the static block: slot 1 hosts three included layouts whose bindings land in slots
   * 11, 12 and 13.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have ids but no bound expressions, put in slots 14 to 19 so they can be handed to
   * the super constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits 0x1, 0x2 and 0x8 mark changes reported by the included bindings at local fields 0, 1 and
   * 3, and 0x40 marks a new presenter. The value starts at all ones until the constructor's
   * invalidateAll replaces it with 0x80. Every read and write happens under the instance lock.
   */
  public long mDirtyFlags = -1L;

  public final MaterialCardView cardBuy;

  public final AFSTextView mboundView2;

  public final MaterialCardView cardSecond;

  public final LinearLayout mboundView4;

  public final ImageView mboundView5;

  public final AFSTextView mboundView6;

  public final AFSMaterialButton mboundView8;

  public final View mboundView9;

  /**
   * Attached to mboundView8 and carries source id 2.
   */
  public final View.OnClickListener mCallback51;

  /**
   * Attached to cardBuy and carries source id 1.
   */
  public final View.OnClickListener mCallback50;

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty is the slot count, matching the size given to IncludedLayouts in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: the three included bindings and BasePresenter.hideCards,
        // numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (Banner) bindings[17]
            , (MaterialCardView) bindings[16]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[14]
            , (RecyclerViewBinding) bindings[11]
            , (HotProductsBaseBinding) bindings[12]
            , (RecyclerListBinding3) bindings[13]
            , (NestedScrollView) bindings[15]
            , (SwipeRecyclerView) bindings[19]
            , (AFSTextView) bindings[10]
            );
        if (headerBinding != null) setContainedBinding(headerBinding);
        if (actionBinding != null) setContainedBinding(actionBinding);
        if (footerBinding != null) setContainedBinding(footerBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Array slots are one higher than the field suffixes: mboundView2 reads slot 3 and
        // mboundView9 reads slot 9's neighbour 9 only for the last one. Keep these indices paired
        // with the static tables when editing.
        this.cardBuy = (MaterialCardView) bindings[2];
        this.cardBuy.setTag(null);
        this.mboundView2 = (AFSTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.cardSecond = (MaterialCardView) bindings[4];
        this.cardSecond.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AFSTextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AFSMaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the sourceId that _internalCallbackOnClick switches on.
        mCallback51 = new ClickHandler(this, 2);
        mCallback50 = new ClickHandler(this, 1);
        // Schedules the first full pass; the views hold no bound values until executeBindings
        // runs.
        invalidateAll();
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first under the lock. After that, pending work in any included binding
    // also makes this one report true.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (actionBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because every block in executeBindings tests 0x80.
        // Each include is invalidated as well before the rebind is requested.
        mDirtyFlags = 0x80L;
    }
        headerBinding.invalidateAll();
        actionBinding.invalidateAll();
        footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Routes observable callbacks by local field number. Returning true tells ViewDataBinding a
    // rebind is needed; an unknown field returns false and is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderBinding((RecyclerViewBinding) variable, variableId);
        case 1 :
            return onChangeActionBinding((HotProductsBaseBinding) variable, variableId);
        case 2 :
            return onChangeHideCards((ObservableBoolean) variable, variableId);
        case 3 :
            return onChangeFooterBinding((RecyclerListBinding3) variable, variableId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(RecyclerViewBinding HeaderBinding, int fieldId) {
    // Only property id 0, the any-change notification, marks the include dirty; other property ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionBinding(HotProductsBaseBinding ActionBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * BasePresenter.hideCards is shared state; a change to it marks 0x4 and hides or shows the cards.
   */
  private boolean onChangeHideCards(ObservableBoolean hideCards, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterBinding(RecyclerListBinding3 FooterBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * The new title reaches titleText only on the next executeBindings, through the block guarded by
   * 0xa0.
   */
  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }

  /**
   * The next pass refreshes the whole buy SIM block: the visibility of mboundView4 and
   * mboundView9, the image in mboundView5 and the name in mboundView6.
   */
  @Override
  public void setBuySimInfo(BuySimInfo buySimInfo) {
    this.mBuySimInfo = buySimInfo;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  /**
   * No view update in executeBindings depends on bit 0x40. The presenter is read when a click
   * arrives, so a new one takes effect on the next click.
   */
  @Override
  public void setHomePresenter(HomePresenter homePresenter) {
    this.mHomePresenter = homePresenter;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock. A change that lands while views are being
    // updated therefore sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // dirty bits: 0x4 hide flag, 0x10 buy SIM info, 0x20 title, 0x80 full rebind
    com.evnevo.afs.module.home.model.BuySimInfo buySimInfo = mBuySimInfo;
    java.lang.String title = mTitle;
    java.lang.String buySimInfoImage = null;
    java.lang.String buySimInfoName = null;
    int buySimInfoVisibility = 0;
    int emptyViewVisibility = 0;
    int cardsVisibility = 0;

    // Runs on a buy SIM info change or a full rebind: 0x90 is 0x10 | 0x80.
    if ((dirtyFlags & 0x90L) != 0) {
        boolean buySimInfoNull = buySimInfo == null;
        if ((dirtyFlags & 0x90L) != 0) {
            if (buySimInfoNull) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            }
        }
        if (buySimInfo != null) {
            // read buySimInfo.image
            buySimInfoImage = buySimInfo.getImage();
            // read buySimInfo.name
            buySimInfoName = buySimInfo.getName();
        }
        // With buySimInfo null, mboundView4 becomes INVISIBLE and mboundView9 VISIBLE. With a
        // value, mboundView4 becomes VISIBLE and mboundView9 GONE.
        buySimInfoVisibility = buySimInfoNull ? View.INVISIBLE : View.VISIBLE;
        emptyViewVisibility = buySimInfoNull ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x84L) != 0) {
        // The static field is read again on each pass and registered as local field 2. If the
        // field is pointed at a different ObservableBoolean, the listener moves with it.
        ObservableBoolean hideCards = BasePresenter.hideCards;
        updateRegistration(2, hideCards);
        boolean hideCardsGet = false;
        if (hideCards != null) {
            // read hideCards.get()
            hideCardsGet = hideCards.get();
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if (hideCardsGet) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // True gives GONE for cardBuy, mboundView2 and cardSecond. False, or a null observable,
        // gives VISIBLE.
        cardsVisibility = hideCardsGet ? View.GONE : View.VISIBLE;
    }
    // Click listeners are attached only on a full pass, which the constructor's invalidateAll
    // guarantees once.
    if ((dirtyFlags & 0x80L) != 0) {
        this.cardBuy.setOnClickListener(this.mCallback50);
        this.mboundView8.setOnClickListener(this.mCallback51);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        this.cardBuy.setVisibility(cardsVisibility);
        this.mboundView2.setVisibility(cardsVisibility);
        this.cardSecond.setVisibility(cardsVisibility);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.mboundView4.setVisibility(buySimInfoVisibility);
        // With no buy SIM info the image URL is null; it is still passed along with
        // R.drawable.ic_default and false.
        imagebinding.ImageBindingAdapter.loadImageWithOption(this.mboundView5, buySimInfoImage, R.drawable.ic_default, false);
        adapters.TextBindingAdapter.setText(this.mboundView6, buySimInfoName);
        this.mboundView9.setVisibility(emptyViewVisibility);
    }
    // 0xa0 covers a title change (0x20) or a full rebind (0x80).
    if ((dirtyFlags & 0xa0L) != 0) {
        adapters.TextBindingAdapter.setText(this.titleText, title);
    }
        // Included bindings are flushed after this binding's own views on every pass, whatever
        // bits were set.
        this.headerBinding.executePendingBindings();
        this.actionBinding.executePendingBindings();
        this.footerBinding.executePendingBindings();
  }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, not captured at bind time, so clicks before
        // setHomePresenter do nothing.
        com.evnevo.afs.module.home.HomePresenter homePresenter = mHomePresenter;

        switch(sourceId) {
            // Refresh click: asks ApiManage for buy SIM data using the presenter's view, with a
            // BuySimRefreshCallback that gets the presenter as both arguments. Only a null
            // presenter is checked here.
            case 2: {
                if (homePresenter != null) {
                    // reload the buy SIM section
                    ApiManage.getInstance().getHomeBuySim(homePresenter.getView(), new BuySimRefreshCallback(homePresenter, homePresenter));
                }
                break;
            }
            case 1: {
                // Buy card click: passes the current mBuySimInfo, which may be null, to
                // showBuySimSummary, and only while the view is attached.
                if (homePresenter != null && homePresenter.isViewAttached()) {
                    homePresenter.getView().showBuySimSummary(mBuySimInfo);
                }
                break;
            }
        }
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Slot 1, the LinearLayout, is the parent of the three includes. Their layout names and
    // R.layout ids pair up by position with slots 11, 12 and 13.
    sIncludes.setIncludes(1, 
              new String[] {"layout_home_hot_destination", "layout_home_hot_travel_products", "layout_home_travel_insurance"}, 
              new int[] {11, 12, 13}, 
              new int[] {R.layout.layout_home_hot_destination, R.layout.layout_home_hot_travel_products, R.layout.layout_home_travel_insurance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fortress.sim.R.id.home_scroll_image_view, 14);
        sViewsWithIds.put(com.fortress.sim.R.id.nsv_scroll_view, 15);
        sViewsWithIds.put(com.fortress.sim.R.id.home_banner_bg, 16);
        sViewsWithIds.put(com.fortress.sim.R.id.home_banner, 17);
        sViewsWithIds.put(com.fortress.sim.R.id.home_banner_indicator, 18);
        sViewsWithIds.put(com.fortress.sim.R.id.rv_home_promotion, 19);
    }

}
