/*
 * Adapts the generic network callback to responses of type ApiResponseV2<D>. The untyped
 * isSuccessful, onFailed and logFailureApiIfNeeded hooks cast the response and forward it to typed
 * versions. A response counts as successful only when it is non-null and its error code is 200.
 * Otherwise its numeric code is turned into a string and passed to onFailed(String, String), which
 * posts special codes straight to the event bus and lets failMode() choose between a global event
 * bus post and handleFailByChild for the rest. Subclasses implement onSuccess and may override
 * failMode and handleFailByChild, while onStart and onFinish are empty hooks.
 */
package com.evnevo.afs.net.v2;

import android.text.TextUtils;

import com.app.base.net.NetCallback;

import app.travel.model.StringPairHolder;
import app.travel.model.StringPairHolder2;
import app.travel.model.StringPairHolder3;
import app.travel.model.StringPairHolder4;
import app.travel.model.StringValueHolder2;

import logging.ApiLogger;

import com.google.gson.reflect.TypeToken;

import bus.EventBus;

import account.LoginChecker;

public abstract class ApiCallbackV2<D> implements NetCallback {

    private static final String SUCCESS_CODE = "0";

    /**
     * Gson type token handed out by getTypeToken; it stays null after the no-argument constructor
     * until setTypeToken is called.
     */
    private TypeToken<ApiResponseV2<D>> typeToken;

    public ApiCallbackV2() {
    }

    public ApiCallbackV2(TypeToken<ApiResponseV2<D>> typeToken) {
        this.typeToken = typeToken;
    }

    /**
     * fail模式, 默认 0
     *                      0 all                全部交给全局处理
     *                      1 part1              高级错误码全局处理，其它交给子类处理
     *                      2 part2              全部交给子类处理
     */
    public int failMode() {
        // Subclasses override this to return one of the three FAIL_MODE constants; a value
        // matching none of them makes the switch in onFailed do nothing once the special-code
        // checks have passed.
        return FAIL_MODE_PARENT_ALL;
    }

    public static final int FAIL_MODE_PARENT_ALL          = 0;
    public static final int FAIL_MODE_PARENT_PART         = 1;
    public static final int FAIL_MODE_CHILD_ALL           = 2;

    /**
     * 这里主要处理一些fail的特殊情况
     * @param code
     * @param message
     */
    @Override
    public void onFailed(String code, String message){

        // The checks run in a fixed order: a code containing "h3g" is handled first, then the
        // isMoneyBackErrorCode set, and only after both does failMode apply. Because "200001" is
        // in both sets, it always takes the isMoneyBackErrorCode branch and never reaches
        // isHighLevelCode.
        if(code.contains("h3g")){
            EventBus.instance.subject.onNext(new StringValueHolder2(code,message));
            return;
        }
        if(isMoneyBackErrorCode(code)){
            // The holder type posted depends on login state: logged in and NRIC verified gives
            // StringPairHolder3, logged in only gives StringPairHolder, and not logged in gives
            // StringPairHolder4.
            if(LoginChecker.isAppLogin() && LoginChecker.isNRICVerified()){
                EventBus.instance.subject.onNext(new StringPairHolder3(code,message));
            }else if(LoginChecker.isAppLogin()){
                EventBus.instance.subject.onNext(new StringPairHolder(code,message));
            }else{
                EventBus.instance.subject.onNext(new StringPairHolder4(code,message));
            }
            return;
        }

        switch (failMode()){
            case FAIL_MODE_PARENT_ALL:
                EventBus.instance.subject.onNext(new StringPairHolder2(code,message));
                break;
            case FAIL_MODE_PARENT_PART:
                // In partial mode a code such as "timeout" still goes to the global
                // StringPairHolder2 post, while a code outside the set, such as "123", goes to
                // handleFailByChild.
                if(isHighLevelCode(code)){
                    EventBus.instance.subject.onNext(new StringPairHolder2(code,message));
                }else{
                    handleFailByChild(code,message);
                }
                break;
            case FAIL_MODE_CHILD_ALL:
                handleFailByChild(code,message);
                break;
        }
    }

    /**
     * Eight codes count as high level: six numeric ones plus the text codes "timeout" and
     * "NetworkConnectionError". Matching is exact, so a code containing one of them as a substring
     * does not match.
     */
    private boolean isHighLevelCode(String code){
        return "200001".equals(code) || "200002".equals(code) || "200003".equals(code) || "200023".equals(code) || "timeout".equals(code) || "NetworkConnectionError".equals(code) || "200026".equals(code) || "200027".equals(code);
    }


    private boolean isMoneyBackErrorCode(String code){
        return "200048".equals(code) || "200050".equals(code) || "200049".equals(code) || "200001".equals(code) || "200051".equals(code);
    }

    /**
     * 子类处理错误
     */
    public void handleFailByChild(String code, String message){

    }

    public void setTypeToken(TypeToken<ApiResponseV2<D>> typeToken) {
        this.typeToken = typeToken;
    }

    @Override
    public TypeToken<ApiResponseV2<D>> getTypeToken() {
        return typeToken;
    }

    @Override
    public abstract void onSuccess(Object response);

    @Override
    public boolean isSuccessful(Object response) {
        return isSuccessful((ApiResponseV2<D>) response);
    }

    @Override
    public void onFailed(Object response) {
        onFailed((ApiResponseV2<D>) response);
    }

    /**
     * @param response 请求返回数据
     * @return true表示请求成功
     */
    public final boolean isSuccessful(ApiResponseV2<D> response) {
        // Success is judged only by the numeric error code being exactly 200; any other value,
        // such as 0 or 500, sends the response down the onFailed path.
        return response != null && response.getErrorCode() == 200;
    }

    /**
     * 当请求错误的时候
     *
     * @param response
     */
    public final void onFailed(ApiResponseV2<D> response) {
        // Converts the int code to text so it can match the string sets in onFailed(String,
        // String); for example, 200048 becomes "200048" and takes the isMoneyBackErrorCode branch.
        onFailed(String.valueOf(response.getErrorCode()), response.getErrorMessage());
    }

    /**
     * 开启请求Api
     */
    @Override
    public void onStart() {

    }

    /**
     * 结束请求
     */
    @Override
    public void onFinish() {

    }

    /**
     * code >= 400 时记录失败的Api，错误信息超过100个字符时截断
     *
     * @param response 请求返回数据
     * @param path     Api地址
     * @param code     请求返回的code字段
     */
    public void logFailureApiIfNeeded(int code, String path, ApiResponseV2<D> response) {
        try {
            // Only codes of 400 and above are logged. A message longer than 100 characters is cut
            // with substring(0, 99), so a 150-character message is logged as its first 99
            // characters. Exceptions from reading or logging are caught and printed, so logging
            // never throws into the request flow.
            if (code >= 400) {
                String message = "";
                if (response != null && response.getErrorMessage() != null) {
                    if (response.getErrorMessage().length() > 100) {
                        message = response.getErrorMessage().substring(0, 99);
                    } else {
                        message = response.getErrorMessage();
                    }
                }
                ApiLogger.instance.logFailure(path, code, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logFailureApiIfNeeded(int code, String path, Object  res) {
        logFailureApiIfNeeded(code, path, (ApiResponseV2<D>) res);
    }

    /**
     * code >= 400 时记录失败的Api，错误信息超过100个字符时截断
     *
     * @param response 请求返回的字符串
     * @param path     Api地址
     * @param code     请求返回的code字段
     */

    @Override
    public void logFailureApiIfNeeded(int code, String path, String response) {
        try {
            if (code >= 400) {
                String message = "";
                // Follows the same rule as the typed overload, but applies it to the raw response
                // string; a null or empty body is logged with an empty message.
                if (!TextUtils.isEmpty(response)) {
                    if (response.length() > 100) {
                        message = response.substring(0, 99);
                    } else {
                        message = response;
                    }
                }
                ApiLogger.instance.logFailure(path, code, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
