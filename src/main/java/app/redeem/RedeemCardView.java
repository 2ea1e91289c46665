/*
 * Screen callbacks used by the redeem presenter: success passes the card data, and failure asks
 * for the error dialog.
 */
package app.redeem;

import com.evnevo.afs.module.redeem.bean.AddValueTopUpCardBean;

import app.mvp.PresenterView;

public interface RedeemCardView extends PresenterView<AddValueTopUpCardBean> {

    public void showRedeemErrorDialog();

    void onDataLoaded(AddValueTopUpCardBean bean);

}
