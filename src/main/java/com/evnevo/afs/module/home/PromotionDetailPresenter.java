/*
 * Loads a promotion detail for PromotionDetailFragment, choosing the banner or the promotion
 * endpoint by a flag. The result goes to the view's showData only while the view is still
 * attached.
 */
package com.evnevo.afs.module.home;

import android.text.TextUtils;

import com.evnevo.afs.module.home.model.PromotionDetail;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class PromotionDetailPresenter extends BasePresenter<PromotionDetail, PromotionDetailView> {

    public PromotionDetailPresenter(PromotionDetailView view) {
        super(view);
    }

    // objs[0]: id, objs[1]: whether the id belongs to a banner
    public void loadDetail(Object... objs) {
        // Wrong argument types are caught and logged, which leaves the defaults of null and false.
        String promotionId = null;
        if (objs.length > 0) {
            try {
                promotionId = (String) objs[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        boolean isBanner = false;
        // Because the check is length > 0, a one-element call throws inside the try when it reads
        // objs[1]. The catch keeps isBanner false, so the promotion endpoint is used.
        if (objs.length > 0) {
            try {
                isBanner = (boolean) objs[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A null or empty id makes no request, and the view receives nothing.
        if (TextUtils.isEmpty(promotionId)) {
            return;
        }

        if (isBanner) {
            ApiManage.getInstance().getHomeBannerDetails(getView(), promotionId, new AutoLoadingApiCallback(this) {
                @Override
                public void onSuccess(Object o) {
                    ApiResponse response = (ApiResponse) o;
                    PromotionDetail promotionDetail = (PromotionDetail) response.getData();

                    // The view may be gone by the time the request finishes; this check keeps
                    // showData off a detached view.
                    if(PromotionDetailPresenter.this.isViewAttached()) {

                        PromotionDetailPresenter.this.getView().showData(promotionDetail);
                    }
                }
            });
        } else {
            // Handled the same way as the banner branch but sent to a different endpoint.
            ApiManage.getInstance().getHomePromotionDetails(getView(), promotionId, new AutoLoadingApiCallback(this) {
                @Override
                public void onSuccess(Object o) {
                    ApiResponse response = (ApiResponse) o;
                    PromotionDetail promotionDetail = (PromotionDetail) response.getData();

                    if(PromotionDetailPresenter.this.isViewAttached()) {

                        PromotionDetailPresenter.this.getView().showData(promotionDetail);
                    }
                }
            });
        }
    }
}
