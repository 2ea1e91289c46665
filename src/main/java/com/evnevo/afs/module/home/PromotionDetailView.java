/*
 * View contract for the promotion detail screen, typed to PromotionDetail.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.PromotionDetail;

import app.mvp.PresenterView;

public interface PromotionDetailView extends PresenterView<PromotionDetail> {

}
