package app.destination;

import androidx.databinding.ObservableBoolean;

import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import account.LoginChecker;
import app.mvp.BasePresenter;

import java.util.List;

public class DestinationDetailPresenter extends BasePresenter<DestinationInfo, DestinationDetailView> {
    public DestinationInfo destination;
    public CartInfo cartInfo;
    public boolean hasPlan;
    public List<Plan> plans;
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean submitting = new ObservableBoolean(false);
    public ObservableBoolean checking = new ObservableBoolean(false);
    public ObservableBoolean processing = new ObservableBoolean(false);

    public DestinationDetailPresenter(DestinationDetailView view) {
        super(view);
    }

    /**
     * args[0] is the destination id. If it is missing, negative or not an Integer, nothing is
     * requested.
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

        // Plans are fetched only for a logged-in, non-guest user.
        if (LoginChecker.isLoggedIn() && !LoginChecker.isGuest()) {
            ApiManage.getInstance().getMyPlan(getAttachedView(), new MyPlanCallback(this, this));
        }
        // Sent independently of the plan request, so the two may complete in either order.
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
     * Keeps the observable flag and the view's indicator in step.
     */
    public void setLoading(boolean loading) {
        this.loading.set(loading);
        if (isViewAttached()) {
            getAttachedView().showLoading(loading);
        }
    }
}
