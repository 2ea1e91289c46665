/*
 * Builds the app's backend requests and hands them to a shared ApiClient. Each request method
 * creates a GET, POST or custom RequestInfo from an ApiUrl constant. It then fills path
 * placeholders with String.replace, adds params, a raw JSON body or headers, and passes the result
 * to one of two private execute overloads along with a Gson TypeToken naming the expected
 * ApiResponse or ApiResponseV2 wrapper. Both overloads check connectivity first. When offline they
 * post a false BooleanValueHolder on the EventBus and drop the request; otherwise they attach the
 * token to the callback and dispatch through ApiClient. The caller's tag travels with every
 * request so cancelTag can stop a group at once.
 */
package com.evnevo.afs.net;

import com.app.base.net.RequestInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evnevo.afs.AFSApplication;
import com.evnevo.afs.module.cart.model.ApplyCouponRequest;
import com.evnevo.afs.module.cart.model.ApplyCouponResponse;
import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.cart.model.CheckRedeemPointResponse;
import com.evnevo.afs.module.cart.model.MbConfigResponse;
import com.evnevo.afs.module.cart.model.MbLoginRequest;
import com.evnevo.afs.module.cart.model.MbLoginResponse;
import com.evnevo.afs.module.cart.model.MbLogoutResponse;
import com.evnevo.afs.module.cart.model.MbProfileResponse;
import com.evnevo.afs.module.cart.model.OrderInfo;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import com.evnevo.afs.module.coupon.model.Coupon;
import com.evnevo.afs.module.coupon.model.CouponDetail;
import com.evnevo.afs.module.destination.model.DestinationCategory;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.home.model.AccountInfo;
import com.evnevo.afs.module.home.model.BannerInfo;
import com.evnevo.afs.module.home.model.BuySimInfo;
import com.evnevo.afs.module.home.model.HomePromotion;
import com.evnevo.afs.module.home.model.HotDestination;
import com.evnevo.afs.module.home.model.PromotionDetail;
import com.evnevo.afs.module.home.model.TravelInsurance;
import com.evnevo.afs.module.home.model.TravelInsuranceDetail;
import com.evnevo.afs.module.inbox.model.InboxDetailResponse;
import com.evnevo.afs.module.inbox.model.InboxListResponse;
import com.evnevo.afs.module.inbox.model.InboxUnreadCountResponse;
import com.evnevo.afs.module.main.model.CheckoutRoundupTip;
import com.evnevo.afs.module.main.model.LiveChatInfo;
import com.evnevo.afs.module.main.model.SystemMaintenanceInfo;
import com.evnevo.afs.module.main.model.UpdateAppVersion;
import com.evnevo.afs.module.more.bean.BuyAndReg;
import com.evnevo.afs.module.more.bean.ContactUs;
import com.evnevo.afs.module.more.bean.Faq;
import com.evnevo.afs.module.more.bean.RichTextBean;
import com.evnevo.afs.module.payment.EnentInfo;
import com.evnevo.afs.module.payment.MemoNo;
import com.evnevo.afs.module.payment.bean.AmountMax;
import com.evnevo.afs.module.payment.bean.PayOrder;
import com.evnevo.afs.module.redeem.bean.AddValueTopUpCardBean;
import com.evnevo.afs.module.register.model.RegisterInfo;
import com.evnevo.afs.module.search.model.FeaturedPlanInfo;
import com.evnevo.afs.module.search.model.SearchInfo;
import com.evnevo.afs.module.sim.bean.MySim;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.module.sim.bean.SimBuyNow;
import com.evnevo.afs.module.sim.bean.TransactionDetail;
import com.evnevo.afs.module.sim.bean.TransactionItem;
import com.evnevo.afs.module.sim.bean.Unregister;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;
import com.evnevo.afs.module.travelproducts.model.TravelProductFilterRequest;
import com.evnevo.afs.module.travelproducts.model.TravelProductFilterResponse;
import com.evnevo.afs.module.travelproducts.model.TravelProductListRequest;
import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;
import com.evnevo.afs.net.v2.ApiCallbackV2;
import com.evnevo.afs.net.v2.ApiResponseV2;

import bus.EventBus;

import app.travel.model.BooleanValueHolder;

import network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import static com.evnevo.afs.net.ApiUrl.*;

/**
 * Holds no fields apart from the singleton, so concurrent calls share only the ApiClient and
 * whatever callback objects the callers pass in.
 */
public class ApiManage {

    /**
     * Created eagerly during class initialization, which the JVM runs once, so getInstance needs
     * no locking and hands every caller this same object.
     */
    private static final ApiManage ourInstance = new ApiManage();

    //private constructor.
    private ApiManage() {
    }

    public static ApiManage getInstance() {
        return ourInstance;
    }

    /**
     * Cancels through ApiClient the requests created with this tag. Every request method here
     * passes its tag argument into RequestInfo, so a screen that uses one tag for all its calls
     * can cancel them together when it goes away.
     */
    public void cancelTag(Object tag) {
        api().cancelTag(tag);
    }

    /**
     * Bare GET with no params; the TypeToken makes the callback parse the reply as an ApiResponse
     * wrapping a SystemMaintenanceInfo.
     */
    public void checkSystemMaintenance(Object tag, ApiCallback<SystemMaintenanceInfo> callback) {
        RequestInfo info = RequestInfo.get(tag, SYSTEM_MAINTENANCE);
        execute(info, new TypeToken<ApiResponse<SystemMaintenanceInfo>>() {
        }, callback);
    }

    /**
     * <p>search by name<p/>
     *
     * @param callback
     */
    public void search(Object tag, String name, ApiCallback<List<SearchInfo>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.SEARCH_URL);//get请求
        // The name is sent exactly as given; nothing here trims it or rejects null or empty
        // values, so that handling is left to RequestInfo and the server.
        info.params.put("name", name);
        execute(info, new TypeToken<ApiResponse<List<SearchInfo>>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>get destination category,<p/>
     *
     * @param callback
     */
    public void getDestinationCategory(Object tag, ApiCallback<List<DestinationCategory>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.DESTINATION_CATEGORY);//get请求
        execute(info, new TypeToken<ApiResponse<List<DestinationCategory>>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>get auto renewal details of a product,<p/>
     *
     * @param callback
     */
    public void getDestinationDetails(Object tag, String productId, ApiCallback<Object> callback) {
        // Fills {productId} in the auto-renewal details template, and String.replace throws
        // NullPointerException when productId is null. The reply is parsed as an ApiResponse of
        // DestinationInfo and handed to a callback declared with Object.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.AUTO_RENEWAL_DETAILS.replace("{productId}", productId));//get请求
        execute(info, new TypeToken<ApiResponse<DestinationInfo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>get destination details,<p/>
     *
     * @param callback
     */
    public void getDestinationDetails(Object tag, int id, ApiCallback<DestinationInfo> callback) {
        // This overload takes an int id and converts it with String.valueOf, so id 42 puts "42"
        // where {id} stood.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.DESTINATION_DETAILS.replace("{id}", String.valueOf(id)));//get请求
        execute(info, new TypeToken<ApiResponse<DestinationInfo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>get hot destination list<p/>
     *
     * @param callback
     */
    public void getDestinationInfoHotList(Object tag, int page, int size, ApiCallback<List<DestinationInfo>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.DESTINATION_INFO_HOT_LIST);//get请求
        // Page and size are stringified into params with no range check, so zero or negative
        // values reach the server unchanged.
        info.params.put("page", String.valueOf(page));
        info.params.put("size", String.valueOf(size));
        execute(info, new TypeToken<ApiResponse<List<DestinationInfo>>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>get destination info list<p/>
     *
     * @param callback
     */
    public void getDestinationInfoList(Object tag, int categoryId, int page, int size, ApiCallback<List<DestinationInfo>> callback) {
        // The category goes into the path and paging into params. For example, categoryId 3, page
        // 1 and size 10 give a path containing 3 plus page=1 and size=10.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.DESTINATION_INFO_LIST.replace("{categoryId}", String.valueOf(categoryId)));//get请求
        info.params.put("page", String.valueOf(page));
        info.params.put("size", String.valueOf(size));
        execute(info, new TypeToken<ApiResponse<List<DestinationInfo>>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * Dispatch for requests whose callback is an ApiCallback. The overload is chosen at compile
     * time from the static type of the callback argument, so ApiCallbackV2 callers bind to the
     * other execute.
     */
    private void execute(RequestInfo info, TypeToken<?> typeToken, ApiCallback callback) {
        // Connectivity is checked before anything else. When offline, the request is never sent
        // and the callback is never invoked, so the caller receives neither success nor failure;
        // only EventBus listeners learn of it.
        if (!NetworkChecker.isNetworkAvailable(AFSApplication.getContext())) {
            // notify that there is no network connection
            EventBus.getInstance().post(new BooleanValueHolder(false));
            return;
        }

        // Each caller builds its TypeToken as an anonymous subclass, which is how Gson keeps the
        // full generic type (such as ApiResponse of List of SearchInfo) despite erasure. The
        // callback must hold it before ApiClient delivers the reply, so it is set before dispatch.
        callback.setTypeToken(typeToken);
        api().execute(info, callback);
    }

    /**
     * api 请求
     *
     * @return
     */
    private ApiClient api() {
        // The client is fetched on every call rather than kept in a field, so each request goes
        // through whatever getApiClient returns at that moment.
        return ApiClient.getApiClient();
    }

    public void getPayOderStatus(Object tag, String requestId, ApiCallback<PayOrder> callback) {
        // The request id replaces {requestId} in the path, and a null id makes replace throw
        // before the network check runs.
        RequestInfo info = RequestInfo.get(tag, GET_PAY_ODER_STATUS.replace("{requestId}", requestId));
        execute(info, new TypeToken<ApiResponse<PayOrder>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>get fup zone info<p/>
     *
     * @param tag
     * @param zoneEn
     * @param callback
     */
    public void getFupZoneInfo(Object tag, String zoneEn, ApiCallback<List<String>> callback) {
        RequestInfo info = RequestInfo.get(tag, FUP_GET_INFO_ZONE);
        // The zone is sent as a query parameter here, whereas getFupInfo puts its plan code into
        // the URL path.
        info.params.put("zoneEn", zoneEn);
        execute(info, new TypeToken<ApiResponse<List<String>>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * planCode 资费代码
     *
     * @param tag
     */
    public void getFupInfo(Object tag, String planCode, ApiCallback<TupUpPlanInfo> callback) {
        // The plan code replaces {planCode}; the reply is parsed as a TupUpPlanInfo.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.FUP_GET_INFO_PLAN_CODE.replace("{planCode}", planCode));//get请求
        execute(info, new TypeToken<ApiResponse<TupUpPlanInfo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>create fup order<p/>
     *
     * @param tag
     * @param fupId
     * @param callback
     */
    public void createFupOrder(Object tag, String fupId, ApiCallback<OrderInfo> callback) {
        RequestInfo info = RequestInfo.post(tag, FUP_GET_CREATE_ORDER);
        // POST carrying only fupId as a parameter; the created order comes back parsed as an
        // OrderInfo.
        info.params.put("fupId", fupId);
        execute(info, new TypeToken<ApiResponse<OrderInfo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void orderUserSimValue(Object tag, String orderNo, ApiCallback<Object> callback) {
        RequestInfo info = RequestInfo.post(tag, MY_CART_ORDER_USER_SIM_VALUE);
        // POST with the order number as its only parameter; the reply payload is parsed as a plain
        // Object, so callers mostly learn success or failure.
        info.params.put("orderNo", orderNo);
        execute(info, new TypeToken<ApiResponse<Object>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * Builds the JSON body field by field, so each cart line sends only its cart id, plan id and
     * quantity, not the whole CartDetail.
     */
    public void updateCartDays(Object tag, List<CartDetail> list, ApiCallback<Object> callback) {
        List<CartDetail> body = list;
        // A null list is treated as empty, so the body becomes [] instead of the loop throwing.
        if (body == null)
            body = new ArrayList<>();
        JsonArray olist = new JsonArray();
        for (CartDetail detail : body) {
            JsonObject o = new JsonObject();
            o.addProperty("cartId", detail.getCartId());
            o.addProperty("planId", detail.getPlanId());
            // The quantity from getCartSum is sent under the key "up". A line whose getters return
            // 5, 9 and 2 yields an element with cartId 5, planId 9 and up 2.
            o.addProperty("up", detail.getCartSum());
            olist.add(o);
        }

        // Created with RequestInfo.custom, and the serialized array is carried as the raw body
        // with no params added.
        RequestInfo info = RequestInfo.custom(tag, MY_CART_DAYS);
        info.body = olist.toString();

        execute(info, new TypeToken<ApiResponse<Object>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void getCartList(Object tag, ApiCallback<CartInfo> callback) {
        // Parameterless GET; the server decides which cart to return, and the whole cart comes
        // back as a CartInfo.
        RequestInfo info = RequestInfo.get(tag, MY_CART_LIST);//get请求
        execute(info, new TypeToken<ApiResponse<CartInfo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void mbLogin(Object tag, MbLoginRequest mbLoginRequest, ApiCallback<MbLoginResponse> callback) {
        // All seven login fields are put into params on every call, whatever the login type.
        RequestInfo info = RequestInfo.post(tag, MB_LOGIN);//post请求
        info.params.put("loginType", mbLoginRequest.getLoginType());
        info.params.put("password", mbLoginRequest.getPassword());
        // getAllowAutoLogin must not be null, because toString is called on it directly; the other
        // getters are passed through as returned, nulls included.
        info.params.put("allowAutoLogin", mbLoginRequest.getAllowAutoLogin().toString());
        info.params.put("phonePrefix", mbLoginRequest.getPhonePrefix());
        info.params.put("phone", mbLoginRequest.getPhone());
        info.params.put("email", mbLoginRequest.getEmail());
        info.params.put("autoLoginToken", mbLoginRequest.getAutoLoginToken());

        execute(info, new TypeToken<ApiResponse<MbLoginResponse>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void addCart(Object tag, int productId, int planId, int days, ApiCallback<CartInfo> callback) {
        RequestInfo info = RequestInfo.post(tag, MY_CART_ADD);//post请求
        // The ids and the day count are stringified into params, so productId 12, planId 3 and
        // days 7 become "12", "3" and "7".
        info.params.put("productId", String.valueOf(productId));
        info.params.put("planId", String.valueOf(planId));
        info.params.put("days", String.valueOf(days));

        execute(info, new TypeToken<ApiResponse<CartInfo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void deleteCart(Object tag, List<Integer> list, ApiCallback<Object> callback) {
        // Gson turns the id list into a JSON array, so ids 4 and 8 give [4,8]. A null list
        // serializes as the text null.
        String body = new Gson().toJson(list);
        RequestInfo info = RequestInfo.custom(tag, MY_CART_DELETE_CART);
        info.body = body;
        execute(info, new TypeToken<ApiResponse<Object>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void createOrder(Object tag, JsonArray body, ApiCallback<OrderInfo> callback) {
        RequestInfo info = RequestInfo.post(tag, MY_CART_ORDER_CREATE);//post请求
        // The caller builds the order JSON, which is sent verbatim as the POST body. A null array
        // throws from toString before the network check.
        info.body = body.toString();
        execute(info, new TypeToken<ApiResponse<OrderInfo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void registerSim(Object tag, String iccid, String mobile, ApiCallback<RegisterInfo> callback) {
        RequestInfo info = RequestInfo.post(tag, REGISTER_SIM);
        // Keys here are the capitalized ICCID and Mobile, unlike the camelCase keys used by the
        // other calls.
        info.params.put("ICCID", iccid);//iccid
        info.params.put("Mobile", mobile);//mobile
        execute(info, new TypeToken<ApiResponse<RegisterInfo>>() {
        }, callback);
    }

    public void updatePushToken(Object tag, ApiCallback<Object> callback) {
        // Bare GET; this method attaches no token or other parameter of its own.
        RequestInfo info = RequestInfo.get(tag, UPDATE_PUSH_TOKEN);
        execute(info, new TypeToken<ApiResponse<Object>>() {
        }, callback);
    }

    /**
     * 支付
     *
     * @param tag
     * @param orderNo
     * @param callback
     */
    public void createPayOrder(Object tag, String orderNo, int mbPointEarned, ApiCallback<PayOrder> callback) {
        RequestInfo info = RequestInfo.get(tag, CREATE_PAY_ODER.replace("{orderNo}", orderNo));
        // mbPointEarned is optional. A value of 0 leaves the key out entirely, so the server sees
        // no value rather than zero, while 25 adds mbPointEarned=25.
        if (mbPointEarned != 0) {
            info.params.put("mbPointEarned", String.valueOf(mbPointEarned));
        }

        execute(info, new TypeToken<ApiResponse<PayOrder>>() {
        }, callback);
    }

    public void getAlipayOder(Object tag, String requestId, ApiCallback<String> callback) {
        // POST whose only input is the request id in the path, with no params or body; the reply
        // payload is a plain String.
        RequestInfo info = RequestInfo.post(tag, GET_ALI_PAY_HK_ORDER.replace("{requestId}", requestId));
        execute(info, new TypeToken<ApiResponse<String>>() {
        }, callback);
    }

    public void reqMySim(Object tag, String cardNo, ApiCallback<MySim> callback) {
        RequestInfo info = RequestInfo.post(tag, SIM_MY_SIM);//post请求
        // The card number is posted as cardNo, and the matching SIM details come back as a MySim.
        info.params.put("cardNo", cardNo);
        execute(info, new TypeToken<ApiResponse<MySim>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void reqMemoNo(Object tag, String orderNo, ApiCallback<MemoNo>
            callback) {
        // The order number replaces {orderNo} in a GET path; the reply is a MemoNo.
        RequestInfo info = RequestInfo.get(tag, MEMO_NO.replace("{orderNo}", orderNo));
        execute(info, new TypeToken<ApiResponse<MemoNo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void unregister(Object tag, ApiCallback<Unregister> callback) {
        // POST with no params or body; this method adds nothing that names which SIM to
        // unregister.
        RequestInfo info = RequestInfo.post(tag,UNREGISTER_SIM);
        execute(info, new TypeToken<ApiResponse<Unregister>>() {
        }, callback);
    }

    public void reqAmountMax(Object tag, ApiCallback<AmountMax> callback) {
        // POST with no params; the reply is parsed into an AmountMax.
        RequestInfo info = RequestInfo.post(tag, AMOUNT_MAX);
        execute(info, new TypeToken<ApiResponse<AmountMax>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void reqChannelOfDisbursement(Object tag, ApiCallback<List<String>> callback) {
        // GET returning a list of strings for the disbursement channels.
        RequestInfo info = RequestInfo.get(tag, CHANNEL_OF_DISBURSEMENT);
        execute(info, new TypeToken<ApiResponse<List<String>>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * Unlike the other calls, the callback is typed on the whole ApiResponse of EnentInfo rather
     * than on the payload. The TypeToken passed is the same wrapper type.
     */
    public void get_enets(Object tag, AutoLoadingApiCallback<ApiResponse<EnentInfo>> callback) {
        RequestInfo info = RequestInfo.get(tag, APP_ENETS);
        execute(info, new TypeToken<ApiResponse<EnentInfo>>() {
        }, callback);
    }

    public void getMyPlan(Object tag, ApiCallback<List<Plan>> callback) {
        // GET with no params; the plans come back as a List of Plan.
        RequestInfo info = RequestInfo.get(tag, MY_PLAN);
        execute(info, new TypeToken<ApiResponse<List<Plan>>>() {
        }, callback);
    }

    public void getContactUs(Object tag, ApiCallback<ContactUs> callback) {
        // GET returning the contact details as a ContactUs object.
        RequestInfo info = RequestInfo.get(tag, CONTACT_US);//get请求
        execute(info, new TypeToken<ApiResponse<ContactUs>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void getFaq(Object tag, ApiCallback<List<Faq>> callback) {
        // GET returning all FAQ entries in one list, without paging.
        RequestInfo info = RequestInfo.get(tag, MORE_FAQ);//get请求
        execute(info, new TypeToken<ApiResponse<List<Faq>>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>get hot travel product list<p/>
     *
     * @param callback
     */
    public void getHotTravelProducts(Object tag, ApiCallbackV2<List<TravelProduct>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.HOT_TRAVEL_PRODUCTS);
        // createV2RequestInfo mutates and returns the same object, so the reassignment keeps the
        // same RequestInfo with the bu header added.
        info = createV2RequestInfo(info);

        // Parsed with the ApiResponseV2 wrapper. Because the callback is an ApiCallbackV2, the v2
        // execute overload handles it.
        execute(info, new TypeToken<ApiResponseV2<List<TravelProduct>>>() {
        }, callback);
    }

    /**
     * <p>get hot destination list<p/>
     *
     * @param callback
     */
    public void getHotDestinations(Object tag, ApiCallbackV2<List<HotDestination>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.HOT_DESTINATIONS);
        info = createV2RequestInfo(info);

        // Same v2 pattern as the hot travel products call: bu header, ApiResponseV2 wrapper, v2
        // execute.
        execute(info, new TypeToken<ApiResponseV2<List<HotDestination>>>() {
        }, callback);
    }

    /**
     * <p>get coupon list<p/>
     *
     * @param callback
     */
    public void getCouponList(Object tag, ApiCallback<List<Coupon>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.COUPON_LIST);
        // Adds the v2 header, yet the call parses with the original ApiResponse wrapper and goes
        // through the ApiCallback execute. The header and the wrapper type are therefore chosen
        // separately for each call.
        info = createV2RequestInfo(info);

        execute(info, new TypeToken<ApiResponse<List<Coupon>>>() {
        }, callback);
    }

    /**
     * <p>get coupon detail<p/>
     *
     * @param callback
     */
    public void getCouponDetail(Object tag, String ecouponId, ApiCallback<CouponDetail> callback) {
        // The coupon id replaces {ecouponId}; a null id throws from replace before the v2 header
        // is added.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.COUPON_DETAIL.replace("{ecouponId}", ecouponId));
        info = createV2RequestInfo(info);

        execute(info, new TypeToken<ApiResponse<CouponDetail>>() {
        }, callback);
    }

    /**
     * <p>get auto renew tc<p/>
     *
     * @param callback
     */
    public void getAutoRenewDetail(Object tag, ApiCallback<RichTextBean> callback) {
        // The rich-text getters differ only in the URL they pass to getRichText; all of them parse
        // into a RichTextBean.
        getRichText(tag, callback, ApiUrl.AUTO_RENEWAL_TC);
    }

    /**
     * <p>get app terms and conditions<p/>
     *
     * @param callback
     */
    public void getTermsConditions(Object tag, ApiCallback<RichTextBean> callback) {
        getRichText(tag, callback, ApiUrl.MORE_TERMS_CONDITIONS);
    }

    /**
     * <p>get app privacy<p/>
     *
     * @param callback
     */
    public void getPrivacy(Object tag, ApiCallback<RichTextBean> callback) {
        getRichText(tag, callback, ApiUrl.MORE_PRIVACY);
    }

    /**
     * <p>get app refund and return policy<p/>
     *
     * @param callback
     */
    public void getRefundAndReturnPolicy(Object tag, ApiCallback<RichTextBean> callback) {
        getRichText(tag, callback, ApiUrl.MORE_REFUND_RETURN);
    }

    public void getMoreBuyAndRegister(Object tag, ApiCallback<BuyAndReg> callback) {
        RequestInfo info = RequestInfo.get(tag, MORE_BUY_AND_REGISTER);//get请求
        // GET with no params; the reply is a BuyAndReg object.
        execute(info, new TypeToken<ApiResponse<BuyAndReg>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void getMerchantInfo(Object tag, ApiCallback<MerchantInfo> callback) {
        // Merchant details are read from the SYS_PARAM_ADD_VALUE endpoint and parsed as a
        // MerchantInfo.
        RequestInfo info = RequestInfo.get(tag, SYS_PARAM_ADD_VALUE);//get请求
        execute(info, new TypeToken<ApiResponse<MerchantInfo>>() {
        }, callback);//使用自定义泛型, 返回
    }

    public void getAboutFtrSim(Object tag, ApiCallback<RichTextBean> callback) {
        // Uses the statically imported MORE_ABOUT_FTR_SIM without the ApiUrl prefix; the constant
        // is the same either way.
        getRichText(tag, callback, MORE_ABOUT_FTR_SIM);
    }

    /**
     * <p>get payOrder history<p/>
     *
     * @param callback
     */
    public void requestPayOrderHistory(Object tag, int page, ApiCallback<List<TransactionItem>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.PAY_ORDER_HISTORY);
        // This call uses the keys pageNo and pageSize rather than the page and size used by the
        // inbox and destination lists.
        info.params.put("pageNo", String.valueOf(page));
        // The page size is fixed at 50 whatever the caller wants, so only the page number varies
        // between calls.
        info.params.put("pageSize", String.valueOf(50));

        execute(info, new TypeToken<ApiResponse<List<TransactionItem>>>() {
        }, callback);
    }

    /**
     * <p>get payOrder details<p/>
     *
     * @param callback
     */
    public void requestPayOrderDetail(Object tag, String orderNo, ApiCallback<TransactionDetail> callback) {
        // The order number replaces {orderNo}, and the result is a single TransactionDetail.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.PAY_ORDER_DETAIL.replace("{orderNo}", orderNo));

        execute(info, new TypeToken<ApiResponse<TransactionDetail>>() {
        }, callback);
    }

    /**
     * <p>get inbox list<p/>
     *
     * @param callback
     */
    public void getInboxList(Object tag, int page, ApiCallback<InboxListResponse> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.INBOX_LIST);
        info.params.put("page", String.valueOf(page));
        // Inbox pages are fixed at 20 items, so a caller only supplies the page number.
        info.params.put("size", String.valueOf(20));

        execute(info, new TypeToken<ApiResponse<InboxListResponse>>() {
        }, callback);
    }

    /**
     * <p>get unread inbox count<p/>
     *
     * @param callback
     */
    public void getInboxUnreadCount(Object tag, ApiCallback<InboxUnreadCountResponse> callback) {
        // Parameterless GET whose reply carries the unread count.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.INBOX_UNREAD_COUNT);

        execute(info, new TypeToken<ApiResponse<InboxUnreadCountResponse>>() {
        }, callback);
    }

    /**
     * <p>get inbox details<p/>
     *
     * @param callback
     */
    public void getInboxDetail(Object tag, String inboxId, ApiCallback<InboxDetailResponse> callback) {
        // Detail is fetched by POST rather than GET, with the id in the path. String.valueOf
        // returns a String unchanged, and a null inboxId becomes the text null in the URL instead
        // of making replace throw.
        RequestInfo info = RequestInfo.post(tag, ApiUrl.INBOX_DETAIL.replace("{inboxId}", String.valueOf(inboxId)));

        execute(info, new TypeToken<ApiResponse<InboxDetailResponse>>() {
        }, callback);
    }

    /**
     * <p>get scheudled purchase icon string<p/>
     *
     * @param callback
     */
    public void getScheudledIcon(Object tag, ApiCallback<String> callback) {
        // Returns only a String from the server, which the caller uses as the icon value.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.APP_SCHEUDLED_ICON);

        execute(info, new TypeToken<ApiResponse<String>>() {
        }, callback);
    }

    /**
     * <p>get push switch
     *
     * @param callback
     */
    public void getPushSwitch(Object tag, ApiCallback<String> callback) {
        // The switch state arrives as a String, and updatePushSwitch sends a String back under
        // pushSwitch, so both directions use the same string form.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.GET_PUSH_SWITCH);

        execute(info, new TypeToken<ApiResponse<String>>() {
        }, callback);
    }

    /**
     * <p>post push switch
     *
     * @param callback
     */
    public void updatePushSwitch(Object tag, String pushSwitch, ApiCallback<Object> callback) {
        RequestInfo info = RequestInfo.post(tag, ApiUrl.UPDATE_PUSH_SWITCH);
        // The value is posted as given, without validation, and the reply is parsed as a plain
        // Object.
        info.params.put("pushSwitch", pushSwitch);

        execute(info, new TypeToken<ApiResponse<Object>>() {
        }, callback);
    }

    /**
     * <p>get checkout roundup tip<p/>
     *
     * @param callback
     */
    public void reqCheckoutRoundupTip(Object tag, ApiCallback<CheckoutRoundupTip> callback) {
        // GET returning the roundup tip shown at checkout as a CheckoutRoundupTip.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.REQ_CHECKOUT_ROUNDUP_TIP);

        execute(info, new TypeToken<ApiResponse<CheckoutRoundupTip>>() {
        }, callback);
    }

    /**
     * <p>
     * get live chat url
     *
     * @param callback
     */
    public void getLiveChatUrl(Object tag, ApiCallback<String> callback) {
        // The chat URL comes back as a plain String payload.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.LIVE_CHAT_URL);

        execute(info, new TypeToken<ApiResponse<String>>() {
        }, callback);
    }

    /**
     * <p>
     * get live chat continue
     *
     * @param callback
     */
    public void getContinueSeconds(Object tag, ApiCallback<LiveChatInfo> callback) {
        // GET whose reply is parsed into a LiveChatInfo.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.CONTINUE_SECONDS);

        execute(info, new TypeToken<ApiResponse<LiveChatInfo>>() {
        }, callback);
    }

    /**
     * <p>
     * request the test firebase failure api.
     *
     * @param callback
     */
    public void getFirebaseFailureApi(Object tag, ApiCallback<Object> callback) {
        // Calls the test endpoint and parses the reply as a generic Object; nothing else in this
        // class calls it.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.TEST_FIREBASE_FAILURE_API);

        execute(info, new TypeToken<ApiResponse<Object>>() {
        }, callback);
    }

    /**
     * 请求条款
     *
     * @param callback
     * @param url
     */
    public void getRichText(Object tag, ApiCallback<RichTextBean> callback, String url) {
        // No placeholder is replaced, so url must already be a complete endpoint constant; each
        // rich-text wrapper relies on this.
        RequestInfo info = RequestInfo.get(tag, url);//get请求
        execute(info, new TypeToken<ApiResponse<RichTextBean>>() {
        }, callback);//使用自定义泛型, 返回
    }

    /**
     * <p>get home banner list<p/>
     *
     * @param callback
     */
    public void getHomeBannerList(Object tag, ApiCallback<List<BannerInfo>> callback) {
        // GET returning the banner list.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.HOME_BANNER);
        execute(info, new TypeToken<ApiResponse<List<BannerInfo>>>() {
        }, callback);
    }

    /**
     * <p>get home banner detail<p/>
     *
     * @param callback
     */
    public void getHomeBannerDetails(Object tag, String id, ApiCallback<PromotionDetail> callback) {
        // The String id replaces {id} in the path, and a null id makes replace throw.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.HOME_BANNER_DETAILS.replace("{id}", id));
        execute(info, new TypeToken<ApiResponse<PromotionDetail>>() {
        }, callback);
    }

    /**
     * <p>get home promotion list<p/>
     *
     * @param callback
     */
    public void getHomePromotionList(Object tag, ApiCallback<HomePromotion> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.HOME_PROMOTION);
        // Returns a single HomePromotion object rather than a list.
        execute(info, new TypeToken<ApiResponse<HomePromotion>>() {
        }, callback);
    }

    /**
     * <p>get buy sim information<p/>
     *
     * @param callback
     */
    public void getHomeBuySim(Object tag, ApiCallback<BuySimInfo> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.HOME_BUY_SIM);
        // GET with no params returning a BuySimInfo.
        execute(info, new TypeToken<ApiResponse<BuySimInfo>>() {
        }, callback);
    }

    /**
     * <p>get promotion details<p/>
     *
     * @param callback
     */
    public void getHomePromotionDetails(Object tag, String id, ApiCallback<PromotionDetail> callback) {
        // Same shape as getHomeBannerDetails but against the promotion template; both parse into
        // PromotionDetail.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.HOME_PROMOTION_DETAILS.replace("{id}", id));
        execute(info, new TypeToken<ApiResponse<PromotionDetail>>() {
        }, callback);
    }

    /**
     * <p>get search featured plan list<p/>
     *
     * @param callback
     */
    public void getSearchFeaturedPlan(Object tag, ApiCallback<List<FeaturedPlanInfo>> callback) {
        // GET returning the featured plans for the search screen.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.SEARCH_FEATURED_PLAN_URL);
        execute(info, new TypeToken<ApiResponse<List<FeaturedPlanInfo>>>() {
        }, callback);
    }

    /**
     * <p>get app version update info<p/>
     *
     * @param callback
     */
    public void updateAppVersion(Object tag, ApiCallback<UpdateAppVersion> callback) {
        // Only reads version info by GET; nothing on the device is updated by this method.
        RequestInfo info = RequestInfo.get(tag,ApiUrl.UPDATE_APP_VERSION);
        execute(info, new TypeToken<ApiResponse<UpdateAppVersion>>() {
        }, callback);
    }

    /**
     * <p>get sim buy now list<p/>
     *
     * @param callback
     */
    public void reqSimBuyNow(Object tag, ApiCallback<List<SimBuyNow>> callback) {
        // GET returning the SIM products as a List of SimBuyNow.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.SIM_BUY_NOW);
        execute(info, new TypeToken<ApiResponse<List<SimBuyNow>>>() {
        }, callback);
    }

    public void reqGooglePay(Object tag, String requestId, String receipt, ApiCallback<Object> callback) {
        // Posts requestId and receipt as params; the reply payload is parsed as a generic Object.
        RequestInfo info = RequestInfo.post(tag,GOOGLE_PAY);
        info.params.put("requestId", requestId);//requestId
        info.params.put("receipt", receipt);//receipt
        execute(info, new TypeToken<ApiResponse<Object>>() {
        }, callback);

    }

    // v2API
    private void execute(RequestInfo info, TypeToken<?> typeToken, ApiCallbackV2 callback) {
        // Uses the same offline rule as the ApiCallback overload: an EventBus event and no
        // callback. It exists separately because ApiCallbackV2 carries its own setTypeToken, and a
        // call's parameter type decides which overload it compiles against.
        if (!NetworkChecker.isNetworkAvailable(AFSApplication.getContext())) {
            // notify that there is no network connection
            EventBus.getInstance().post(new BooleanValueHolder(false));
            return;
        }

        // Must run before ApiClient executes, because the v2 callback needs the ApiResponseV2 type
        // to parse the reply.
        callback.setTypeToken(typeToken);

        api().execute(info, callback);
    }

    private RequestInfo createV2RequestInfo(RequestInfo info) {
        // Puts a fixed bu header on the given request and returns the same instance. It can
        // therefore run before or after params are filled, but it must run before execute
        // dispatches the request.
        info.headers.put("bu", "hahasim");
        return info;
    }

    /**
     * <p>get travel products category list<p/>
     *
     * @param callback
     */
    public void getTravelProductCategoryList(Object tag, ApiCallbackV2<List<TravelProductCategory>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.TRAVEL_PRODUCT_CATEGORY_LIST);
        info = createV2RequestInfo(info);

        execute(info, new TypeToken<ApiResponseV2<List<TravelProductCategory>>>() {
        }, callback);
    }

    /**
     * <p>get travel products filter options<p/>
     *
     * @param callback
     */
    public void getTravelProductFilterOptions(Object tag, String categoryId, TravelProductFilterRequest requestBody, ApiCallbackV2<TravelProductFilterResponse> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.TRAVEL_PRODUCTS_FILTER_OPTIONS.replace("{categoryId}", categoryId));
        // The category code is sent under subCateCode here, while getTravelProductList sends the
        // same getter's value as cate.
        info.params.put("subCateCode", requestBody.getCate());
        info.params.put("brand", requestBody.getBrand());
        info.params.put("filter", requestBody.getFilter());
        // Called after the params are filled, which does not matter because createV2RequestInfo
        // only touches headers.
        info = createV2RequestInfo(info);

        // Price bounds are optional: null leaves the key out. Present values are stringified
        // without rounding, unlike in getTravelProductList.
        if (requestBody.getPriceFrom() != null)
            info.params.put("priceFrom", String.valueOf(requestBody.getPriceFrom()));
        if (requestBody.getPriceTo() != null)
            info.params.put("priceTo", String.valueOf(requestBody.getPriceTo()));

        execute(info, new TypeToken<ApiResponseV2<TravelProductFilterResponse>>() {
        }, callback);
    }

    /**
     * <p>get travel products list<p/>
     *
     * @param callback
     */
    public void getTravelProductList(Object tag, String categoryId, TravelProductListRequest requestBody, ApiCallbackV2<List<TravelProduct>> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.TRAVEL_PRODUCTS_LIST.replace("{categoryId}", categoryId));
        // Page and size are stringified from the request object. Cate, brand, filter and sort are
        // put as returned, so nulls are passed on too.
        info.params.put("page", String.valueOf(requestBody.getPage()));
        info.params.put("size", String.valueOf(requestBody.getSize()));
        info.params.put("cate", requestBody.getCate());
        info.params.put("brand", requestBody.getBrand());
        info.params.put("filter", requestBody.getFilter());
        info.params.put("sort", requestBody.getSort());
        info = createV2RequestInfo(info);

        // Bounds go through Math.round before sending, so 19.5 is sent as 20 and 19.4 as 19; a
        // null bound is omitted.
        if (requestBody.getPriceFrom() != null)
            info.params.put("priceFrom", String.valueOf(Math.round(requestBody.getPriceFrom())));
        if (requestBody.getPriceTo() != null)
            info.params.put("priceTo", String.valueOf(Math.round(requestBody.getPriceTo())));

        execute(info, new TypeToken<ApiResponseV2<List<TravelProduct>>>() {
        }, callback);
    }

    /**
     * <p>get travel products sorting options<p/>
     *
     * @param callback
     */
    public void getTravelProductSortingOptions(Object tag, ApiCallbackV2<List<TravelProductSortOption>> callback) {
        // Sort options carry no parameters besides the v2 header.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.TRAVEL_PRODUCTS_SORTING_OPTIONS);
        info = createV2RequestInfo(info);

        execute(info, new TypeToken<ApiResponseV2<List<TravelProductSortOption>>>() {
        }, callback);
    }

    /**
     * <p>get travel insurance list<p/>
     *
     * @param callback
     */
    public void getTravelInsurances(Object tag, ApiCallbackV2<List<TravelInsurance>> callback) {
        // Same v2 pattern: bu header, ApiResponseV2 wrapper, and the v2 execute.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.TRAVEL_INSURANCES);
        info = createV2RequestInfo(info);

        execute(info, new TypeToken<ApiResponseV2<List<TravelInsurance>>>() {
        }, callback);
    }

    /**
     * <p>get travel insurance details<p/>
     *
     * @param callback
     */
    public void getTravelInsuranceDetail(Object tag, String travelInsuranceId, ApiCallbackV2<TravelInsuranceDetail> callback) {
        // The insurance id replaces {id} in the path; a null id throws from replace.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.TRAVEL_INSURANCE_DETAIL.replace("{id}", travelInsuranceId));
        info = createV2RequestInfo(info);

        execute(info, new TypeToken<ApiResponseV2<TravelInsuranceDetail>>() {
        }, callback);
    }

    /**
     * <p>update auto renewal status<p/>
     *
     * @param callback
     */
    public void changeAutoRenew(Object tag, String offerId, boolean autoRenewStatus, ApiCallback<Object> callback) {
        // The offer id replaces {offerId} in the path, and a null offerId makes String.replace
        // throw NullPointerException.
        String offerIdPath = ApiUrl.AUTO_RENEWAL.replace("{offerId}", offerId);
        RequestInfo info = RequestInfo.post(tag, offerIdPath);

        // build request body
        JsonObject obj = new JsonObject();
        // The flag becomes a JSON boolean, not a string, because addProperty is given a boolean.
        obj.addProperty("autoRenewal", autoRenewStatus);
        String body = obj.toString();

        info.body = body;
        // body: {"autoRenewal": true}

        execute(info, new TypeToken<ApiResponse<DestinationInfo>>() {
        }, callback);
    }

    /**
     * <p>get available coupon list<p/>
     *
     * @param callback
     */
    public void getAvailableCouponList(Object tag, ApiCallback<List<AvailableCoupon>> callback) {
        // Like getCouponList, this mixes the v2 header with the original ApiResponse wrapper and
        // the ApiCallback execute.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.AVAILABLE_COUPON_LIST);
        info = createV2RequestInfo(info);

        execute(info, new TypeToken<ApiResponse<List<AvailableCoupon>>>() {
        }, callback);
    }

    /**
     * <p>apply coupon<p/>
     *
     * @param callback
     */
    public void applyCoupon(Object tag, ApplyCouponRequest reqBody, ApiCallbackV2<ApplyCouponResponse> callback) {
        RequestInfo info = RequestInfo.post(tag, ApiUrl.APPLY_COUPON);
        info = createV2RequestInfo(info);

        Gson gson = new Gson();
        // A default Gson instance serializes the whole request object. Its fields become the body,
        // and null fields are omitted from the JSON rather than written as null.
        String body = gson.toJson(reqBody);
        info.body = body;

        execute(info, new TypeToken<ApiResponseV2<ApplyCouponResponse>>() {
        }, callback);
    }

    /**
     * <p>get account and point information<p/>
     *
     * @param callback
     */
    public void getAccountInfo(Object tag, ApiCallbackV2<AccountInfo> callback) {
        // Sends the v2 header and parses account and point data through ApiResponseV2.
        RequestInfo info = RequestInfo.get(tag, ApiUrl.ACCOUNT_AND_POINT);
        info = createV2RequestInfo(info);

        execute(info, new TypeToken<ApiResponseV2<AccountInfo>>() {
        }, callback);
    }

    /**
     * <p>create add value order<p/>
     *
     * @param callback
     */
    public void createAddValueOrder(Object tag, int beforePointRedeemPrice, int redeemPrice, int mbPointUsed, int mbPointEarned, ApiCallback<String> callback) {
        RequestInfo info = RequestInfo.post(tag, ApiUrl.ADD_VALUE_ORDER);
        // Two parameter shapes depending on whether points are redeemed. For example,
        // beforePointRedeemPrice 100, redeemPrice 80 and mbPointUsed 200 send
        // beforePointRedeemPrice=100.0, price=80.0 and mbPointUsed=200. With mbPointUsed 0, only
        // price=100.0 is sent and redeemPrice is ignored.
        if (mbPointUsed != 0) {
            // Multiplying by 1.0 makes the value a double, so String.valueOf prints a decimal: 100
            // becomes "100.0" rather than "100".
            info.params.put("beforePointRedeemPrice", String.valueOf(beforePointRedeemPrice * 1.0));
            info.params.put("price", String.valueOf(redeemPrice * 1.0));
            info.params.put("mbPointUsed", String.valueOf(mbPointUsed));
        } else {
            info.params.put("price", String.valueOf(beforePointRedeemPrice * 1.0));
        }
        // Earned points follow the same rule as createPayOrder: a value of 0 omits the key.
        if (mbPointEarned != 0) {
            info.params.put("mbPointEarned", String.valueOf(mbPointEarned));
        }

        execute(info, new TypeToken<ApiResponse<String>>() {
        }, callback);
    }

    /**
     * <p>redeem top up card<p/>
     *
     * @param callback
     */
    public void redeemTopUpCard(Object tag, String redemptionCode, ApiCallback<AddValueTopUpCardBean> callback) {
        RequestInfo info = RequestInfo.get(tag, ApiUrl.REDEEM_TOP_UP_CARD);
        // The redemption code is sent as a query parameter of a GET, and the result is parsed as
        // an AddValueTopUpCardBean.
        info.params.put("redemptionCode", redemptionCode);

        execute(info, new TypeToken<ApiResponse<AddValueTopUpCardBean>>() {
        }, callback);
    }

    /**
     * <p>check redeem point<p/>
     *
     * @param callback
     */
    public void checkRedeemPoint(Object tag, int mbPointUsed, ApiCallback<CheckRedeemPointResponse> callback) {
        RequestInfo info = RequestInfo.post(tag,ApiUrl.MB_CHECK_REDEEM_POINT);
        // The requested point amount is stringified and posted as mbPointUsed; the server's
        // verdict comes back as a CheckRedeemPointResponse.
        info.params.put("mbPointUsed",String.valueOf(mbPointUsed));

        execute(info, new TypeToken<ApiResponse<CheckRedeemPointResponse>>(){}, callback);
    }

    /**
     * <p>get membership configuration<p/>
     *
     * @param callback
     */

    public void getMbConfig(Object tag, ApiCallback<MbConfigResponse> callback) {
        // Parameterless GET for the membership configuration.
        RequestInfo info = RequestInfo.get(tag,ApiUrl.MB_GET_CONFIG);

        execute(info, new TypeToken<ApiResponse<MbConfigResponse>>(){}, callback);
    }

    /**
     * <p>get membership user profile<p/>
     *
     * @param callback
     */

    public void getMbUserProfile(Object tag, ApiCallback<MbProfileResponse> callback) {
        // The profile is fetched by POST with no params or body.
        RequestInfo info = RequestInfo.post(tag,ApiUrl.MB_GET_USER_PROFILE);

        execute(info, new TypeToken<ApiResponse<MbProfileResponse>>(){}, callback);
    }

    /**
     * <p>membership logout<p/>
     *
     * @param callback
     */

    public void mbLogout(Object tag, ApiCallback<MbLogoutResponse> callback) {
        // POST with no params; this method does not clear any local login state itself.
        RequestInfo info = RequestInfo.post(tag,ApiUrl.MB_LOGOUT);

        execute(info, new TypeToken<ApiResponse<MbLogoutResponse>>(){}, callback);
    }

}
