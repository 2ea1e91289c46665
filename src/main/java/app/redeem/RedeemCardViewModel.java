/*
 * Presenter and data-binding model for the redeem screen. It holds observable fields for the card
 * number, its validity and the error flag. redeem sends the current card number to the top-up card
 * API. The callback clears submitting, then calls onDataLoaded when a view is attached, or
 * showRedeemErrorDialog when a view exists.
 */
package app.redeem;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.evnevo.afs.module.redeem.bean.AddValueTopUpCardBean;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class RedeemCardViewModel extends BasePresenter<AddValueTopUpCardBean, RedeemCardView> {

    public ObservableField<Boolean> errorShown = new ObservableField<>();

    public ObservableField<String> cardNumber = new ObservableField<>();

    public ObservableField<Boolean> cardValid = new ObservableField<>();

    // Guards against sending a second request while one is still running
    public boolean submitting;

    public RedeemCardViewModel(Context context, RedeemCardView view) {
        super(view);
    }

    public void redeem(Object... args) {
        // A call made while a request is pending returns at once. submitting is cleared in both
        // the success and failure callbacks, so the next call goes through only after one of them
        // has run.
        if (submitting) {
            return;
        }
        submitting = true;
        // The number is sent as the field holds it; it is null if the field was never set.
        String number = cardNumber.get();
        ApiManage.getInstance().redeemTopUpCard(RedeemCardViewModel.this, number, new AutoLoadingApiCallback<ApiResponse<AddValueTopUpCardBean>>(RedeemCardViewModel.this) {
            @Override
            public int failMode() {
                return 1;
            }

            @Override
            public void onSuccess(ApiResponse<AddValueTopUpCardBean> o) {
                submitting = false;
                AddValueTopUpCardBean bean = o.getData();
                if (isViewAttached()) {
                    getView().onDataLoaded(bean);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                submitting = false;
                if (getView() != null) {
                    getView().showRedeemErrorDialog();
                }
            }
        });
    }


}
