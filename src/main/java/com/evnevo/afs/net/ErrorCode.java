package com.evnevo.afs.net;

/**
 * Server status codes are compared as strings, so "200001" and the number 200001 do not match.
 */
public interface ErrorCode {
  //请退出app重新进入
  String RestartLoginOffline = "200001";
  //升级app
  String ForceUpdate = "200002";
  //SIM退出app重新进入
  String SimExpired = "200003";
  //SIM卡不存在
  String REGISTER_INFO_ERROR = "200021";
  //系统维护
  String SystemMaintenance = "200023";
  //socket token invalid
  String TOKEN_INVALID = "200051";
  //fingerprint token invalid
  String BIOMETRIC_TOKEN_INVALID = "200048";
  //login token invalid
  String LOGIN_TOKEN_INVALID = "200050";
  //auto token invalid
  String AUTO_TOKEN_INVALID = "200049";

  //购物车为空
  String WAIT_FOR_PAY = "200018";
  //购买套餐失败
  String BUY_PLAN_FAIL = "200022";
  String BUY_PLAN_FAIL2 = "200028";
  String BUY_PLAN_FAIL3 = "200033";
  //UID不合法
  String UID_UNLAWFUL = "200027";
  //有无效的产品
  String HAS_INVALID_PLAN = "200029";
  //充值失败
  String TOP_UP_FAIL = "200019";
  //超时
  String SocketTimeout = "timeout";
  //无网络
  String NetworkConnectionError = "NetworkConnectionError";
  //温馨提示：
  String GENERIC_COUPON_ERROR = "1001";
  //Promotion code not found，优惠券失效
  String INVALID_COUPON = "70112";
  //Promotion code is already used，优惠券已使用
  String USED_COUPON = "70113";
  //Maximum 1 promotion code is allowed
  String MAX_COUPON = "70114";
  String AddCartMaxPayment = "200026";
 // 未注册重新登入
  String RNR_UNREGISTER = "200080";
}
