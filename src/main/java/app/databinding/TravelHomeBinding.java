/*
 * Holds every view of the SIM page in final fields, including three included layouts that arrive
 * as their own bindings. It also declares the presenter variable that a subclass must bind. The
 * fields are set once in the constructor, and page code reaches the views through them afterwards.
 * Assigning the public mPresenter field directly triggers no rebind, so setPresenter is the way to
 * hand a presenter to the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.evnevo.afs.module.sim.MyTravelContract$IPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.ToolbarIconView;

/**
 * Base binding of the My SIM page (fragment_my_travel): the SIM card panel, the three included
 * sections (MoneyBack profile, MoneyBack link card, not-registered panel), the plan list and the
 * toolbar icons. The parameters come in the order MyTravelBinding passes them.
 */
public abstract class TravelHomeBinding extends ViewDataBinding {

    public final Barrier barrier;
    /** The real-name registration button. */
    public final AFSMaterialButton mActionButton;
    public final ConstraintLayout clCardLayout;
    public final ConstraintLayout mContentLayout;
    /** The buy-now card shown while logged out. */
    public final CardView mTitleText;
    public final CardView mHeaderSection;
    public final MaterialCardView mInfoGroup;
    public final ImageView mIconImage;
    public final ImageView ivReg;
    public final LinearLayout llReg;
    /** view_my_travel_profile: the MoneyBack member's profile row. */
    public final MyTravelBinding2 mClProfile;
    /** view_not_login_mb: the card that links a MoneyBack account. */
    public final CardLabelBinding mClCard;
    public final NestedScrollView scrollContainer;
    /** The plan list. */
    public final RecyclerView tariffList;
    /** fragment_my_travel_not_yet_login: buy, register and link buttons of a user with no SIM. */
    public final NotYetBindingBase mClRegister;
    public final View titleBar;
    public final AFSTextView mAmountText;
    public final AFSTextView tvCardValuePrefix;
    public final AFSTextView tvCardValueTitle;
    public final AFSTextView tvHistoryTitle;
    public final AFSTextView mIccidText;
    /** The manage-card button. */
    public final AFSMaterialButton secondaryButton;
    public final AFSTextView mMobileNumberText;
    public final AFSTextView mRnrStatusText;
    public final AFSTextView tvRealNameRegistrationTitle;
    public final AFSTextView tvReg;
    public final AFSTextView tvToolbarTitle;
    public final AFSTextView mValidityText;
    /** The inbox icon (with its badge). */
    public final ToolbarIconView helpButton;
    public final View viewPadding;
    /** The settings icon. */
    public final ToolbarIconView rightIcon;

    /**
     * Public and mutable, and null until a presenter is assigned.
     */
    public MyTravelContract$IPresenter mPresenter;

    /**
     * Parameters follow the layout's field order, not grouped by type. Many neighbours share a
     * type (AFSTextView, CardView, ImageView), so a swapped pair would compile and bind the wrong
     * view. Fields with an m prefix drop it in the parameter name; for example, actionButton is
     * stored in mActionButton.
     */
    public TravelHomeBinding(Object bindingComponent, View root, int localFieldCount,
                             Barrier barrier, AFSMaterialButton actionButton, ConstraintLayout clCardLayout,
                             ConstraintLayout contentLayout, CardView titleText, CardView headerSection,
                             MaterialCardView infoGroup, ImageView iconImage, ImageView ivReg, LinearLayout llReg,
                             MyTravelBinding2 clProfile, CardLabelBinding clCard, NestedScrollView scrollContainer,
                             RecyclerView tariffList, NotYetBindingBase clRegister, View titleBar,
                             AFSTextView amountText, AFSTextView tvCardValuePrefix, AFSTextView tvCardValueTitle,
                             AFSTextView tvHistoryTitle, AFSTextView iccidText, AFSMaterialButton secondaryButton,
                             AFSTextView mobileNumberText, AFSTextView rnrStatusText,
                             AFSTextView tvRealNameRegistrationTitle, AFSTextView tvReg, AFSTextView tvToolbarTitle,
                             AFSTextView validityText, ToolbarIconView helpButton, View viewPadding,
                             ToolbarIconView rightIcon) {
        // Any code the base constructor runs sees these fields still null, since they are assigned
        // only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.mActionButton = actionButton;
        this.clCardLayout = clCardLayout;
        this.mContentLayout = contentLayout;
        this.mTitleText = titleText;
        this.mHeaderSection = headerSection;
        this.mInfoGroup = infoGroup;
        this.mIconImage = iconImage;
        this.ivReg = ivReg;
        this.llReg = llReg;
        // The three included layouts are kept as bindings, so their own views are reached through
        // these objects' fields rather than directly from this class.
        this.mClProfile = clProfile;
        this.mClCard = clCard;
        this.scrollContainer = scrollContainer;
        this.tariffList = tariffList;
        this.mClRegister = clRegister;
        // titleBar and viewPadding are typed as plain View, so without a cast only View's own
        // methods, such as size, visibility and background, are available through them.
        this.titleBar = titleBar;
        this.mAmountText = amountText;
        this.tvCardValuePrefix = tvCardValuePrefix;
        this.tvCardValueTitle = tvCardValueTitle;
        this.tvHistoryTitle = tvHistoryTitle;
        this.mIccidText = iccidText;
        this.secondaryButton = secondaryButton;
        this.mMobileNumberText = mobileNumberText;
        this.mRnrStatusText = rnrStatusText;
        this.tvRealNameRegistrationTitle = tvRealNameRegistrationTitle;
        this.tvReg = tvReg;
        this.tvToolbarTitle = tvToolbarTitle;
        this.mValidityText = validityText;
        this.helpButton = helpButton;
        this.viewPadding = viewPadding;
        this.rightIcon = rightIcon;
    }

    /**
     * Abstract, so page code can hand over the presenter through this base type; what the layout
     * does with it is up to the subclass.
     */
    public abstract void setPresenter(MyTravelContract$IPresenter presenter);
}
