/*
 * Defines the home screen's contract with its presenter callbacks, with one method for each
 * section filled by its own request callback. resetView has an empty default. updatePoints is
 * called once ProfilePointsCallback has stored new values on the presenter.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.AccountInfo;
import com.evnevo.afs.module.home.model.BannerInfo;
import com.evnevo.afs.module.home.model.BuySimInfo;
import com.evnevo.afs.module.home.model.HomePromotion;
import com.evnevo.afs.module.home.model.HotDestination;
import com.evnevo.afs.module.home.model.TravelInsurance;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;

import app.mvp.PresenterView;

import java.util.List;

public interface HomeView extends PresenterView<HomePromotion> {

    /**
     * The default does nothing, so implementing classes need only override it when they have state
     * to clear.
     */
    default void resetView() {
    }

    void showBanners(List<BannerInfo> bannerInfoList);

    void showTravelProducts(List<TravelProduct> travelProductList);

    void showHotDestinations(List<HotDestination> hotDestinationList);

    void showTravelInsurance(List<TravelInsurance> travelInsuranceList);

    void showBuySim(BuySimInfo buySimInfo);

    void showBuySimSummary(BuySimInfo buySimInfo);

    void showAccountInfo(AccountInfo accountInfo);

    void updatePoints();
}
