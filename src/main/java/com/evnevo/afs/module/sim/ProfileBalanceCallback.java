/*
 * Second step of the chain that ConfigFetchCallback starts. After the profile arrives, it writes
 * the MoneyBack point balance into the add-value presenter's pendingAmount while that presenter's
 * view is attached, reaching the presenter through the config callback's field.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.cart.model.MbProfileResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

public class ProfileBalanceCallback extends AutoLoadingApiCallback {
  public final ConfigFetchCallback presenter;

  public ProfileBalanceCallback(ConfigFetchCallback presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object object) {
    ApiResponse response = (ApiResponse) object;
    if (presenter.presenter.isViewAttached() && response != null) {
      presenter.presenter.pendingAmount.set(((MbProfileResponse) response.getData()).getMbPointBalance());
    }
  }
}
