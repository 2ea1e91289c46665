/*
 * Builds the home screen: a rotating banner with a row of dot indicators, a header whose greeting
 * and points depend on login state, a vertical promotion list, and three horizontal lists for hot
 * destinations, travel products and travel insurance. initView creates the adapters and configures
 * the banner. initListener then attaches click and event-bus listeners to those adapters, so it
 * needs initView to have run first. loadPendingData fires one ApiManage request per section, and
 * the HomeView methods below (showBanners, showHotDestinations and the rest) each fill one section
 * from such results. Banner autoplay is started in loadPending and stopped in reloadData.
 */
package com.evnevo.afs.module.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.LoginChecker;
import bus.EventBus;
import app.search.CartFragment;
import app.databinding.HomeBinding;
import app.travel.model.IntValueHolder2;
import app.travel.model.IntValueHolder3;
import app.travel.model.IntValueHolder4;
import app.travel.model.EmptyHolderC;
import app.travel.model.ReloadEvent;
import image.GlideLoader;
import app.mvp.BasePresenter;
import app.ui.BaseFragment;
import app.ui.StatusBarPaddingListener;
import app.util.DimenUtils;
import app.util.LinearSpacingItemDecoration;
import widget.TitleBar;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.module.cart.model.MbLoginResponse;
import com.evnevo.afs.module.home.adapter.HomeAdapter;
import com.evnevo.afs.module.home.adapter.HomeHotDestinationAdapter;
import com.evnevo.afs.module.home.adapter.HomeTravelInsuranceAdapter;
import com.evnevo.afs.module.home.model.AccountInfo;
import com.evnevo.afs.module.home.model.BannerInfo;
import com.evnevo.afs.module.home.model.BuySimInfo;
import com.evnevo.afs.module.home.model.HomePromotion;
import com.evnevo.afs.module.home.model.HotDestination;
import com.evnevo.afs.module.home.model.PromotionInfo;
import com.evnevo.afs.module.home.model.TravelInsurance;
import com.evnevo.afs.module.travelproducts.adapter.TravelProductAdapter;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.view.ToolbarIconView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView, TitleBar.TitleBarListener {

    public static final int ZERO_VALUE = 0;

    /**
     * Created in initView and null until then, so initListener and the show methods rely on
     * initView having run.
     */
    public HomeAdapter homeAdapter;
    public HomeTravelInsuranceAdapter travelInsuranceAdapter;
    public HomeHotDestinationAdapter hotDestinationAdapter;
    public TravelProductAdapter travelProductAdapter;

    /**
     * Holds the list last given to showBanners, which clears and refills it and hands it to the
     * banner widget as its images.
     */
    public List<BannerInfo> banners = new ArrayList<>();

    /**
     * Set to 15 dp and 5 dp in pixels by initView when a context is available; with no context
     * both stay 0.
     */
    public int firstBannerMargin = ZERO_VALUE;
    public int bannerMargin = ZERO_VALUE;

    @Override
    public void reloadData() {
        super.reloadData();
        ((HomeBinding) binding).banner.stopAutoPlay();
    }

    @Override
    public void initListener() {
        // Adapter clicks, bus events and view clicks all go through HomeItemListener or
        // HomeClickListener, told apart by the integer passed in; each integer appears at only one
        // call site per class.
        homeAdapter.setOnItemChildClickListener(new HomeItemListener(this, 0));
        // Each event type is registered with a new listener for as long as the view is up; the
        // base disposes them with the view.
        busSubscriptions.add(EventBus.INSTANCE.register(IntValueHolder2.class, new HomeItemListener(this, 1)));
        busSubscriptions.add(EventBus.INSTANCE.register(EmptyHolderC.class, new HomeItemListener(this, 2)));
        busSubscriptions.add(EventBus.INSTANCE.register(ReloadEvent.class, new HomeItemListener(this, 3)));
        busSubscriptions.add(EventBus.INSTANCE.register(IntValueHolder4.class, new HomeItemListener(this, 4)));
        busSubscriptions.add(EventBus.INSTANCE.register(IntValueHolder3.class, new HomeItemListener(this, 5)));

        ((HomeBinding) binding).headerBinding.emptyText.setOnClickListener(new HomeClickListener(this, 0));

        hotDestinationAdapter.setOnItemChildClickListener(new HomeItemListener(this, 7));

        ((HomeBinding) binding).actionBinding.viewAllText.setOnClickListener(new HomeClickListener(this, 7));

        travelProductAdapter.setOnItemClickListener(new HomeItemListener(this, 9));

        travelInsuranceAdapter.setOnItemChildClickListener(new HomeItemListener(this, 8));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle bundle) {
        initHeader();

        // The pixel margins are computed only when the fragment is attached. Right after this, the
        // banner is configured with 5000 ms between auto pages, three off-screen pages kept, a 10
        // dp page margin and a HomeItemListener for banner taps.
        Context context = getContext();
        if(context != null) {
            firstBannerMargin = DimenUtils.dpToPx(context, 15);
            bannerMargin = DimenUtils.dpToPx(context, 5);
        }

        ((HomeBinding) binding).banner.setBannerStyle(0);
        ((HomeBinding) binding).banner.setImageLoader(new HomeFragment$1(this));
        ((HomeBinding) binding).banner.setOnPageChangeListener(new BannerPageListener(this));
        ((HomeBinding) binding).banner.setOnBannerListener(new HomeItemListener(this, 6));
        ((HomeBinding) binding).banner.setOffscreenPageLimit(3);
        ((HomeBinding) binding).banner.setPageMargin(DimenUtils.dpToPx(context, 10));
        ((HomeBinding) binding).banner.setDelayTime(5000);
        ((HomeBinding) binding).banner.setIndicatorGravity(6);

        // The promotion list scrolls vertically; the other three lists go through
        // setupRecyclerView and scroll horizontally.
        homeAdapter = new HomeAdapter();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ((HomeBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((HomeBinding) binding).recyclerView.setAdapter(homeAdapter);

        // Each of these adapters binds to the RecyclerView inside its own included section of the
        // binding: header, action or footer.
        hotDestinationAdapter = new HomeHotDestinationAdapter();
        setupRecyclerView(hotDestinationAdapter, ((HomeBinding) binding).headerBinding.recyclerView);

        travelProductAdapter = new TravelProductAdapter(false);
        setupRecyclerView(travelProductAdapter, ((HomeBinding) binding).actionBinding.recyclerView);

        travelInsuranceAdapter = new HomeTravelInsuranceAdapter();
        setupRecyclerView(travelInsuranceAdapter, ((HomeBinding) binding).footerBinding.recyclerView);
    }

    @Override
    public void onLeftClick() {
        openRegisterFlow(false);
    }

    @Override
    public void refresh() {
        openRegisterFlow(false);
    }

    @Override
    public void loadPending() {
        // Pairs with reloadData, which stops the autoplay started here.
        super.loadPending();
        ((HomeBinding) binding).banner.startAutoPlay();
        ImageView iconView = ((HomeBinding) binding).iconView;
        // Registers a StatusBarPaddingListener for iconView on the root view's global layout
        // passes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new StatusBarPaddingListener(this, iconView));
    }

    /**
     * Sets up the title bar for the current login state and returns at once if the fragment is
     * detached. It runs from initView and again at the end of loadPendingData, so a login change
     * shows on the next load.
     */
    public final void initHeader() {
        if (getContext() == null) {
            return;
        }

        TextView tv_greeting = (TextView) findView(R.id.tv_greeting);
        TextView tv_mb_point = (TextView) findView(R.id.tv_mb_point);
        ImageView iv_info = (ImageView) findView(R.id.iv_info);
        ImageView ic_mb = (ImageView) findView(R.id.iv_profile_image);
        ToolbarIconView inboxView = (ToolbarIconView) findView(R.id.view_inbox);

        // Inbox, cart and search taps are wired whatever the login state.
        findView(R.id.view_inbox).setOnClickListener(new HomeClickListener(this, 1));
        findView(R.id.view_cart).setOnClickListener(new HomeClickListener(this, 2));
        findView(R.id.view_search).setOnClickListener(new HomeClickListener(this, 3));

        int paddingValue;
        // When logged in, the greeting and profile image become clickable and the inbox gets a 12
        // dp top margin; updatePoints fills the name and points later. When logged out, a generic
        // title is shown, the points, info icon and profile image are hidden, and the margin is 0.
        if (LoginChecker.isLoggedIn()) {
            tv_greeting.setOnClickListener(new HomeClickListener(this, 4));
            ic_mb.setOnClickListener(new HomeClickListener(this, 5));
            paddingValue = DimenUtils.dpToPx(getContext(), 12);
        } else {
            tv_greeting.setText(getString(R.string.home_title));
            tv_greeting.setOnClickListener(new HomeClickListener(this, 6));

            tv_mb_point.setVisibility(View.GONE);
            iv_info.setVisibility(View.GONE);
            tv_mb_point.setVisibility(View.GONE);
            ic_mb.setVisibility(View.GONE);

            paddingValue = DimenUtils.dpToPx(getContext(), 0);
        }

        // Requires the inbox view's parent to supply MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inboxView.getLayoutParams();
        params.topMargin = paddingValue;
        inboxView.setLayoutParams(params);
    }

    @Override
    public void updatePoints() {
        ImageView iv_info = (ImageView) findView(R.id.iv_info);
        TextView tv_mb_point = (TextView) findView(R.id.tv_mb_point);
        TextView tv_greeting = (TextView) findView(R.id.tv_greeting);

        iv_info.setOnClickListener(new HomeClickListener(this, 8));

        // The balance is read from the presenter's pointBalance field at the moment of the call.
        tv_mb_point.setText(getString(R.string.home_money_back_point, ((HomePresenter) presenter).pointBalance.get()));
        tv_mb_point.setVisibility(View.VISIBLE);
        iv_info.setVisibility(View.VISIBLE);

        // Builds the name from the stored login profile and skips null parts. A first name F and
        // last name L give "F L", a null first name gives just "L", and no profile leaves the
        // prefix followed by a trailing space.
        String userName = "";
        MbLoginResponse response = LoginChecker.getLoginResponse();
        if (response != null
                && LoginChecker.getLoginResponse().getProfile() != null) {
            if (LoginChecker.getLoginResponse().getProfile().getFirstName() != null) {
                userName += LoginChecker.getLoginResponse().getProfile().getFirstName() + " ";
            }
            if (LoginChecker.getLoginResponse().getProfile().getLastName() != null) {
                userName += LoginChecker.getLoginResponse().getProfile().getLastName();
            }
        }

        tv_greeting.setText(getString(R.string.home_title_prefix) + " " + userName);
    }

    @Override
    public void showAccountInfo(AccountInfo accountInfo) {
        ImageView ic_mb = (ImageView) findView(R.id.iv_profile_image);
        // With a null accountInfo an empty URL is passed along with the ic_mb_circle drawable, and
        // the image is made visible in both cases.
        GlideLoader.loadImage(ic_mb, R.drawable.ic_mb_circle, accountInfo == null ? "" : accountInfo.getIcon());
        ic_mb.setVisibility(View.VISIBLE);
    }

    @Override
    public BasePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initData(Bundle bundle) {
        ((HomeBinding) binding).setHomePresenter((HomePresenter) presenter);
    }

    @Override
    public void onSecondRightClick() {

    }

    @Override
    public void onTitleClick() {

    }

    @Override
    public void onRightClick() {
        pushFragment(CartFragment.newInstance());
    }

    /**
     * Starts every section request at once, with no order between them. The profile-points and
     * account requests are skipped when logged out, so the header keeps what initHeader gives it.
     */
    public void loadPendingData() {
        HomePresenter homePresenter = (HomePresenter) presenter;
        ApiManage.getInstance().getHomeBannerList(homePresenter.getView(), new BannerListCallback(homePresenter, homePresenter));
        ApiManage.getInstance().getHomeBuySim(homePresenter.getView(), new BuySimCallback(homePresenter, homePresenter));
        ApiManage.getInstance().getHomePromotionList(homePresenter.getView(), new HomePromotionCallback(homePresenter, homePresenter));
        ApiManage.getInstance().getHotDestinations(homePresenter.getView(), new HotDestinationCallback(homePresenter, homePresenter));
        ApiManage.getInstance().getHotTravelProducts(homePresenter.getView(), new TravelProductCallback(homePresenter, homePresenter));
        ApiManage.getInstance().getTravelInsurances(homePresenter.getView(), new TravelInsuranceCallback(homePresenter, homePresenter));
        if(LoginChecker.isLoggedIn()) {
            ApiManage.getInstance().getMbUserProfile(homePresenter.getView(), new ProfilePointsCallback(homePresenter, homePresenter));
            ApiManage.getInstance().getAccountInfo(homePresenter.getView(), new AccountInfoCallback(homePresenter, homePresenter));
        }

        // Run again so the header matches the login state at load time.
        initHeader();
    }

    @Override
    public void showData(Object presenterEntity) {
        HomePromotion promotion = (HomePromotion)presenterEntity;
        // The title and list stay hidden when the promotion is null or its list is empty, and a
        // null list counts as empty.
        int i = View.GONE;
        if (promotion != null) {
            List<PromotionInfo> list = promotion.getList();
            if(list == null) {
                list = new ArrayList<>();
            }

            ((HomeBinding) binding).setTitle(list.isEmpty() ? "" : promotion.getName());
            // An empty list still reaches the adapter and clears its old items, but a null
            // promotion leaves the adapter unchanged.
            homeAdapter.replaceData(list);
            if(!list.isEmpty()) {
                i = View.VISIBLE;
            }
        }
        ((HomeBinding) binding).titleText.setVisibility(i);
        ((HomeBinding) binding).recyclerView.setVisibility(i);
    }

    @Override
    public void showBanners(List<BannerInfo> bannerInfoList) {
        // Null is treated as no banners.
        if(bannerInfoList == null) {
            bannerInfoList = new ArrayList<>();
        }

        // The cardView is hidden once at least one banner exists; an empty list leaves its
        // visibility unchanged.
        if(!bannerInfoList.isEmpty()) ((HomeBinding) binding).cardView.setVisibility(View.GONE);

        int bannerSize = bannerInfoList.size();

        ((HomeBinding) binding).contentLayout.removeAllViews();
        // Rebuilds one dot per banner. The first dot is 15 dp wide and selected, the rest are 5
        // dp, and all are 5 dp high, so three banners give widths 15, 5 and 5.
        for (int i = 0; i < bannerSize; i++) {
            ImageView point = new ImageView(getContext());
            point.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int pointWidth = DimenUtils.dpToPx(getContext(), i == 0 ? 15 : 5);
            int pointHeight = DimenUtils.dpToPx(getContext(), 5);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointWidth, pointHeight);
            point.setImageResource(R.drawable.selector_home_banner_radius);
            // pointHeight also serves as the 5 dp left and right margin.
            params.leftMargin = pointHeight;
            params.rightMargin = pointHeight;
            point.setSelected(i == 0);
            ((HomeBinding) binding).contentLayout.addView(point, params);
        }

        // banners keeps its own copy of the caller's elements, so later changes to the caller's
        // list do not alter it.
        banners.clear();
        banners.addAll(bannerInfoList);

        List<String> bannerTitles = new ArrayList<>();
        String bannerTitle;
        // Titles line up with banners by index, with null or empty titles stored as empty strings,
        // so both lists have the same length.
        for (BannerInfo banner : bannerInfoList) {
            bannerTitle = banner.getTitle();
            if (TextUtils.isEmpty(bannerTitle)) {
                bannerTitle = "";
            }

            bannerTitles.add(bannerTitle);
        }

        ((HomeBinding) binding).banner.setImages(banners);
        ((HomeBinding) binding).banner.setBannerTitles(bannerTitles);
        ((HomeBinding) binding).banner.start();
    }

    @Override
    public void showHotDestinations(List<HotDestination> hotDestinationList) {
        // A null or empty result leaves the section as it was; this method never hides it. The two
        // methods below follow the same rule.
        if (hotDestinationList != null
                && !hotDestinationList.isEmpty()) {
            ((HomeBinding) binding).headerBinding.getRoot().setVisibility(View.VISIBLE);
            hotDestinationAdapter.replaceData(hotDestinationList);
        }
    }

    @Override
    public void showTravelProducts(List<TravelProduct> travelProductList) {
        if (travelProductList != null
                && !travelProductList.isEmpty()) {
            ((HomeBinding) binding).actionBinding.getRoot().setVisibility(View.VISIBLE);
            travelProductAdapter.replaceData(travelProductList);
        }
    }

    @Override
    public void showTravelInsurance(List<TravelInsurance> travelInsuranceList) {
        if (travelInsuranceList != null
                && !travelInsuranceList.isEmpty()) {
            ((HomeBinding) binding).footerBinding.getRoot().setVisibility(View.VISIBLE);
            travelInsuranceAdapter.replaceData(travelInsuranceList);
        }
    }

    @Override
    public void showBuySim(BuySimInfo buySimInfo) {
        ((HomeBinding) binding).setBuySimInfo(buySimInfo);
    }

    @Override
    public void showBuySimSummary(BuySimInfo buySimInfo) {
        // Opens the SIM purchase URL in a view activity as a new task; a null info does nothing.
        if(buySimInfo != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buySimInfo.getUrl()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar_home;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * Shared setup for the three horizontal lists: 8 dp spacing between items, then the adapter
     * binds itself to the view. requireContext throws if the fragment is detached, whereas the
     * getContext calls elsewhere return null.
     */
    public <T> void setupRecyclerView(BindingAdapter<T> adapter, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(DimenUtils.dpToPx(requireContext(), 8), 0, false));
        adapter.bindToRecyclerView(recyclerView);
    }
}
