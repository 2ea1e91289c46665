/*
 * Screen contract for destination details. It covers showing loading, the cart count, the purchase
 * result, a web page, progress, and the purchase-limit notice.
 */
package app.destination;

import android.net.Uri;

import com.evnevo.afs.module.destination.model.DestinationInfo;

import app.mvp.PresenterView;

public interface DestinationDetailView extends PresenterView<DestinationInfo> {

    void showLoading(boolean shouldShow);

    void showCartCount(int count);

    void onPurchaseResult(boolean success);

    void openWebPage(Uri url);

    void showProgress();

    void hideProgress();

    void onPurchaseLimitReached();
}
