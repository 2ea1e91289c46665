/*
 * Base for this app's network callbacks, bridging the untyped NetCallback methods to
 * ApiResponse<D> by casting and delegating. A response succeeds only when its status code equals
 * "0". Failures are split into code and message, then either published on
 * EventBus.instance.subject or passed to handleFailByChild, depending on the code, the login state
 * and failMode(). HTTP errors of 400 or above are logged through ApiLogger with a shortened body.
 */
package com.evnevo.afs.net;

import android.text.TextUtils;

import com.app.base.net.NetCallback;

import bus.EventBus;
import app.travel.model.StringPairHolder;
import app.travel.model.StringPairHolder2;
import app.travel.model.StringPairHolder3;
import app.travel.model.StringPairHolder4;
import app.travel.model.StringValueHolder2;
import logging.ApiLogger;
import account.LoginChecker;
import com.google.gson.reflect.TypeToken;

public abstract class ApiCallback<D> implements NetCallback {
  public static final int FAIL_MODE_PARENT_ALL = 0;
  public static final int FAIL_MODE_PARENT_PART = 1;
  public static final int FAIL_MODE_CHILD_ALL = 2;

  private static final String SUCCESS_CODE = "0";

  /**
   * Only returned by getTypeToken; it stays null when the no-argument constructor is used and
   * setTypeToken is never called.
   */
  private TypeToken<ApiResponse<D>> typeToken;

  /**
   * Selects the routing in onFailed(String, String). The default sends every code that is neither
   * an h3g nor a token code to the event bus, so a subclass must override this to receive errors
   * in handleFailByChild.
   */
  public int failMode() {
    return FAIL_MODE_PARENT_ALL;
  }

  public ApiCallback() {}

  public ApiCallback(TypeToken<ApiResponse<D>> typeToken) {
    this.typeToken = typeToken;
  }

  @Override
  public TypeToken<ApiResponse<D>> getTypeToken() {
    return typeToken;
  }

  /**
   * The eight codes that, in FAIL_MODE_PARENT_PART, still go to the event bus instead of to the
   * subclass.
   */
  private boolean isHighLevelCode(String code) {
    return ErrorCode.RestartLoginOffline.equals(code)
        || ErrorCode.ForceUpdate.equals(code)
        || ErrorCode.SimExpired.equals(code)
        || ErrorCode.SystemMaintenance.equals(code)
        || ErrorCode.SocketTimeout.equals(code)
        || ErrorCode.NetworkConnectionError.equals(code) || ErrorCode.AddCartMaxPayment.equals(code)
        || ErrorCode.UID_UNLAWFUL.equals(code);
  }

  /**
   * Five token or session codes, checked before failMode. RestartLoginOffline is also a high-level
   * code, but this check runs first, so it is always routed here.
   */
  private boolean isMoneyBackErrorCode(String code) {
    return ErrorCode.BIOMETRIC_TOKEN_INVALID.equals(code)
        || ErrorCode.LOGIN_TOKEN_INVALID.equals(code)
        || ErrorCode.AUTO_TOKEN_INVALID.equals(code) ||
        ErrorCode.RestartLoginOffline.equals(code) || ErrorCode.TOKEN_INVALID.equals(code);
  }

  public final boolean isSuccessful(ApiResponse<D> apiResponse) {
    if (apiResponse != null) {

      // Default used when status is missing, so a response without a status is not successful; a
      // null code also fails the case-insensitive compare.
      String code = "-1";

      ApiResponseStatus apiResponseStatus = apiResponse.getStatus();

      if (apiResponseStatus != null) {
        code = apiResponseStatus.getCode();
      }
      return SUCCESS_CODE.equalsIgnoreCase(code);
    }
    return false;
  }

  @Override
  public abstract void onSuccess(Object data);

  @Override
  public void onStart() {

  }

  @Override
  public void onFinish() {

  }

  /**
   * Falls back to "-1" and an empty message when the status is absent, then reuses the
   * string-based routing.
   */
  public final void onFailed(ApiResponse<D> apiResponse) {
    String code = "-1";
    String message = "";
    ApiResponseStatus apiResponseStatus = apiResponse.getStatus();
    if (apiResponseStatus != null) {
      code = apiResponseStatus.getCode();
      message = apiResponseStatus.getMessage();
    }
    onFailed(code, message);
  }

  @Override
  public void onFailed(String code, String message) {
    // Any code containing the substring h3g is published as a StringValueHolder2 and skips every
    // other branch, failMode included.
    if (code.contains("h3g"))
    {
      EventBus.instance.subject.onNext(new StringValueHolder2(code,message));
      return;
    }
    else if (isMoneyBackErrorCode(code)) {
      if (LoginChecker.isLoggedIn() && LoginChecker.isRegistered()) {
        EventBus.instance.subject.onNext(new StringPairHolder3(code, message));
      } else if (LoginChecker.isLoggedIn()) {
        EventBus.instance.subject.onNext(new StringPairHolder(code, message));
      } else {
        EventBus.instance.subject.onNext(new StringPairHolder4(code, message));
      }
      return;
    }
    switch (failMode()) {
      case FAIL_MODE_PARENT_ALL:
        EventBus.instance.subject.onNext(new StringPairHolder2(code, message));
        break;
      // Example: in this mode ForceUpdate goes to the bus as StringPairHolder2, while
      // INVALID_COUPON reaches handleFailByChild.
      case FAIL_MODE_PARENT_PART:
        if (isHighLevelCode(code)) {
          EventBus.instance.subject.onNext(new StringPairHolder2(code, message));
        } else {
          // 可能Parent不想处理任何错误了，那么把这个异常处理权重定义成子类再处理
          handleFailByChild(code, message);
        }
        break;
      // A failMode value other than these three constants matches no routing, so the failure is
      // dropped silently.
      case FAIL_MODE_CHILD_ALL:
        // 所有异常给子类处理即可
        handleFailByChild(code, message);
      default:
        break;
    }
  }

  public void handleFailByChild(String code, String message) {

  }

  /**
   * The cast to ApiResponse<D> is unchecked; only ApiResponse itself is checked at run time, and
   * any other object type throws ClassCastException.
   */
  @Override
  public boolean isSuccessful(Object apiResponse) {
    return isSuccessful((ApiResponse<D>) apiResponse);
  }

  @Override
  public void onFailed(Object apiResponse) {
    onFailed((ApiResponse<D>) apiResponse);
  }

  @Override
  public void logFailureApiIfNeeded(int errorCode, String url, Object body) {
    logFailureApiIfNeeded(errorCode, url, (ApiResponse<D>) body);
  }

  @Override
  public void logFailureApiIfNeeded(int errorCode, String url, String body) {
    try {
      if (errorCode >= 400) {
        String errorMessage = "";
        if (!TextUtils.isEmpty(body)) {
          // A body longer than 100 characters keeps its first 99; one of 100 or fewer is logged
          // whole, and an empty or null body logs an empty message.
          errorMessage = body.length() > 100 ? body.substring(0, 99) : body;
        }
        ApiLogger.instance.logFailure(url, errorCode, errorMessage);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void logFailureApiIfNeeded(int errorCode, String url, ApiResponse<D> body) {
    try {
      if (errorCode >= 400) {
        String errorMessage = "";
        if (body != null && body.getStatus() != null) {
          // Cuts the status' printString text the same way as the string overload. A missing body
          // or status logs an empty message, and any exception is only printed.
          errorMessage = body.getStatus().printString().length() > 100 ? body.getStatus()
              .printString().substring(0, 99) : body.getStatus().printString();
        }
        ApiLogger.instance.logFailure(url, errorCode, errorMessage);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setTypeToken(TypeToken<ApiResponse<D>> typeToken) {
    this.typeToken = typeToken;
  }
}
