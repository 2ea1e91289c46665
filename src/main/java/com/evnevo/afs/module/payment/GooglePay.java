/*
 * Google Pay payment built on BasePay. Both constructors build the client in initClient from the
 * activity. startPay builds an IsReadyToPayRequest for card payments, passes it wrapped to the
 * client, and has a TaskDispatcher listen for completion. The static helpers assemble the version
 * 2 JSON request bodies. When a result arrives in onActivityResult with request code 1000, the
 * card token is Base64-encoded and sent to the server with the pay order's request id, and
 * GooglePayCallback carries on from there.
 */
package com.evnevo.afs.module.payment;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.evnevo.afs.net.ApiManage;

import app.core.TaskDispatcher;
import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePay extends BasePay {
    /**
     * Created once per instance by initClient, called from each constructor.
     */
    public o5.c_2 googlePayClient;

    public GooglePay(PayView view, int orderType) {
        super(view, orderType);
        initClient();
    }

    public GooglePay(PayView view, String orderId) {
        super(view, orderId);
        initClient();
    }

    /**
     * Shared header for every request, API version 2.0. Each call returns a new object that
     * callers add fields to.
     */
    public static JSONObject baseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    /**
     * Card method that allows both listed auth methods and both listed networks.
     * buildPaymentDataRequest adds tokenization to it, while startPay's readiness request uses it
     * as it is.
     */
    public static JSONObject cardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");

        JSONObject parameters = new JSONObject();
        JSONArray allowedAuthMethods = new JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS");
        parameters.put("allowedAuthMethods", allowedAuthMethods);
        JSONArray allowedCardNetworks = new JSONArray()
                .put("MASTERCARD")
                .put("VISA");

        parameters.put("allowedCardNetworks", allowedCardNetworks);

        cardPaymentMethod.put("parameters", parameters);
        return cardPaymentMethod;
    }

    /**
     * The amount goes in unchanged as totalPrice, so it must already be a decimal string; the
     * currency is fixed to HKD and the price status to FINAL.
     */
    public static JSONObject buildPaymentDataRequest(String amount) throws JSONException {
        JSONObject paymentDataRequest = baseRequest();
        JSONArray allowedPaymentMethods = new JSONArray();
        JSONObject cardPaymentMethod = cardPaymentMethod();
        JSONObject tokenizationSpecification = new JSONObject();
        // Tokenization goes through a payment gateway, named together with its merchant id in
        // params.
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
        JSONObject params = new JSONObject();
        params.put("gateway", "cybersource");
        params.put("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID");
        tokenizationSpecification.put("parameters", params);
        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
        allowedPaymentMethods.put(cardPaymentMethod);

        JSONObject transactionInfo = new JSONObject();
        transactionInfo.put("totalPrice", amount);
        transactionInfo.put("totalPriceStatus", "FINAL");
        transactionInfo.put("currencyCode", "HKD");
        paymentDataRequest.put("allowedPaymentMethods", allowedPaymentMethods);
        paymentDataRequest.put("transactionInfo", transactionInfo);
        paymentDataRequest.put("merchantInfo", new JSONObject()
                .put("merchantId", "YOUR_MERCHANT_ID")
                .put("merchantName", "Example Merchant")
        );
        return paymentDataRequest;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1000 is handled; any other code returns false, telling the caller the
        // result was not consumed.
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        String paymentInfo = paymentData.toJson();

                        // A missing JSON payload still counts as consumed, and nothing more
                        // happens.
                        if (null == paymentInfo) {
                            return true;
                        }

                        JSONObject jsonObject;

                        try {
                            jsonObject = new JSONObject(paymentInfo);
                            JSONObject paymentMethodData = jsonObject.getJSONObject("paymentMethodData");
                            JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
                            // The token is read from paymentMethodData.tokenizationData.token. Any
                            // missing key throws JSONException, which is only logged, so no server
                            // request is made.
                            String token = tokenizationData.getString("token");

                            String requestId = payOrder.getRequestId();
                            // The token's bytes in the default charset are encoded with NO_WRAP,
                            // so no line breaks go into the request.
                            String token_base64 = Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);
                            ApiManage.getInstance().reqGooglePay(view, requestId, token_base64,
                                    new GooglePayCallback(this));
                        } catch (JSONException e) {
                            String detailMessage = "handlePaymentSuccess JSONException: " + e.toString();
                            Logger.log("GooglePay", detailMessage);
                        }
                        return true;
                    // A cancellation goes to the view's onCanceled rather than through fail.
                    case Activity.RESULT_CANCELED:
                        view.onCanceled("RESULT_CANCELED");
                        return true;
                    // Result code 1 reads the Status that the intent extra carries under the
                    // AutoResolveHelper key and reports its text through fail.
                    case 1:
                        int errorCode = o5.b_2.c;
                        Status status = data != null
                                ? (Status) data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status")
                                : null;
                        fail(status.toString());
                        return true;
                }
                // Any other result code for request 1000 is still reported as handled.
                return true;
        }
        return false;
    }

    @Override
    public void startPay() {
        IsReadyToPayRequest request;
        try {
            // If building the JSON fails, the error goes through fail and the flow stops before
            // the client is used.
            request = IsReadyToPayRequest.fromJson(
                    baseRequest()
                            .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod()))
                            .toString()
            );
        } catch (JSONException e) {
            fail(e.getMessage());
            return;
        }

        // Completion is delivered to a TaskDispatcher that holds this pay object.
        googlePayClient.b(0, new o5.g_2(request))
                .addOnCompleteListener(new TaskDispatcher(this));
    }

    /**
     * Builds the client from the activity captured in BasePay's constructor, so it must run after
     * super(), as both constructors do.
     */
    public final void initClient() {
        Activity activity = this.activity;
        o5.d_2.a_2.a_3 optionsBuilder = new o5.d_2.a_2.a_3();
        optionsBuilder.a = 1;
        o5.d_2.a_2 googlePayopts = new o5.d_2.a_2(optionsBuilder, null);
        com.google.android.gms.common.api.Api<o5.d_2.a_2> walletApi = o5.d_2.a;

        googlePayClient = new o5.c_2(activity, googlePayopts);
    }
}
