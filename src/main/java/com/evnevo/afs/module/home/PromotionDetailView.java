package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.PromotionDetail;

import presenter.PresenterView;

/**
 * View contract for the promotion detail screen, receiving a PromotionDetail.
 */
public interface PromotionDetailView extends PresenterView<PromotionDetail> {

}
