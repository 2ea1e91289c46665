/*
 * View contract for a screen that receives and displays merchant details.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.MerchantInfo;

import app.mvp.PresenterView;

public interface MerchantInfoView extends PresenterView<UnusedSimPlaceholderB> {
    void showMerchantInfo(MerchantInfo merchantInfo);
}
