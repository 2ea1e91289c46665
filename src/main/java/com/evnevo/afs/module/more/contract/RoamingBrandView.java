/*
 * View contract for refund policy data, adding nothing to PresenterView.
 */
package com.evnevo.afs.module.more.contract;

import model.RefundPolicyData;
import app.mvp.PresenterView;

public interface RoamingBrandView extends PresenterView<RefundPolicyData> {
}
