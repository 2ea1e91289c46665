/*
 * Singleton HTTP client built on BaseApiClient: init creates it once, and getApiClient returns it
 * or throws if init was never called. It turns off retries and HTTP logging and fixes both
 * timeouts. It rebuilds the default headers on every call from the stored push token, the
 * registered ICCID, the login state, the locale and the package version.
 */
package com.evnevo.afs.net;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.app.base.net.BaseApiClient;
import com.app.base.utils.LanguageUtils;
import com.evnevo.afs.module.cart.model.MbLoginResponse;

import config.ConfigStore;
import app.util.RsaEncryptor;
import app.util.DimenUtils;
import app.util.TokenEncoder;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import account.LoginChecker;

public class ApiClient extends BaseApiClient {
  private static ApiClient apiClient;

  private ApiClient(Application application) {
    super(application);
  }

  /**
   * The instance is created only on the first call, but the base init with no input streams runs
   * on every call.
   */
  public static void init(Application application){
	  if(apiClient==null){
	    apiClient=new ApiClient(application);
    }
	  apiClient.init((InputStream[]) null);
  }
  
  public static ApiClient getApiClient(){
    Objects.requireNonNull(apiClient,"请先初始化，init()");
    return apiClient;
  }

  /**
   * Because this is 300, the base class timeouts apply only if it is set to zero or less.
   */
  private static int TIME_OUT = 300;

  @Override
  public int getRetryCount() {
    return 0;
  }

  @Override
  public int getConnectTimeOut() {
    return TIME_OUT > 0 ? TIME_OUT : super.getConnectTimeOut();
  }

  @Override
  public int getReadTimeOut() {
    return TIME_OUT > 0 ? TIME_OUT : super.getReadTimeOut();
  }

  @Override
  public Map<String, String> getDefaultHeaders() {
    String fcmPushToken = TokenEncoder.encrypt(ConfigStore.getString("fcmPushToken", ""));
    String tempDeviceId = ConfigStore.getString("registered_iccid", "");
    String deviceId = TokenEncoder.encrypt(tempDeviceId);
    String loginUid = LoginChecker.getUid();
    String uid = "";
    // The UID is set only when both the encoded device id and the login uid are non-empty;
    // otherwise the header is sent as an empty string.
    if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(loginUid)) {
      String uidTemp = deviceId + "&" + loginUid;
      // falls back to the unencrypted value if encryption fails
      uid = uidTemp;
      try {
        // The device id and the login uid are joined with & and RSA-encrypted with the inline key
        // string; any exception is swallowed.
        uid = RsaEncryptor.encryptRsa(uidTemp,
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDbBv+IxSjWwrWgFZ5RI2ChdLRPuL4zKXcXnKWmumQEhlluPHDWHdAdlAj/+rUgIjOxuefNinIxl39aTZblcE0/U/cGi2A9Ql/Yv+J5Eqp72i/lVjazlbj1023fgzVQY+lA7+KOPuaU88QJ7HeX0in0623imBhWzIr7k57xJC2HXwIDAQAB");
      } catch (Exception e) {
      }
    }
    MbLoginResponse loginResponse = LoginChecker.getLoginResponse();
    HashMap<String, String> headers = new HashMap<>();
    headers.put("pushToken", fcmPushToken);
    headers.put("lang", getCurrentLocaleName());
    headers.put("os", "Android");
    headers.put("device", DimenUtils.getDeviceId(mApplication));
    // Removes the /SimApi/ segment, so a domain ending in it leaves just the scheme and host as
    // the Origin.
    headers.put("Origin", ApiUrl.DOMAIN.replace("/SimApi/", ""));
    headers.remove("User-Agent");
    Context context = mApplication;
    PackageManager packageManager = context.getPackageManager();
    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      packageInfo = null;
    }
    // Example: version name V on Android release R gives HAHASIM/V (Android/R).
    headers.put("User-Agent",
        "HAHASIM/" + packageInfo.versionName + " (Android/" + Build.VERSION.RELEASE + ")");
    headers.put("version", "1.8.10");
    // The MBID and loginToken headers are added only when a stored login response holding a token
    // exists.
    if (loginResponse != null && loginResponse.loginToken != null) {
      headers.put("MBID", loginResponse.profile.mbid);
      headers.put("loginToken", loginResponse.loginToken.loginToken);
    }
    headers.put("UID", uid);
    return headers;
  }

  @Override
  public boolean isShowHttpLog() {
    return false;
  }

  /**
   * Maps the app language to a tag: simplified Chinese gives zh-Hans, traditional Chinese gives
   * zh-Hant, and any other type gives en.
   */
  public static String getCurrentLocaleName(){
    LanguageUtils.LangType langType = LanguageUtils.getLangType();
    String languageTag;
    switch (langType) {
      case SIMPLE_CHINESE:
        languageTag = "zh-Hans";
        break;
      case TRADITION_CHINESE:
        languageTag = "zh-Hant";
        break;
      default:
        languageTag = "en";
        break;
    }
    return languageTag;
  }
}
