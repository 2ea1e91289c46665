/*
 * Handles the cart-list reply for the detail screen. It stores the CartInfo on the presenter and
 * shows the number of cart lines on the attached view. A null cart or a null list counts as zero,
 * and a failure also shows zero.
 */
package app.destination;

import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class CartCountCallback extends AutoLoadingApiCallback {
    public final DestinationDetailPresenter presenter;

    public CartCountCallback(DestinationDetailPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        CartInfo cartInfo = (CartInfo) apiResponse.getData();
        // Stored even when no view is attached, because accumulateCartValue later reads the cart
        // total from it.
        presenter.cartInfo = cartInfo;
        if (presenter.isViewAttached()) {
            List<CartDetail> list = cartInfo != null ? cartInfo.getList() : null;
            int count = list != null ? list.size() : 0;
            presenter.getAttachedView().showCartCount(count);
        }
    }

    @Override
    public void onFailed(String code, String message) {
        // cartInfo is left unchanged on failure, so an earlier total still counts toward the
        // payment limit.
        if (presenter.isViewAttached())
            presenter.getAttachedView().showCartCount(0);
    }
}
