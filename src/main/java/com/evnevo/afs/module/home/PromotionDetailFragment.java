/*
 * Shows the detail of one promotion or banner and offers a share action. initArguments reads the
 * id and an isBanner flag, initData passes both to PromotionDetailPresenter, and showData renders
 * the loaded PromotionDetail and keeps it in the promotion field. onRightClick shares from that
 * stored detail, so until a detail arrives the share button does nothing.
 */
package com.evnevo.afs.module.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.databinding.PromotionDetailBinding;
import dispatch.DispatchTask;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import app.mvp.BasePresenter;
import app.ui.BaseFragment;
import app.util.ShareUtils;
import widget.TitleBar;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.home.model.PromotionDetail;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PromotionDetailFragment extends BaseFragment implements PromotionDetailView, TitleBar.TitleBarListener {

    public static final int ZERO_VALUE = 0;

    /**
     * Filled by initArguments from the "id" and "isBanner" keys.
     */
    public String promotionId;
    public boolean isBanner;
    /**
     * Set by showData and null until a detail has loaded.
     */
    public PromotionDetail promotion;


    @Override
    public void onRightClick() {
        if (promotion != null) {
            String url = promotion.getShareUrl();
            String shareText = getString(R.string.share_promotion_text, promotion.getName(), url);
            Drawable result = ((PromotionDetailBinding) binding).imageView.getDrawable();
            // Shares the image together with the text when the image view holds a BitmapDrawable,
            // and falls back to text only otherwise.
            if (result != null && result instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
                ShareUtils.shareImage(getContext(), getString(R.string.dialog_share_title), "", shareText, bitmap);
            } else {
                ShareUtils.shareText(getContext(), getString(R.string.dialog_share_title), "", shareText);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promotion_detail;
    }

    @Override
    public void initView(Bundle bundle) {


        // The title bar is transparent, with back and share icons, and its taps come back to this
        // fragment.
        TitleBar titleBar = (TitleBar) findView(R.id.custom_title_bar);
        titleBar.setLeftIcon(R.mipmap.ic_back);
        titleBar.setRightIcon(R.mipmap.ic_share);
        titleBar.setBackgroundResource(R.color.transparent);
        titleBar.setOnTitleBarClickListener(this);

    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void initArguments() {
        // Requires non-null arguments; a missing "isBanner" key reads as false.
        promotionId = getArguments().getString("id");
        isBanner = getArguments().getBoolean("isBanner");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle bundle) {
        ((PromotionDetailPresenter) presenter).loadDetail(promotionId, isBanner);
    }

    @Override
    public void onSecondRightClick() {

    }

    @Override
    public void onTitleClick() {

    }

    @Override
    public void showData(Object presenterEntity) {
        PromotionDetail promotionDetail = (PromotionDetail)presenterEntity;
        // A null detail is ignored, which leaves the previous content and promotion in place.
        if(promotionDetail != null) {
            promotion = promotionDetail;

            String body = promotionDetail.getBody();
            // The HTML body is set only when it is non-empty, and its images are fetched over HTTP
            // into the text view.
            if (! TextUtils.isEmpty(body)) {
                HtmlTextView descriptionHtml = ((PromotionDetailBinding) binding).descriptionHtml;
                descriptionHtml.setHtml(body, new HtmlHttpImageGetter(descriptionHtml, null, true));
            }

            ((PromotionDetailBinding) binding).setPromotion(promotion);
            // After binding, a DispatchTask carrying the detail runs one second later on the
            // fragment's handler, if that handler exists.
            DispatchTask task = new DispatchTask(this, promotionDetail);
            Handler handler = this.handler;
            if (handler != null) {
                handler.postDelayed(task, 1000);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new PromotionDetailPresenter(this);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onLeftClick() {
        goBack();
    }


}
