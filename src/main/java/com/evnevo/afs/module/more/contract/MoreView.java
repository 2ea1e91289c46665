/*
 * View contract for the More screen. It receives the point balance text and the buy-and-register
 * list from the callbacks.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.module.more.bean.BuyAndReg;

import java.util.List;

import app.mvp.PresenterView;

public interface MoreView extends PresenterView<Object> {

    void showMbPointBalance(String point);

    void showBuyAndRegList(List<BuyAndReg.ListBean> data);
}
