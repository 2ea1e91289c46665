/*
 * Drives the destination detail screen. It loads the detail, the user's plans for this destination
 * and the cart, and adds a chosen plan to the cart. Callback classes write back into the public
 * fields: MyPlanCallback sets plans and hasPlan, CartCountCallback sets cartInfo, and
 * PurchaseCallback clears submitting. The ObservableBoolean fields can be bound to layouts.
 */
package app.destination;

import androidx.databinding.ObservableBoolean;

import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.destination.model.DiscountInfo;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import account.LoginChecker;
import app.mvp.BasePresenter;

import java.util.List;

public class DestinationDetailPresenter extends BasePresenter<DestinationInfo, DestinationDetailView> {
    /**
     * Set only through setDestinationInfo. MyPlanCallback filters plans by this destination only
     * if it is set before the plan reply arrives.
     */
    public DestinationInfo destination;
    public CartInfo cartInfo;
    public boolean hasPlan;
    public List<Plan> plans;
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * In-flight guard for addCart: set just before the request and cleared by PurchaseCallback on
     * success or failure.
     */
    public ObservableBoolean submitting = new ObservableBoolean(false);
    public ObservableBoolean checking = new ObservableBoolean(false);
    public ObservableBoolean processing = new ObservableBoolean(false);

    public DestinationDetailPresenter(DestinationDetailView view) {
        super(view);
    }

    /**
     * Takes an optional Integer id as the first argument. A non-Integer argument is logged and
     * leaves the id at -1, and a negative or missing id sends no request.
     */
    public void loadDetails(Object... args) {
        Integer destinationId = -1;
        if (args.length > 0) {
            try {
                destinationId = (Integer) args[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (destinationId < 0) {
            return;
        }

        if (LoginChecker.isLoggedIn() && !LoginChecker.isGuest()) {
            // The plan and detail requests run independently, so either reply may arrive first.
            ApiManage.getInstance().getMyPlan(getAttachedView(), new MyPlanCallback(this, this));
        }
        ApiManage.getInstance().getDestinationDetails(getAttachedView(), destinationId, new AutoLoadingApiCallback(this) {
            @Override
            public void onSuccess(Object response) {
                ApiResponse apiResponse = (ApiResponse) response;
                DestinationDetailPresenter presenter = DestinationDetailPresenter.this;
                DestinationInfo data = (DestinationInfo) apiResponse.getData();
                if (presenter.isViewAttached()) {
                    presenter.getAttachedView().bindData(data);
                }
            }
        });
    }

    /**
     * Keeps the observable and the view's loading indicator in step.
     */
    public void setLoading(boolean loading) {
        this.loading.set(loading);
        if (isViewAttached()) {
            getAttachedView().showLoading(loading);
        }
    }

    public void setDestinationInfo(DestinationInfo destination) {
        this.destination = destination;
    }

    /** Fetches the user's plans again (MyPlanCallback keeps those of this destination). */
    public void reloadPlan() {
        ApiManage.getInstance().getMyPlan(getAttachedView(), new MyPlanCallback(this, this));
    }

    /** Fetches the cart; CartCountCallback shows its line count on the cart icon. */
    public void getCartCount() {
        ApiManage.getInstance().getCartList(getAttachedView(), new CartCountCallback(this, this));
    }

    /**
     * Adds the plan chosen in the add-to-cart popup. A user whose SIM is not registered is offered
     * registration instead (showProgress); when the cart total plus this plan's price (the
     * discount price when it applies) would pass the stored maximum payment, the max-payment
     * popup shows instead (hideProgress). A second tap while the request runs is ignored.
     */
    public void accumulateCartValue(boolean useDiscountPrice, DiscountInfo plan) {
        if (submitting.get() || !isViewAttached()) {
            return;
        }
        if (LoginChecker.isGuest()) {
            getAttachedView().showProgress();
            return;
        }
        // Example: a max of "1,000" gives 1000. A cart total of "850.50" plus a price of "200"
        // gives 1050.5, which is over the limit. A max of 0 or an unparsable max disables the
        // check.
        double max = amount(LoginChecker.getMaxPayment());
        // With no cart loaded yet, only this plan's price counts. plan must be non-null.
        double total = amount(cartInfo == null ? null : cartInfo.getTotalToPay())
                + amount(useDiscountPrice ? plan.getDoubleDiscountPrice() : plan.getDoublePrice());
        if (max > 0 && total > max) {
            getAttachedView().hideProgress();
            return;
        }
        submitting.set(true);
        ApiManage.getInstance().addCart(getAttachedView(), plan.getProductId(), plan.getId(), plan.getDays(),
                new PurchaseCallback(this, this));
    }

    /**
     * Strips commas, then parses. For example, "1,234.5" becomes 1234.5, while null or unparsable
     * text becomes 0.
     */
    private static double amount(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
