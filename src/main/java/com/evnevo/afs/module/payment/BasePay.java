/*
 * Shared base for payment methods. It holds the view, its activity and the order ids, and runs a
 * two-step flow: create a server pay order, then call the subclass's startPay. createOrderAndPay
 * fetches the PayOrder once and caches it in payOrder, so later calls skip the request. Subclasses
 * read payOrder.getRequestId() in startPay and report back through fail, view and postPayEvent.
 * onActivityResult returns false here, so only subclasses that override it claim activity results.
 */
package com.evnevo.afs.module.payment;

import android.app.Activity;
import android.content.Intent;

import com.evnevo.afs.module.payment.bean.PayOrder;
import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;

import bus.EventBus;
import logging.Logger;
import model.PayStatusEvent;

public abstract class BasePay {
    public int payType;
    public int subType;
    public String orderId;
    public int scene;
    public int mode;
    public PayView view;
    public Activity activity;

    public PayOrder payOrder;

    /**
     * Used when an order id is already known; mode stays 0.
     */
    public BasePay(PayView view, String orderId) {
        this.view = view;
        this.activity = view.getActivity();
        this.orderId = orderId;
    }

    /**
     * Used when no order id exists yet; orderId stays null until something sets it, such as
     * AddValueOrderCallback.
     */
    public BasePay(PayView view, int mode) {
        this.view = view;
        this.activity = view.getActivity();
        this.mode = mode;
    }

    public void createOrderAndPay() {
        // A cached payOrder is reused, so a second call goes straight to startPay without another
        // create request.
        if (payOrder != null) {
            startPay();
        } else {
            ApiManage.getInstance().createPayOrder(view,
                    this.orderId,
                    payType,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            // The field is assigned even when the reply is null, so a later call
                            // will send the create request again.
                            payOrder = (PayOrder) ((ApiResponse) o).getData();
                            if (payOrder != null) startPay();
                            else {
                                String msg = "payOrder return data is null ";
                                Logger.log("BasePay", msg);
                                view.showError(msg);
                            }
                        }

                        @Override
                        public void onStart() {
                            view.showLoading();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            view.hideLoading();
                        }

                        @Override
                        public void handleFailByChild(String code, String message) {
                            super.handleFailByChild(code, message);
                            view.showError(message);
                        }

                        @Override
                        public int failMode() {
                            return 1;
                        }
                    }
            );
        }
    }

    public abstract void startPay();

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public String getRequestId() {
        // Returns an empty string before a pay order exists, so callers never get null from this
        // method.
        return payOrder == null ? "" : payOrder.getRequestId();
    }

    public void fail(String msg) {
        Logger.log("BasePay", msg);
        view.showError(msg);
    }

    public void postPayEvent() {
        EventBus.instance.subject.onNext(PayStatusEvent.class);
    }
}
