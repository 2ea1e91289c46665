/*
 * Turns an app layout id plus an inflated root view into the ViewDataBinding subclass built for
 * that layout, and turns a tag string back into the layout id. A static table filled at class load
 * maps each layout id to a local id from 1 to 121. getDataBinder looks up that local id, requires
 * the view to carry a tag, and hands the id to one of three switch stages split by id range; a
 * case returns its binding only when the tag string matches exactly, and otherwise throws.
 * getLayoutId goes the other way through a separate map, and collectDependencies returns two
 * further mappers.
 */
package com.evnevo.afs;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountInfoBindingImpl;
import app.databinding.AddValueBinding2;
import app.databinding.AddValueOrderSummaryBinding;
import app.databinding.BalanceBinding;
import app.databinding.BottomBarBindingImpl;
import app.databinding.BottomNavigationBinding;
import app.databinding.BrandItemBinding;
import app.databinding.CardDetailBinding;
import app.databinding.CardStatusBinding;
import app.databinding.CartBinding2;
import app.databinding.CartItemBinding;
import app.databinding.CartTopUpPlanBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CheckoutTotalBinding2;
import app.databinding.ChipGroupBinding2;
import app.databinding.ColumnsBinding;
import app.databinding.ContactUsBinding;
import app.databinding.CouponApplyBinding;
import app.databinding.CouponCardBinding3;
import app.databinding.CouponDetailBinding;
import app.databinding.CouponDetailBinding3;
import app.databinding.CouponItemBinding;
import app.databinding.CouponListBinding;
import app.databinding.DataOptionItemBinding;
import app.databinding.DestinationCardBinding;
import app.databinding.DestinationDataBinding;
import app.databinding.DestinationPagerBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FaqItemBinding;
import app.databinding.FaqListBinding;
import app.databinding.FilterBinding;
import app.databinding.FilterBinding2;
import app.databinding.FilterHeaderBinding;
import app.databinding.FilterListBinding;
import app.databinding.FrameBinding2;
import app.databinding.FrameContentBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.HomeBinding2;
import app.databinding.HotDestinationBinding2;
import app.databinding.HotDestinationsBinding;
import app.databinding.HotProductsBinding;
import app.databinding.InboxBinding;
import app.databinding.InboxDetailBinding;
import app.databinding.InboxItemBindingImpl;
import app.databinding.ItemCouponCardBinding;
import app.databinding.ItemCouponDeleteBinding;
import app.databinding.ItemSubtitleBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.ItemVoucherCodeBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginCardBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.MbBalanceBinding;
import app.databinding.MerchantInfoBinding;
import app.databinding.MoreSettingsBinding;
import app.databinding.MyTravelBinding;
import app.databinding.NetworkErrorBinding;
import app.databinding.NotYetBinding;
import app.databinding.OrderDetailItemBindingImpl;
import app.databinding.OrderSummaryBinding;
import app.databinding.DestinationDetailBindingImpl;
import app.databinding.PackagePurchaseBinding;
import app.databinding.PaymentOptionBinding;
import app.databinding.PaymentsListBinding;
import app.databinding.PayResultBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.PlaceholderBinding3;
import app.databinding.PlanDataUsageBinding;
import app.databinding.PlanDetailBinding;
import app.databinding.PlanItemBinding;
import app.databinding.PointRedeemBinding;
import app.databinding.PriceFilterBinding;
import app.databinding.ProductListBinding;
import app.databinding.PromotionDetailBinding2;
import app.databinding.PromotionItemBinding;
import app.databinding.RecyclerContainerBindingImpl;
import app.databinding.RecyclerListBinding2;
import app.databinding.RedeemCodeBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RegisterFormBinding2;
import app.databinding.RegisterInstructionsBinding;
import app.databinding.RegisterSuccessBinding;
import app.databinding.RoamingBrandBinding;
import app.databinding.RoamingSearchBinding;
import app.databinding.RoamingSearchItemBindingImpl;
import app.databinding.RoamingTariffBinding;
import app.databinding.RoamingTariffBinding2;
import app.databinding.ScanCodeBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchTabBinding;
import app.databinding.SimPlanListBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.SimStatusBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.SingleFrameBinding2;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.SplashBinding;
import app.databinding.SupportHotlineBinding;
import app.databinding.SuccessPaymentBinding;
import app.databinding.SystemMaintenanceBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TipBinding;
import app.databinding.ToggleListBinding;
import app.databinding.TransactionDetailBinding2;
import app.databinding.TransactionItemBinding2;
import app.databinding.TravelInsuranceBinding2;
import app.databinding.TravelInsuranceBinding3;
import app.databinding.TravelInsuranceBinding5;
import app.databinding.TravelProductBinding2;
import app.databinding.TravelProductFilterBinding;
import app.databinding.TupUpPlanCardBinding;
import app.databinding.TutorialBinding;
import app.databinding.UsageProgressBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.WalletCardBinding;
import app.databinding.WheelPickerBinding3;
import app.databinding.ZoneNameBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a put into InnerLayoutIdLookup.sKeys, and a switch case whose tag
 * literal equals that sKeys key. Adding a layout means touching all four, and placing its case in
 * the block that covers its local id. The class keeps no instance state; every table is static and
 * is written only during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 121 with no gaps and never 0, because a key missing from
     * INTERNAL_LAYOUT_ID_LOOKUP reads back as 0. Ids 1 to 50 are handled by the first switch in
     * getDataBinder, 51 to 100 by the second, and 101 to 121 by getDataBinderAbove100, so
     * renumbering a constant can move it away from the block that holds its case. This one belongs
     * to activity_buy_and_register, which becomes a ToggleListBinding for the tag
     * layout/activity_buy_and_register_0.
     */
    private static final int LAYOUT_ACTIVITYBUYANDREGISTER = 1;

    /**
     * Local id for add_value_transaction_detail; the first switch builds a
     * TransactionDetailBinding2 when the tag reads layout/add_value_transaction_detail_0.
     */
    private static final int LAYOUT_ADDVALUETRANSACTIONDETAIL = 2;

    /**
     * Local id for checkout_transaction_detail, which the first switch binds as a BalanceBinding;
     * the binding class is set by the case, not by any likeness of names.
     */
    private static final int LAYOUT_CHECKOUTTRANSACTIONDETAIL = 3;

    /**
     * Local id for dialog_confirm, bound as a BottomBarBindingImpl; it is a separate entry from
     * window_confirm, which has its own local id and binding class.
     */
    private static final int LAYOUT_DIALOGCONFIRM = 4;

    /**
     * Local id for dialog_travel_product_filter; the first switch returns a PriceFilterBinding for
     * tag layout/dialog_travel_product_filter_0.
     */
    private static final int LAYOUT_DIALOGTRAVELPRODUCTFILTER = 5;

    /**
     * Local id for dialog_travel_product_filter_brand, which gets a FilterBinding; its sibling
     * category dialog uses the distinct class FilterBinding2.
     */
    private static final int LAYOUT_DIALOGTRAVELPRODUCTFILTERBRAND = 6;

    /**
     * Local id for dialog_travel_product_filter_category, bound as a FilterBinding2 in the first
     * switch.
     */
    private static final int LAYOUT_DIALOGTRAVELPRODUCTFILTERCATEGORY = 7;

    /**
     * Local id for dialog_travel_product_sort; a view tagged layout/dialog_travel_product_sort_0
     * becomes a FilterListBinding.
     */
    private static final int LAYOUT_DIALOGTRAVELPRODUCTSORT = 8;

    /**
     * Local id for fragment_about, bound as a PlaceholderBinding3, a different class from the
     * PlaceholderBinding used for fragment_privacy.
     */
    private static final int LAYOUT_FRAGMENTABOUT = 9;

    /**
     * Local id for fragment_add_value; the first switch returns an AddValueBinding2.
     */
    private static final int LAYOUT_FRAGMENTADDVALUE = 10;

    /**
     * Local id for fragment_add_value_order_summary, bound as an AddValueOrderSummaryBinding.
     */
    private static final int LAYOUT_FRAGMENTADDVALUEORDERSUMMARY = 11;

    /**
     * Local id for fragment_add_value_top_up_card, which the first switch turns into a
     * RedeemCodeBinding.
     */
    private static final int LAYOUT_FRAGMENTADDVALUETOPUPCARD = 12;

    /**
     * Local id for fragment_auto_renew_detail, bound as a SingleFrameBinding2; fragment_web_view
     * uses the separate SingleFrameBinding.
     */
    private static final int LAYOUT_FRAGMENTAUTORENEWDETAIL = 13;

    /**
     * Local id for fragment_card_management, bound as a CardDetailBinding.
     */
    private static final int LAYOUT_FRAGMENTCARDMANAGEMENT = 14;

    /**
     * Local id for fragment_cart; the first switch builds a CartBinding2 for tag
     * layout/fragment_cart_0.
     */
    private static final int LAYOUT_FRAGMENTCART = 15;

    /**
     * Local id for fragment_contact_us, bound as a ContactUsBinding.
     */
    private static final int LAYOUT_FRAGMENTCONTACTUS = 16;

    /**
     * Local id for fragment_coupon_detail, which the first switch binds as an
     * ItemCouponCardBinding.
     */
    private static final int LAYOUT_FRAGMENTCOUPONDETAIL = 17;

    /**
     * Local id for fragment_coupon_list, bound as a CouponListBinding.
     */
    private static final int LAYOUT_FRAGMENTCOUPONLIST = 18;

    /**
     * Local id for fragment_destination, bound as a DestinationPagerBinding.
     */
    private static final int LAYOUT_FRAGMENTDESTINATION = 19;

    /**
     * Local id for fragment_destination_child, bound as a DestinationDataBinding.
     */
    private static final int LAYOUT_FRAGMENTDESTINATIONCHILD = 20;

    /**
     * Local id for fragment_destination_details; the first switch returns a
     * DestinationDetailBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTDESTINATIONDETAILS = 21;

    /**
     * Local id for fragment_faq, bound as a FaqListBinding; the FAQ item and section layouts have
     * their own ids further on.
     */
    private static final int LAYOUT_FRAGMENTFAQ = 22;

    /**
     * Local id for fragment_home, bound as a HomeBinding2; getLayoutId maps the tag
     * layout/fragment_home_0 back to this layout.
     */
    private static final int LAYOUT_FRAGMENTHOME = 23;

    /**
     * Local id for fragment_inbox_detail, bound as an InboxDetailBinding.
     */
    private static final int LAYOUT_FRAGMENTINBOXDETAIL = 24;

    /**
     * Local id for fragment_inbox_list, bound as an InboxBinding.
     */
    private static final int LAYOUT_FRAGMENTINBOXLIST = 25;

    /**
     * Local id for fragment_language, which the first switch turns into a ColumnsBinding.
     */
    private static final int LAYOUT_FRAGMENTLANGUAGE = 26;

    /**
     * Local id for fragment_live_chat, bound as a FrameContentBinding.
     */
    private static final int LAYOUT_FRAGMENTLIVECHAT = 27;

    /**
     * Local id for fragment_local_roaming, bound as a RoamingTariffBinding;
     * item_roaming_voice_tariff_list uses the separate RoamingTariffBinding2.
     */
    private static final int LAYOUT_FRAGMENTLOCALROAMING = 28;

    /**
     * Local id for fragment_main, bound as a BottomNavigationBinding.
     */
    private static final int LAYOUT_FRAGMENTMAIN = 29;

    /**
     * Local id for fragment_moneyback_login, bound as a LoginBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTMONEYBACKLOGIN = 30;

    /**
     * Local id for fragment_more, bound as a MoreSettingsBinding.
     */
    private static final int LAYOUT_FRAGMENTMORE = 31;

    /**
     * Local id for fragment_my_travel, bound as a MyTravelBinding.
     */
    private static final int LAYOUT_FRAGMENTMYTRAVEL = 32;

    /**
     * Local id for fragment_my_travel_not_yet_login, which the first switch binds as a
     * NotYetBinding.
     */
    private static final int LAYOUT_FRAGMENTMYTRAVELNOTYETLOGIN = 33;

    /**
     * Local id for fragment_network, bound as a NetworkErrorBinding.
     */
    private static final int LAYOUT_FRAGMENTNETWORK = 34;

    /**
     * Local id for fragment_order_summary, bound as an OrderSummaryBinding.
     */
    private static final int LAYOUT_FRAGMENTORDERSUMMARY = 35;

    /**
     * Local id for fragment_payment_fail, bound as a PayResultBinding.
     */
    private static final int LAYOUT_FRAGMENTPAYMENTFAIL = 36;

    /**
     * Local id for fragment_payment_gateway, bound as a FrameBinding2.
     */
    private static final int LAYOUT_FRAGMENTPAYMENTGATEWAY = 37;

    /**
     * Local id for fragment_payment_success, bound as a SuccessPaymentBinding.
     */
    private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 38;

    /**
     * Local id for fragment_plan_data_usage, bound as a PlanDetailBinding.
     */
    private static final int LAYOUT_FRAGMENTPLANDATAUSAGE = 39;

    /**
     * Local id for fragment_privacy, bound as a PlaceholderBinding.
     */
    private static final int LAYOUT_FRAGMENTPRIVACY = 40;

    /**
     * Local id for fragment_profile, bound as an AccountInfoBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTPROFILE = 41;

    /**
     * Local id for fragment_promotion_detail, bound as a PromotionDetailBinding2.
     */
    private static final int LAYOUT_FRAGMENTPROMOTIONDETAIL = 42;

    /**
     * Local id for fragment_refund_and_return, bound as a FrameLayoutBindingImpl;
     * fragment_terms_and_conditions uses the separate FrameLayoutBinding.
     */
    private static final int LAYOUT_FRAGMENTREFUNDANDRETURN = 43;

    /**
     * Local id for fragment_register, bound as a RegisterFormBinding2.
     */
    private static final int LAYOUT_FRAGMENTREGISTER = 44;

    /**
     * Local id for fragment_register_instructions, bound as a RegisterInstructionsBinding.
     */
    private static final int LAYOUT_FRAGMENTREGISTERINSTRUCTIONS = 45;

    /**
     * Local id for fragment_register_success, bound as a RegisterSuccessBinding.
     */
    private static final int LAYOUT_FRAGMENTREGISTERSUCCESS = 46;

    /**
     * Local id for fragment_roaming_brand, which the first switch turns into a SearchTabBinding.
     */
    private static final int LAYOUT_FRAGMENTROAMINGBRAND = 47;

    /**
     * Local id for fragment_roaming_search, bound as a RoamingSearchBinding; its list rows use
     * RoamingSearchItemBindingImpl under a different id.
     */
    private static final int LAYOUT_FRAGMENTROAMINGSEARCH = 48;

    /**
     * Local id for fragment_scan, bound as a ScanCodeBinding.
     */
    private static final int LAYOUT_FRAGMENTSCAN = 49;

    /**
     * Local id for fragment_search, bound as a SearchBinding2; 50 is the highest id with a case in
     * the first switch.
     */
    private static final int LAYOUT_FRAGMENTSEARCH = 50;

    /**
     * Local id for fragment_select_check_out_payment, the lowest id handled by the second switch,
     * where it becomes a CheckoutTotalBinding2.
     */
    private static final int LAYOUT_FRAGMENTSELECTCHECKOUTPAYMENT = 51;

    /**
     * Local id for fragment_sim; the second switch returns a SimPlanListBinding for tag
     * layout/fragment_sim_0.
     */
    private static final int LAYOUT_FRAGMENTSIM = 52;

    /**
     * Local id for fragment_splash, bound as a SplashBinding.
     */
    private static final int LAYOUT_FRAGMENTSPLASH = 53;

    /**
     * Local id for fragment_system_maintenance, bound as a SystemMaintenanceBinding.
     */
    private static final int LAYOUT_FRAGMENTSYSTEMMAINTENANCE = 54;

    /**
     * Local id for fragment_terms_and_conditions, bound as a FrameLayoutBinding.
     */
    private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 55;

    /**
     * Local id for fragment_top_up_plan, which the second switch binds as a CartTopUpPlanBinding.
     */
    private static final int LAYOUT_FRAGMENTTOPUPPLAN = 56;

    /**
     * Local id for fragment_top_up_plan_zone, bound as a RecyclerContainerBindingImpl.
     */
    private static final int LAYOUT_FRAGMENTTOPUPPLANZONE = 57;

    /**
     * Local id for fragment_top_up_zone_list, bound as a RecyclerListBinding2.
     */
    private static final int LAYOUT_FRAGMENTTOPUPZONELIST = 58;

    /**
     * Local id for fragment_transaction_detail, bound as a SimpleFrameBinding.
     */
    private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 59;

    /**
     * Local id for fragment_transaction_history, bound as a RefreshListBinding.
     */
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 60;

    /**
     * Local id for fragment_travel_insurance_detail, bound as a TravelInsuranceBinding2, one of
     * three distinct travel insurance binding classes in this mapper.
     */
    private static final int LAYOUT_FRAGMENTTRAVELINSURANCEDETAIL = 61;

    /**
     * Local id for fragment_travel_product_category_list, bound as a CategoryListBinding.
     */
    private static final int LAYOUT_FRAGMENTTRAVELPRODUCTCATEGORYLIST = 62;

    /**
     * Local id for fragment_travel_product_plp, bound as a ProductListBinding.
     */
    private static final int LAYOUT_FRAGMENTTRAVELPRODUCTPLP = 63;

    /**
     * Local id for fragment_tutorial, bound as a TutorialBinding.
     */
    private static final int LAYOUT_FRAGMENTTUTORIAL = 64;

    /**
     * Local id for fragment_web_view, bound as a SingleFrameBinding.
     */
    private static final int LAYOUT_FRAGMENTWEBVIEW = 65;

    /**
     * Local id for item_alphabet_index, bound as a SingleTextBinding3.
     */
    private static final int LAYOUT_ITEMALPHABETINDEX = 66;

    /**
     * Local id for item_cart_available_coupon, bound as a CouponItemBinding.
     */
    private static final int LAYOUT_ITEMCARTAVAILABLECOUPON = 67;

    /**
     * Local id for item_cart_coupon_reward, bound as a TextItemBinding; item_search_list uses the
     * separate TextItemBinding2.
     */
    private static final int LAYOUT_ITEMCARTCOUPONREWARD = 68;

    /**
     * Local id for item_cart_info_list, bound as a CartItemBinding.
     */
    private static final int LAYOUT_ITEMCARTINFOLIST = 69;

    /**
     * Local id for item_cart_selected_coupon, which the second switch binds as an
     * ItemCouponDeleteBinding.
     */
    private static final int LAYOUT_ITEMCARTSELECTEDCOUPON = 70;

    /**
     * Local id for item_checkout_info_list, bound as an OrderDetailItemBindingImpl.
     */
    private static final int LAYOUT_ITEMCHECKOUTINFOLIST = 71;

    /**
     * Local id for item_coupon, bound as a CouponCardBinding3.
     */
    private static final int LAYOUT_ITEMCOUPON = 72;

    /**
     * Local id for item_data_option, bound as a DataOptionItemBinding.
     */
    private static final int LAYOUT_ITEMDATAOPTION = 73;

    /**
     * Local id for item_destination_info, bound as a DestinationCardBinding.
     */
    private static final int LAYOUT_ITEMDESTINATIONINFO = 74;

    /**
     * Local id for item_faq, bound as a FaqItemBinding.
     */
    private static final int LAYOUT_ITEMFAQ = 75;

    /**
     * Local id for item_home_hot_destination, bound as a HotDestinationBinding2;
     * layout_home_hot_destination uses the separate HotDestinationsBinding.
     */
    private static final int LAYOUT_ITEMHOMEHOTDESTINATION = 76;

    /**
     * Local id for item_home_promotion_list, bound as a PromotionItemBinding.
     */
    private static final int LAYOUT_ITEMHOMEPROMOTIONLIST = 77;

    /**
     * Local id for item_home_travel_insurance, bound as a TravelInsuranceBinding5.
     */
    private static final int LAYOUT_ITEMHOMETRAVELINSURANCE = 78;

    /**
     * Local id for item_inbox, bound as an InboxItemBindingImpl.
     */
    private static final int LAYOUT_ITEMINBOX = 79;

    /**
     * Local id for item_payment, bound as a PaymentOptionBinding.
     */
    private static final int LAYOUT_ITEMPAYMENT = 80;

    /**
     * Local id for item_plan, bound as a PlanItemBinding.
     */
    private static final int LAYOUT_ITEMPLAN = 81;

    /**
     * Local id for item_roaming_brand_name, bound as a RoamingBrandBinding.
     */
    private static final int LAYOUT_ITEMROAMINGBRANDNAME = 82;

    /**
     * Local id for item_roaming_brand_title, bound as an ItemTitleBinding.
     */
    private static final int LAYOUT_ITEMROAMINGBRANDTITLE = 83;

    /**
     * Local id for item_roaming_search_list, bound as a RoamingSearchItemBindingImpl.
     */
    private static final int LAYOUT_ITEMROAMINGSEARCHLIST = 84;

    /**
     * Local id for item_roaming_voice_tariff_list, bound as a RoamingTariffBinding2.
     */
    private static final int LAYOUT_ITEMROAMINGVOICETARIFFLIST = 85;

    /**
     * Local id for item_search_list, bound as a TextItemBinding2.
     */
    private static final int LAYOUT_ITEMSEARCHLIST = 86;

    /**
     * Local id for item_top_up_checkout_info_list, bound as a TupUpPlanCardBinding.
     */
    private static final int LAYOUT_ITEMTOPUPCHECKOUTINFOLIST = 87;

    /**
     * Local id for item_transaction_hitstory; the tag must be spelled
     * layout/item_transaction_hitstory_0 exactly as here for both lookups, and the view becomes a
     * TransactionItemBinding2.
     */
    private static final int LAYOUT_ITEMTRANSACTIONHITSTORY = 88;

    /**
     * Local id for item_travel_product, bound as a TravelProductBinding2.
     */
    private static final int LAYOUT_ITEMTRAVELPRODUCT = 89;

    /**
     * Local id for item_travel_product_category, bound as a CategoryItemBinding.
     */
    private static final int LAYOUT_ITEMTRAVELPRODUCTCATEGORY = 90;

    /**
     * Local id for item_travel_product_filter, bound as a ChipGroupBinding2.
     */
    private static final int LAYOUT_ITEMTRAVELPRODUCTFILTER = 91;

    /**
     * Local id for item_travel_product_filter_brand, bound as a BrandItemBinding.
     */
    private static final int LAYOUT_ITEMTRAVELPRODUCTFILTERBRAND = 92;

    /**
     * Local id for item_travel_product_filter_brand_header, bound as a SingleTextBinding.
     */
    private static final int LAYOUT_ITEMTRAVELPRODUCTFILTERBRANDHEADER = 93;

    /**
     * Local id for item_tup_up_zone_name, whose tag layout/item_tup_up_zone_name_0 must keep this
     * spelling; the view becomes a ZoneNameBinding.
     */
    private static final int LAYOUT_ITEMTUPUPZONENAME = 94;

    /**
     * Local id for item_video, bound as a VideoPlayerBinding2.
     */
    private static final int LAYOUT_ITEMVIDEO = 95;

    /**
     * Local id for layout_coupon_detail_code, bound as an ItemVoucherCodeBinding.
     */
    private static final int LAYOUT_LAYOUTCOUPONDETAILCODE = 96;

    /**
     * Local id for layout_destination_add_cart_window, bound as a PackagePurchaseBinding.
     */
    private static final int LAYOUT_LAYOUTDESTINATIONADDCARTWINDOW = 97;

    /**
     * Local id for layout_filter_header, bound as a FilterHeaderBinding.
     */
    private static final int LAYOUT_LAYOUTFILTERHEADER = 98;

    /**
     * Local id for layout_home_hot_destination, bound as a HotDestinationsBinding.
     */
    private static final int LAYOUT_LAYOUTHOMEHOTDESTINATION = 99;

    /**
     * Local id for layout_home_hot_travel_products, bound as a HotProductsBinding; 100 is the
     * highest id with a case in the second switch.
     */
    private static final int LAYOUT_LAYOUTHOMEHOTTRAVELPRODUCTS = 100;

    /**
     * Local id for layout_home_travel_insurance, the lowest id handled by getDataBinderAbove100,
     * where it becomes a TravelInsuranceBinding3.
     */
    private static final int LAYOUT_LAYOUTHOMETRAVELINSURANCE = 101;

    /**
     * Local id for layout_phone_prefix, bound as a WheelPickerBinding3.
     */
    private static final int LAYOUT_LAYOUTPHONEPREFIX = 102;

    /**
     * Local id for layout_sim_no_register_view, bound as a SimStatusBinding.
     */
    private static final int LAYOUT_LAYOUTSIMNOREGISTERVIEW = 103;

    /**
     * Local id for layout_travel_product_filter_row, bound as a TravelProductFilterBinding.
     */
    private static final int LAYOUT_LAYOUTTRAVELPRODUCTFILTERROW = 104;

    /**
     * Local id for payment_summary, bound as a MerchantInfoBinding.
     */
    private static final int LAYOUT_PAYMENTSUMMARY = 105;

    /**
     * Local id for payments, whose tag is simply layout/payments_0; the view becomes a
     * PaymentsListBinding.
     */
    private static final int LAYOUT_PAYMENTS = 106;

    /**
     * Local id for plan_data_usage_product_entry, bound as a UsageProgressBinding.
     */
    private static final int LAYOUT_PLANDATAUSAGEPRODUCTENTRY = 107;

    /**
     * Local id for plan_data_usage_product_type, bound as a PlanDataUsageBinding.
     */
    private static final int LAYOUT_PLANDATAUSAGEPRODUCTTYPE = 108;

    /**
     * Local id for section_faq, bound as an ItemSubtitleBinding.
     */
    private static final int LAYOUT_SECTIONFAQ = 109;

    /**
     * Local id for view_cart_coupon_panel, bound as a CouponApplyBinding.
     */
    private static final int LAYOUT_VIEWCARTCOUPONPANEL = 110;

    /**
     * Local id for view_coupon_card, bound as a CouponDetailBinding; view_coupon_detail uses the
     * separate CouponDetailBinding3.
     */
    private static final int LAYOUT_VIEWCOUPONCARD = 111;

    /**
     * Local id for view_coupon_detail, bound as a CouponDetailBinding3.
     */
    private static final int LAYOUT_VIEWCOUPONDETAIL = 112;

    /**
     * Local id for view_money_back_earn, bound as a WalletCardBinding.
     */
    private static final int LAYOUT_VIEWMONEYBACKEARN = 113;

    /**
     * Local id for view_money_back_pay, bound as a PointRedeemBinding.
     */
    private static final int LAYOUT_VIEWMONEYBACKPAY = 114;

    /**
     * Local id for view_more_profile, bound as an MbBalanceBinding.
     */
    private static final int LAYOUT_VIEWMOREPROFILE = 115;

    /**
     * Local id for view_my_travel_profile, bound as a CardStatusBinding.
     */
    private static final int LAYOUT_VIEWMYTRAVELPROFILE = 116;

    /**
     * Local id for view_not_login_mb, bound as a LoginCardBinding.
     */
    private static final int LAYOUT_VIEWNOTLOGINMB = 117;

    /**
     * Local id for view_not_login_mb_2; its tag ends in _2_0, the layout's own suffix followed by
     * the _0 that every tag carries, and the view becomes a LoginPromptBinding.
     */
    private static final int LAYOUT_VIEWNOTLOGINMB2 = 118;

    /**
     * Local id for window_confirm, bound as an EmptyStateBinding.
     */
    private static final int LAYOUT_WINDOWCONFIRM = 119;

    /**
     * Local id for window_pay_fail, bound as a TipBinding.
     */
    private static final int LAYOUT_WINDOWPAYFAIL = 120;

    /**
     * Local id for window_report_lost_stolen, bound as a SupportHotlineBinding; 121 is the highest
     * local id and equals the count of layouts and the capacities of both lookup tables.
     */
    private static final int LAYOUT_WINDOWREPORTLOSTSTOLEN = 121;

    /**
     * Maps each layout id to its local id and is sized for the 121 puts in the static block below.
     * Both getDataBinder overloads read it; nothing in this class writes it after class
     * initialization.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(121);

    static {
        // Each put links one layout id to its local id. SparseIntArray keeps its keys sorted and
        // finds them by binary search, so a lookup among 121 keys takes at most seven probes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.activity_buy_and_register, LAYOUT_ACTIVITYBUYANDREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.add_value_transaction_detail, LAYOUT_ADDVALUETRANSACTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.checkout_transaction_detail, LAYOUT_CHECKOUTTRANSACTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.dialog_travel_product_filter, LAYOUT_DIALOGTRAVELPRODUCTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.dialog_travel_product_filter_brand, LAYOUT_DIALOGTRAVELPRODUCTFILTERBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.dialog_travel_product_filter_category, LAYOUT_DIALOGTRAVELPRODUCTFILTERCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.dialog_travel_product_sort, LAYOUT_DIALOGTRAVELPRODUCTSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_add_value, LAYOUT_FRAGMENTADDVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_add_value_order_summary, LAYOUT_FRAGMENTADDVALUEORDERSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_add_value_top_up_card, LAYOUT_FRAGMENTADDVALUETOPUPCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_auto_renew_detail, LAYOUT_FRAGMENTAUTORENEWDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_card_management, LAYOUT_FRAGMENTCARDMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_coupon_detail, LAYOUT_FRAGMENTCOUPONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_destination, LAYOUT_FRAGMENTDESTINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_destination_child, LAYOUT_FRAGMENTDESTINATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_destination_details, LAYOUT_FRAGMENTDESTINATIONDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_inbox_detail, LAYOUT_FRAGMENTINBOXDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_inbox_list, LAYOUT_FRAGMENTINBOXLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_local_roaming, LAYOUT_FRAGMENTLOCALROAMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_moneyback_login, LAYOUT_FRAGMENTMONEYBACKLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_my_travel, LAYOUT_FRAGMENTMYTRAVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_my_travel_not_yet_login, LAYOUT_FRAGMENTMYTRAVELNOTYETLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_payment_fail, LAYOUT_FRAGMENTPAYMENTFAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_payment_gateway, LAYOUT_FRAGMENTPAYMENTGATEWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_plan_data_usage, LAYOUT_FRAGMENTPLANDATAUSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_promotion_detail, LAYOUT_FRAGMENTPROMOTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_refund_and_return, LAYOUT_FRAGMENTREFUNDANDRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_register_instructions, LAYOUT_FRAGMENTREGISTERINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_register_success, LAYOUT_FRAGMENTREGISTERSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_roaming_brand, LAYOUT_FRAGMENTROAMINGBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_roaming_search, LAYOUT_FRAGMENTROAMINGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_select_check_out_payment, LAYOUT_FRAGMENTSELECTCHECKOUTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_sim, LAYOUT_FRAGMENTSIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_system_maintenance, LAYOUT_FRAGMENTSYSTEMMAINTENANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_top_up_plan, LAYOUT_FRAGMENTTOPUPPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_top_up_plan_zone, LAYOUT_FRAGMENTTOPUPPLANZONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_top_up_zone_list, LAYOUT_FRAGMENTTOPUPZONELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_transaction_detail, LAYOUT_FRAGMENTTRANSACTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_travel_insurance_detail, LAYOUT_FRAGMENTTRAVELINSURANCEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_travel_product_category_list, LAYOUT_FRAGMENTTRAVELPRODUCTCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_travel_product_plp, LAYOUT_FRAGMENTTRAVELPRODUCTPLP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_alphabet_index, LAYOUT_ITEMALPHABETINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_cart_available_coupon, LAYOUT_ITEMCARTAVAILABLECOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_cart_coupon_reward, LAYOUT_ITEMCARTCOUPONREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_cart_info_list, LAYOUT_ITEMCARTINFOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_cart_selected_coupon, LAYOUT_ITEMCARTSELECTEDCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_checkout_info_list, LAYOUT_ITEMCHECKOUTINFOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_data_option, LAYOUT_ITEMDATAOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_destination_info, LAYOUT_ITEMDESTINATIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_faq, LAYOUT_ITEMFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_home_hot_destination, LAYOUT_ITEMHOMEHOTDESTINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_home_promotion_list, LAYOUT_ITEMHOMEPROMOTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_home_travel_insurance, LAYOUT_ITEMHOMETRAVELINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_inbox, LAYOUT_ITEMINBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_payment, LAYOUT_ITEMPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_plan, LAYOUT_ITEMPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_roaming_brand_name, LAYOUT_ITEMROAMINGBRANDNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_roaming_brand_title, LAYOUT_ITEMROAMINGBRANDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_roaming_search_list, LAYOUT_ITEMROAMINGSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_roaming_voice_tariff_list, LAYOUT_ITEMROAMINGVOICETARIFFLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_top_up_checkout_info_list, LAYOUT_ITEMTOPUPCHECKOUTINFOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_transaction_hitstory, LAYOUT_ITEMTRANSACTIONHITSTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_travel_product, LAYOUT_ITEMTRAVELPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_travel_product_category, LAYOUT_ITEMTRAVELPRODUCTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_travel_product_filter, LAYOUT_ITEMTRAVELPRODUCTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_travel_product_filter_brand, LAYOUT_ITEMTRAVELPRODUCTFILTERBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_travel_product_filter_brand_header, LAYOUT_ITEMTRAVELPRODUCTFILTERBRANDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_tup_up_zone_name, LAYOUT_ITEMTUPUPZONENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_coupon_detail_code, LAYOUT_LAYOUTCOUPONDETAILCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_destination_add_cart_window, LAYOUT_LAYOUTDESTINATIONADDCARTWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_filter_header, LAYOUT_LAYOUTFILTERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_home_hot_destination, LAYOUT_LAYOUTHOMEHOTDESTINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_home_hot_travel_products, LAYOUT_LAYOUTHOMEHOTTRAVELPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_home_travel_insurance, LAYOUT_LAYOUTHOMETRAVELINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_phone_prefix, LAYOUT_LAYOUTPHONEPREFIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_sim_no_register_view, LAYOUT_LAYOUTSIMNOREGISTERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.layout_travel_product_filter_row, LAYOUT_LAYOUTTRAVELPRODUCTFILTERROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.payment_summary, LAYOUT_PAYMENTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.payments, LAYOUT_PAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.plan_data_usage_product_entry, LAYOUT_PLANDATAUSAGEPRODUCTENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.plan_data_usage_product_type, LAYOUT_PLANDATAUSAGEPRODUCTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.section_faq, LAYOUT_SECTIONFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_cart_coupon_panel, LAYOUT_VIEWCARTCOUPONPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_coupon_card, LAYOUT_VIEWCOUPONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_coupon_detail, LAYOUT_VIEWCOUPONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_money_back_earn, LAYOUT_VIEWMONEYBACKEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_money_back_pay, LAYOUT_VIEWMONEYBACKPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_more_profile, LAYOUT_VIEWMOREPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_my_travel_profile, LAYOUT_VIEWMYTRAVELPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_not_login_mb, LAYOUT_VIEWNOTLOGINMB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.view_not_login_mb_2, LAYOUT_VIEWNOTLOGINMB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.window_confirm, LAYOUT_WINDOWCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.window_pay_fail, LAYOUT_WINDOWPAYFAIL);
        // After this final put the table holds exactly 121 entries, and each local id from 1 to
        // 121 appears as a value exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fortress.sim.R.layout.window_report_lost_stolen, LAYOUT_WINDOWREPORTLOSTSTOLEN);
    }

    /**
     * Resolves one root view to its binding in three steps: the layout id becomes a local id, the
     * view's tag is required, and the local id selects a case whose tag literal must match. For
     * example, the fragment_sim layout gives local id 52; no case in the first switch handles it,
     * so control reaches the second block, reads the tag again and, for layout/fragment_sim_0,
     * returns a new SimPlanListBinding. A tag of layout/fragment_sim_1 throws
     * IllegalArgumentException instead, and a layout id absent from the table returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, which is how a layout unknown
        // to this mapper shows up.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Any positive value is a known layout; zero skips all three blocks and ends in null.
        if(localizedLayoutId > 0) {
            // The tag is read before the switch, so a missing tag fails the same way whatever the
            // layout.
            final Object tag = view.getTag();
            if(tag == null) {
                // An untagged view of a known layout is treated as an error rather than as an
                // unknown layout: it throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Holds the cases for local ids 1 to 50; any other id matches no case, and execution
            // leaves this block for the next one.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBUYANDREGISTER: {
                    // The literal is the receiver of equals, so a tag that is not a String, or a
                    // String with any other text, never matches and falls to the throw; only the
                    // exact _0 form is accepted.
                    if ("layout/activity_buy_and_register_0".equals(tag)) {
                        return new ToggleListBinding(mapper, view);
                    }
                    // The message carries the received tag, so a mismatch between layout and tag
                    // can be traced from the exception alone.
                    throw new IllegalArgumentException("The tag for activity_buy_and_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDVALUETRANSACTIONDETAIL: {
                    if ("layout/add_value_transaction_detail_0".equals(tag)) {
                        return new TransactionDetailBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for add_value_transaction_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTTRANSACTIONDETAIL: {
                    if ("layout/checkout_transaction_detail_0".equals(tag)) {
                        return new BalanceBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_transaction_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRM: {
                    if ("layout/dialog_confirm_0".equals(tag)) {
                        return new BottomBarBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRAVELPRODUCTFILTER: {
                    if ("layout/dialog_travel_product_filter_0".equals(tag)) {
                        return new PriceFilterBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_travel_product_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRAVELPRODUCTFILTERBRAND: {
                    if ("layout/dialog_travel_product_filter_brand_0".equals(tag)) {
                        return new FilterBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_travel_product_filter_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRAVELPRODUCTFILTERCATEGORY: {
                    if ("layout/dialog_travel_product_filter_category_0".equals(tag)) {
                        return new FilterBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_travel_product_filter_category is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTRAVELPRODUCTSORT: {
                    if ("layout/dialog_travel_product_sort_0".equals(tag)) {
                        return new FilterListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_travel_product_sort is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new PlaceholderBinding3(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDVALUE: {
                    if ("layout/fragment_add_value_0".equals(tag)) {
                        return new AddValueBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_value is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDVALUEORDERSUMMARY: {
                    if ("layout/fragment_add_value_order_summary_0".equals(tag)) {
                        return new AddValueOrderSummaryBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_value_order_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDVALUETOPUPCARD: {
                    if ("layout/fragment_add_value_top_up_card_0".equals(tag)) {
                        return new RedeemCodeBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_value_top_up_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAUTORENEWDETAIL: {
                    if ("layout/fragment_auto_renew_detail_0".equals(tag)) {
                        return new SingleFrameBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auto_renew_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCARDMANAGEMENT: {
                    if ("layout/fragment_card_management_0".equals(tag)) {
                        return new CardDetailBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_management is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCART: {
                    if ("layout/fragment_cart_0".equals(tag)) {
                        return new CartBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTUS: {
                    if ("layout/fragment_contact_us_0".equals(tag)) {
                        return new ContactUsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOUPONDETAIL: {
                    if ("layout/fragment_coupon_detail_0".equals(tag)) {
                        return new ItemCouponCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOUPONLIST: {
                    if ("layout/fragment_coupon_list_0".equals(tag)) {
                        return new CouponListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDESTINATION: {
                    if ("layout/fragment_destination_0".equals(tag)) {
                        return new DestinationPagerBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_destination is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDESTINATIONCHILD: {
                    if ("layout/fragment_destination_child_0".equals(tag)) {
                        return new DestinationDataBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_destination_child is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDESTINATIONDETAILS: {
                    if ("layout/fragment_destination_details_0".equals(tag)) {
                        return new DestinationDetailBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_destination_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAQ: {
                    if ("layout/fragment_faq_0".equals(tag)) {
                        return new FaqListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINBOXDETAIL: {
                    if ("layout/fragment_inbox_detail_0".equals(tag)) {
                        return new InboxDetailBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINBOXLIST: {
                    if ("layout/fragment_inbox_list_0".equals(tag)) {
                        return new InboxBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inbox_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        return new ColumnsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIVECHAT: {
                    if ("layout/fragment_live_chat_0".equals(tag)) {
                        return new FrameContentBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCALROAMING: {
                    if ("layout/fragment_local_roaming_0".equals(tag)) {
                        return new RoamingTariffBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_local_roaming is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new BottomNavigationBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMONEYBACKLOGIN: {
                    if ("layout/fragment_moneyback_login_0".equals(tag)) {
                        return new LoginBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_moneyback_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORE: {
                    if ("layout/fragment_more_0".equals(tag)) {
                        return new MoreSettingsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYTRAVEL: {
                    if ("layout/fragment_my_travel_0".equals(tag)) {
                        return new MyTravelBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_travel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYTRAVELNOTYETLOGIN: {
                    if ("layout/fragment_my_travel_not_yet_login_0".equals(tag)) {
                        return new NotYetBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_travel_not_yet_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNETWORK: {
                    if ("layout/fragment_network_0".equals(tag)) {
                        return new NetworkErrorBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERSUMMARY: {
                    if ("layout/fragment_order_summary_0".equals(tag)) {
                        return new OrderSummaryBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYMENTFAIL: {
                    if ("layout/fragment_payment_fail_0".equals(tag)) {
                        return new PayResultBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_fail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYMENTGATEWAY: {
                    if ("layout/fragment_payment_gateway_0".equals(tag)) {
                        return new FrameBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_gateway is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
                    if ("layout/fragment_payment_success_0".equals(tag)) {
                        return new SuccessPaymentBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPLANDATAUSAGE: {
                    if ("layout/fragment_plan_data_usage_0".equals(tag)) {
                        return new PlanDetailBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_plan_data_usage is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRIVACY: {
                    if ("layout/fragment_privacy_0".equals(tag)) {
                        return new PlaceholderBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new AccountInfoBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROMOTIONDETAIL: {
                    if ("layout/fragment_promotion_detail_0".equals(tag)) {
                        return new PromotionDetailBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREFUNDANDRETURN: {
                    if ("layout/fragment_refund_and_return_0".equals(tag)) {
                        return new FrameLayoutBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_refund_and_return is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTER: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new RegisterFormBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERINSTRUCTIONS: {
                    if ("layout/fragment_register_instructions_0".equals(tag)) {
                        return new RegisterInstructionsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_instructions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERSUCCESS: {
                    if ("layout/fragment_register_success_0".equals(tag)) {
                        return new RegisterSuccessBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROAMINGBRAND: {
                    if ("layout/fragment_roaming_brand_0".equals(tag)) {
                        return new SearchTabBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_roaming_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROAMINGSEARCH: {
                    if ("layout/fragment_roaming_search_0".equals(tag)) {
                        return new RoamingSearchBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_roaming_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCAN: {
                    if ("layout/fragment_scan_0".equals(tag)) {
                        return new ScanCodeBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the first switch found no case, since each of its cases either returns
        // or throws. The tag is fetched and checked again because the earlier variable was local
        // to the previous block.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Holds the cases for local ids 51 to 100; ids above 100 pass through to the final
            // block.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTSELECTCHECKOUTPAYMENT: {
                    if ("layout/fragment_select_check_out_payment_0".equals(tag)) {
                        return new CheckoutTotalBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_check_out_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIM: {
                    if ("layout/fragment_sim_0".equals(tag)) {
                        return new SimPlanListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sim is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new SplashBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYSTEMMAINTENANCE: {
                    if ("layout/fragment_system_maintenance_0".equals(tag)) {
                        return new SystemMaintenanceBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system_maintenance is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
                    if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
                        return new FrameLayoutBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPPLAN: {
                    if ("layout/fragment_top_up_plan_0".equals(tag)) {
                        return new CartTopUpPlanBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_top_up_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPPLANZONE: {
                    if ("layout/fragment_top_up_plan_zone_0".equals(tag)) {
                        return new RecyclerContainerBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_top_up_plan_zone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOPUPZONELIST: {
                    if ("layout/fragment_top_up_zone_list_0".equals(tag)) {
                        return new RecyclerListBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_top_up_zone_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
                    if ("layout/fragment_transaction_detail_0".equals(tag)) {
                        return new SimpleFrameBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
                    if ("layout/fragment_transaction_history_0".equals(tag)) {
                        return new RefreshListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAVELINSURANCEDETAIL: {
                    if ("layout/fragment_travel_insurance_detail_0".equals(tag)) {
                        return new TravelInsuranceBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_travel_insurance_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAVELPRODUCTCATEGORYLIST: {
                    if ("layout/fragment_travel_product_category_list_0".equals(tag)) {
                        return new CategoryListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_travel_product_category_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAVELPRODUCTPLP: {
                    if ("layout/fragment_travel_product_plp_0".equals(tag)) {
                        return new ProductListBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_travel_product_plp is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTUTORIAL: {
                    if ("layout/fragment_tutorial_0".equals(tag)) {
                        return new TutorialBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        return new SingleFrameBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALPHABETINDEX: {
                    if ("layout/item_alphabet_index_0".equals(tag)) {
                        return new SingleTextBinding3(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_alphabet_index is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARTAVAILABLECOUPON: {
                    if ("layout/item_cart_available_coupon_0".equals(tag)) {
                        return new CouponItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart_available_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARTCOUPONREWARD: {
                    if ("layout/item_cart_coupon_reward_0".equals(tag)) {
                        return new TextItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart_coupon_reward is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARTINFOLIST: {
                    if ("layout/item_cart_info_list_0".equals(tag)) {
                        return new CartItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart_info_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCARTSELECTEDCOUPON: {
                    if ("layout/item_cart_selected_coupon_0".equals(tag)) {
                        return new ItemCouponDeleteBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cart_selected_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTINFOLIST: {
                    if ("layout/item_checkout_info_list_0".equals(tag)) {
                        return new OrderDetailItemBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_info_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOUPON: {
                    if ("layout/item_coupon_0".equals(tag)) {
                        return new CouponCardBinding3(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDATAOPTION: {
                    if ("layout/item_data_option_0".equals(tag)) {
                        return new DataOptionItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_data_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDESTINATIONINFO: {
                    if ("layout/item_destination_info_0".equals(tag)) {
                        return new DestinationCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_destination_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAQ: {
                    if ("layout/item_faq_0".equals(tag)) {
                        return new FaqItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEHOTDESTINATION: {
                    if ("layout/item_home_hot_destination_0".equals(tag)) {
                        return new HotDestinationBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_hot_destination is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEPROMOTIONLIST: {
                    if ("layout/item_home_promotion_list_0".equals(tag)) {
                        return new PromotionItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_promotion_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMETRAVELINSURANCE: {
                    if ("layout/item_home_travel_insurance_0".equals(tag)) {
                        return new TravelInsuranceBinding5(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_travel_insurance is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINBOX: {
                    if ("layout/item_inbox_0".equals(tag)) {
                        return new InboxItemBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inbox is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAYMENT: {
                    if ("layout/item_payment_0".equals(tag)) {
                        return new PaymentOptionBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLAN: {
                    if ("layout/item_plan_0".equals(tag)) {
                        return new PlanItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROAMINGBRANDNAME: {
                    if ("layout/item_roaming_brand_name_0".equals(tag)) {
                        return new RoamingBrandBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_roaming_brand_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROAMINGBRANDTITLE: {
                    if ("layout/item_roaming_brand_title_0".equals(tag)) {
                        return new ItemTitleBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_roaming_brand_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROAMINGSEARCHLIST: {
                    if ("layout/item_roaming_search_list_0".equals(tag)) {
                        return new RoamingSearchItemBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_roaming_search_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROAMINGVOICETARIFFLIST: {
                    if ("layout/item_roaming_voice_tariff_list_0".equals(tag)) {
                        return new RoamingTariffBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_roaming_voice_tariff_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHLIST: {
                    if ("layout/item_search_list_0".equals(tag)) {
                        return new TextItemBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOPUPCHECKOUTINFOLIST: {
                    if ("layout/item_top_up_checkout_info_list_0".equals(tag)) {
                        return new TupUpPlanCardBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_up_checkout_info_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRANSACTIONHITSTORY: {
                    if ("layout/item_transaction_hitstory_0".equals(tag)) {
                        return new TransactionItemBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_transaction_hitstory is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAVELPRODUCT: {
                    if ("layout/item_travel_product_0".equals(tag)) {
                        return new TravelProductBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_travel_product is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAVELPRODUCTCATEGORY: {
                    if ("layout/item_travel_product_category_0".equals(tag)) {
                        return new CategoryItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_travel_product_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAVELPRODUCTFILTER: {
                    if ("layout/item_travel_product_filter_0".equals(tag)) {
                        return new ChipGroupBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_travel_product_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAVELPRODUCTFILTERBRAND: {
                    if ("layout/item_travel_product_filter_brand_0".equals(tag)) {
                        return new BrandItemBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_travel_product_filter_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRAVELPRODUCTFILTERBRANDHEADER: {
                    if ("layout/item_travel_product_filter_brand_header_0".equals(tag)) {
                        return new SingleTextBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_travel_product_filter_brand_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTUPUPZONENAME: {
                    if ("layout/item_tup_up_zone_name_0".equals(tag)) {
                        return new ZoneNameBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tup_up_zone_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEO: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new VideoPlayerBinding2(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOUPONDETAILCODE: {
                    if ("layout/layout_coupon_detail_code_0".equals(tag)) {
                        return new ItemVoucherCodeBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_coupon_detail_code is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTDESTINATIONADDCARTWINDOW: {
                    if ("layout/layout_destination_add_cart_window_0".equals(tag)) {
                        return new PackagePurchaseBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_destination_add_cart_window is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFILTERHEADER: {
                    if ("layout/layout_filter_header_0".equals(tag)) {
                        return new FilterHeaderBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_filter_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEHOTDESTINATION: {
                    if ("layout/layout_home_hot_destination_0".equals(tag)) {
                        return new HotDestinationsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_hot_destination is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEHOTTRAVELPRODUCTS: {
                    if ("layout/layout_home_hot_travel_products_0".equals(tag)) {
                        return new HotProductsBinding(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_hot_travel_products is invalid. Received: " + tag);
                }
            }
        }
        // Whatever positive id is left, 101 to 121 with the constants as declared, goes to
        // getDataBinderAbove100 together with the tag already checked for null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // If the helper has no case for the id, its null result is returned unchanged.
            return getDataBinderAbove100(mapper, view, localizedLayoutId, tag);
        }
        // Null tells the caller this mapper has no binding for the layout id.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string such as layout/fragment_home_0
     * into the layout id stored under it in InnerLayoutIdLookup.sKeys. A null tag and a tag
     * missing from the map both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for an
     * unknown layout. The first lookup here touches InnerLayoutIdLookup and so runs its static
     * initializer, which fills the map.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null also keeps a null tag from triggering initialization of
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when present; unboxing a null would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Array form, for a layout inflated into several root views. A null or empty array returns
     * null. For a known layout the first view must carry a tag, or a RuntimeException is thrown.
     * No case follows that check, so whenever the method does not throw, it returns null whatever
     * the layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Checked first so that views[0] below never indexes an empty array or dereferences a null
        // one.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are never looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the mappers this one lists as dependencies: the library's base adapters mapper and
     * the mapper in the com.app.base package. Each call builds a fresh list with fresh instances,
     * sized for exactly those two entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.app.base.DataBinderMapperImpl());
        return result;
    }

    // Creates the bindings for the local layout ids 101 to 121.
    public final ViewDataBinding getDataBinderAbove100(DataBindingComponent mapper, View view, int localizedLayoutId, Object tag) {
        // The caller has already rejected a null tag, so it is not checked again here. Each case
        // works as in getDataBinder: it returns on an exact match of the layout's _0 tag, and
        // otherwise throws IllegalArgumentException naming the layout and the received tag.
        switch(localizedLayoutId) {
            case  LAYOUT_LAYOUTHOMETRAVELINSURANCE: {
                if ("layout/layout_home_travel_insurance_0".equals(tag)) {
                    return new TravelInsuranceBinding3(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_travel_insurance is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPHONEPREFIX: {
                if ("layout/layout_phone_prefix_0".equals(tag)) {
                    return new WheelPickerBinding3(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_phone_prefix is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSIMNOREGISTERVIEW: {
                if ("layout/layout_sim_no_register_view_0".equals(tag)) {
                    return new SimStatusBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_sim_no_register_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRAVELPRODUCTFILTERROW: {
                if ("layout/layout_travel_product_filter_row_0".equals(tag)) {
                    return new TravelProductFilterBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_travel_product_filter_row is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYMENTSUMMARY: {
                if ("layout/payment_summary_0".equals(tag)) {
                    return new MerchantInfoBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for payment_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYMENTS: {
                if ("layout/payments_0".equals(tag)) {
                    return new PaymentsListBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for payments is invalid. Received: " + tag);
            }
            case  LAYOUT_PLANDATAUSAGEPRODUCTENTRY: {
                if ("layout/plan_data_usage_product_entry_0".equals(tag)) {
                    return new UsageProgressBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for plan_data_usage_product_entry is invalid. Received: " + tag);
            }
            case  LAYOUT_PLANDATAUSAGEPRODUCTTYPE: {
                if ("layout/plan_data_usage_product_type_0".equals(tag)) {
                    return new PlanDataUsageBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for plan_data_usage_product_type is invalid. Received: " + tag);
            }
            case  LAYOUT_SECTIONFAQ: {
                if ("layout/section_faq_0".equals(tag)) {
                    return new ItemSubtitleBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for section_faq is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCARTCOUPONPANEL: {
                if ("layout/view_cart_coupon_panel_0".equals(tag)) {
                    return new CouponApplyBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_cart_coupon_panel is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCOUPONCARD: {
                if ("layout/view_coupon_card_0".equals(tag)) {
                    return new CouponDetailBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_coupon_card is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWCOUPONDETAIL: {
                if ("layout/view_coupon_detail_0".equals(tag)) {
                    return new CouponDetailBinding3(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_coupon_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMONEYBACKEARN: {
                if ("layout/view_money_back_earn_0".equals(tag)) {
                    return new WalletCardBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_money_back_earn is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMONEYBACKPAY: {
                if ("layout/view_money_back_pay_0".equals(tag)) {
                    return new PointRedeemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_money_back_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMOREPROFILE: {
                if ("layout/view_more_profile_0".equals(tag)) {
                    return new MbBalanceBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_more_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWMYTRAVELPROFILE: {
                if ("layout/view_my_travel_profile_0".equals(tag)) {
                    return new CardStatusBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_my_travel_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWNOTLOGINMB: {
                if ("layout/view_not_login_mb_0".equals(tag)) {
                    return new LoginCardBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_not_login_mb is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWNOTLOGINMB2: {
                if ("layout/view_not_login_mb_2_0".equals(tag)) {
                    return new LoginPromptBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for view_not_login_mb_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_WINDOWCONFIRM: {
                if ("layout/window_confirm_0".equals(tag)) {
                    return new EmptyStateBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_WINDOWPAYFAIL: {
                if ("layout/window_pay_fail_0".equals(tag)) {
                    return new TipBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_pay_fail is invalid. Received: " + tag);
            }
            case  LAYOUT_WINDOWREPORTLOSTSTOLEN: {
                if ("layout/window_report_lost_stolen_0".equals(tag)) {
                    return new SupportHotlineBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for window_report_lost_stolen is invalid. Received: " + tag);
            }
        }
        // Reached only for a local id with no case here; getDataBinder passes this null back to
        // its own caller.
        return null;
    }

    /**
     * Holds the tag-to-layout-id map used by getLayoutId. Because it is a nested class, its static
     * initializer runs on first access to sKeys, which in this class happens in getLayoutId, not
     * when the outer class loads. Every key must equal, character for character, the literal
     * compared in the matching switch case; otherwise getLayoutId and getDataBinder disagree about
     * which tag belongs to a layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keyed by tag string and valued by layout id, with 121 entries, one for each local id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

        static {
            // Keys follow the pattern layout/<layout name>_0. For example, layout/fragment_home_0
            // maps back to the fragment_home layout id, and passing that id to getDataBinder with
            // the same tag yields a HomeBinding2.
            sKeys.put("layout/activity_buy_and_register_0", com.fortress.sim.R.layout.activity_buy_and_register);
            sKeys.put("layout/add_value_transaction_detail_0", com.fortress.sim.R.layout.add_value_transaction_detail);
            sKeys.put("layout/checkout_transaction_detail_0", com.fortress.sim.R.layout.checkout_transaction_detail);
            sKeys.put("layout/dialog_confirm_0", com.fortress.sim.R.layout.dialog_confirm);
            sKeys.put("layout/dialog_travel_product_filter_0", com.fortress.sim.R.layout.dialog_travel_product_filter);
            sKeys.put("layout/dialog_travel_product_filter_brand_0", com.fortress.sim.R.layout.dialog_travel_product_filter_brand);
            sKeys.put("layout/dialog_travel_product_filter_category_0", com.fortress.sim.R.layout.dialog_travel_product_filter_category);
            sKeys.put("layout/dialog_travel_product_sort_0", com.fortress.sim.R.layout.dialog_travel_product_sort);
            sKeys.put("layout/fragment_about_0", com.fortress.sim.R.layout.fragment_about);
            sKeys.put("layout/fragment_add_value_0", com.fortress.sim.R.layout.fragment_add_value);
            sKeys.put("layout/fragment_add_value_order_summary_0", com.fortress.sim.R.layout.fragment_add_value_order_summary);
            sKeys.put("layout/fragment_add_value_top_up_card_0", com.fortress.sim.R.layout.fragment_add_value_top_up_card);
            sKeys.put("layout/fragment_auto_renew_detail_0", com.fortress.sim.R.layout.fragment_auto_renew_detail);
            sKeys.put("layout/fragment_card_management_0", com.fortress.sim.R.layout.fragment_card_management);
            sKeys.put("layout/fragment_cart_0", com.fortress.sim.R.layout.fragment_cart);
            sKeys.put("layout/fragment_contact_us_0", com.fortress.sim.R.layout.fragment_contact_us);
            sKeys.put("layout/fragment_coupon_detail_0", com.fortress.sim.R.layout.fragment_coupon_detail);
            sKeys.put("layout/fragment_coupon_list_0", com.fortress.sim.R.layout.fragment_coupon_list);
            sKeys.put("layout/fragment_destination_0", com.fortress.sim.R.layout.fragment_destination);
            sKeys.put("layout/fragment_destination_child_0", com.fortress.sim.R.layout.fragment_destination_child);
            sKeys.put("layout/fragment_destination_details_0", com.fortress.sim.R.layout.fragment_destination_details);
            sKeys.put("layout/fragment_faq_0", com.fortress.sim.R.layout.fragment_faq);
            sKeys.put("layout/fragment_home_0", com.fortress.sim.R.layout.fragment_home);
            sKeys.put("layout/fragment_inbox_detail_0", com.fortress.sim.R.layout.fragment_inbox_detail);
            sKeys.put("layout/fragment_inbox_list_0", com.fortress.sim.R.layout.fragment_inbox_list);
            sKeys.put("layout/fragment_language_0", com.fortress.sim.R.layout.fragment_language);
            sKeys.put("layout/fragment_live_chat_0", com.fortress.sim.R.layout.fragment_live_chat);
            sKeys.put("layout/fragment_local_roaming_0", com.fortress.sim.R.layout.fragment_local_roaming);
            sKeys.put("layout/fragment_main_0", com.fortress.sim.R.layout.fragment_main);
            sKeys.put("layout/fragment_moneyback_login_0", com.fortress.sim.R.layout.fragment_moneyback_login);
            sKeys.put("layout/fragment_more_0", com.fortress.sim.R.layout.fragment_more);
            sKeys.put("layout/fragment_my_travel_0", com.fortress.sim.R.layout.fragment_my_travel);
            sKeys.put("layout/fragment_my_travel_not_yet_login_0", com.fortress.sim.R.layout.fragment_my_travel_not_yet_login);
            sKeys.put("layout/fragment_network_0", com.fortress.sim.R.layout.fragment_network);
            sKeys.put("layout/fragment_order_summary_0", com.fortress.sim.R.layout.fragment_order_summary);
            sKeys.put("layout/fragment_payment_fail_0", com.fortress.sim.R.layout.fragment_payment_fail);
            sKeys.put("layout/fragment_payment_gateway_0", com.fortress.sim.R.layout.fragment_payment_gateway);
            sKeys.put("layout/fragment_payment_success_0", com.fortress.sim.R.layout.fragment_payment_success);
            sKeys.put("layout/fragment_plan_data_usage_0", com.fortress.sim.R.layout.fragment_plan_data_usage);
            sKeys.put("layout/fragment_privacy_0", com.fortress.sim.R.layout.fragment_privacy);
            sKeys.put("layout/fragment_profile_0", com.fortress.sim.R.layout.fragment_profile);
            sKeys.put("layout/fragment_promotion_detail_0", com.fortress.sim.R.layout.fragment_promotion_detail);
            sKeys.put("layout/fragment_refund_and_return_0", com.fortress.sim.R.layout.fragment_refund_and_return);
            sKeys.put("layout/fragment_register_0", com.fortress.sim.R.layout.fragment_register);
            sKeys.put("layout/fragment_register_instructions_0", com.fortress.sim.R.layout.fragment_register_instructions);
            sKeys.put("layout/fragment_register_success_0", com.fortress.sim.R.layout.fragment_register_success);
            sKeys.put("layout/fragment_roaming_brand_0", com.fortress.sim.R.layout.fragment_roaming_brand);
            sKeys.put("layout/fragment_roaming_search_0", com.fortress.sim.R.layout.fragment_roaming_search);
            sKeys.put("layout/fragment_scan_0", com.fortress.sim.R.layout.fragment_scan);
            sKeys.put("layout/fragment_search_0", com.fortress.sim.R.layout.fragment_search);
            sKeys.put("layout/fragment_select_check_out_payment_0", com.fortress.sim.R.layout.fragment_select_check_out_payment);
            sKeys.put("layout/fragment_sim_0", com.fortress.sim.R.layout.fragment_sim);
            sKeys.put("layout/fragment_splash_0", com.fortress.sim.R.layout.fragment_splash);
            sKeys.put("layout/fragment_system_maintenance_0", com.fortress.sim.R.layout.fragment_system_maintenance);
            sKeys.put("layout/fragment_terms_and_conditions_0", com.fortress.sim.R.layout.fragment_terms_and_conditions);
            sKeys.put("layout/fragment_top_up_plan_0", com.fortress.sim.R.layout.fragment_top_up_plan);
            sKeys.put("layout/fragment_top_up_plan_zone_0", com.fortress.sim.R.layout.fragment_top_up_plan_zone);
            sKeys.put("layout/fragment_top_up_zone_list_0", com.fortress.sim.R.layout.fragment_top_up_zone_list);
            sKeys.put("layout/fragment_transaction_detail_0", com.fortress.sim.R.layout.fragment_transaction_detail);
            sKeys.put("layout/fragment_transaction_history_0", com.fortress.sim.R.layout.fragment_transaction_history);
            sKeys.put("layout/fragment_travel_insurance_detail_0", com.fortress.sim.R.layout.fragment_travel_insurance_detail);
            sKeys.put("layout/fragment_travel_product_category_list_0", com.fortress.sim.R.layout.fragment_travel_product_category_list);
            sKeys.put("layout/fragment_travel_product_plp_0", com.fortress.sim.R.layout.fragment_travel_product_plp);
            sKeys.put("layout/fragment_tutorial_0", com.fortress.sim.R.layout.fragment_tutorial);
            sKeys.put("layout/fragment_web_view_0", com.fortress.sim.R.layout.fragment_web_view);
            sKeys.put("layout/item_alphabet_index_0", com.fortress.sim.R.layout.item_alphabet_index);
            sKeys.put("layout/item_cart_available_coupon_0", com.fortress.sim.R.layout.item_cart_available_coupon);
            sKeys.put("layout/item_cart_coupon_reward_0", com.fortress.sim.R.layout.item_cart_coupon_reward);
            sKeys.put("layout/item_cart_info_list_0", com.fortress.sim.R.layout.item_cart_info_list);
            sKeys.put("layout/item_cart_selected_coupon_0", com.fortress.sim.R.layout.item_cart_selected_coupon);
            sKeys.put("layout/item_checkout_info_list_0", com.fortress.sim.R.layout.item_checkout_info_list);
            sKeys.put("layout/item_coupon_0", com.fortress.sim.R.layout.item_coupon);
            sKeys.put("layout/item_data_option_0", com.fortress.sim.R.layout.item_data_option);
            sKeys.put("layout/item_destination_info_0", com.fortress.sim.R.layout.item_destination_info);
            sKeys.put("layout/item_faq_0", com.fortress.sim.R.layout.item_faq);
            sKeys.put("layout/item_home_hot_destination_0", com.fortress.sim.R.layout.item_home_hot_destination);
            sKeys.put("layout/item_home_promotion_list_0", com.fortress.sim.R.layout.item_home_promotion_list);
            sKeys.put("layout/item_home_travel_insurance_0", com.fortress.sim.R.layout.item_home_travel_insurance);
            sKeys.put("layout/item_inbox_0", com.fortress.sim.R.layout.item_inbox);
            sKeys.put("layout/item_payment_0", com.fortress.sim.R.layout.item_payment);
            sKeys.put("layout/item_plan_0", com.fortress.sim.R.layout.item_plan);
            sKeys.put("layout/item_roaming_brand_name_0", com.fortress.sim.R.layout.item_roaming_brand_name);
            sKeys.put("layout/item_roaming_brand_title_0", com.fortress.sim.R.layout.item_roaming_brand_title);
            sKeys.put("layout/item_roaming_search_list_0", com.fortress.sim.R.layout.item_roaming_search_list);
            sKeys.put("layout/item_roaming_voice_tariff_list_0", com.fortress.sim.R.layout.item_roaming_voice_tariff_list);
            sKeys.put("layout/item_search_list_0", com.fortress.sim.R.layout.item_search_list);
            sKeys.put("layout/item_top_up_checkout_info_list_0", com.fortress.sim.R.layout.item_top_up_checkout_info_list);
            sKeys.put("layout/item_transaction_hitstory_0", com.fortress.sim.R.layout.item_transaction_hitstory);
            sKeys.put("layout/item_travel_product_0", com.fortress.sim.R.layout.item_travel_product);
            sKeys.put("layout/item_travel_product_category_0", com.fortress.sim.R.layout.item_travel_product_category);
            sKeys.put("layout/item_travel_product_filter_0", com.fortress.sim.R.layout.item_travel_product_filter);
            sKeys.put("layout/item_travel_product_filter_brand_0", com.fortress.sim.R.layout.item_travel_product_filter_brand);
            sKeys.put("layout/item_travel_product_filter_brand_header_0", com.fortress.sim.R.layout.item_travel_product_filter_brand_header);
            sKeys.put("layout/item_tup_up_zone_name_0", com.fortress.sim.R.layout.item_tup_up_zone_name);
            sKeys.put("layout/item_video_0", com.fortress.sim.R.layout.item_video);
            sKeys.put("layout/layout_coupon_detail_code_0", com.fortress.sim.R.layout.layout_coupon_detail_code);
            sKeys.put("layout/layout_destination_add_cart_window_0", com.fortress.sim.R.layout.layout_destination_add_cart_window);
            sKeys.put("layout/layout_filter_header_0", com.fortress.sim.R.layout.layout_filter_header);
            sKeys.put("layout/layout_home_hot_destination_0", com.fortress.sim.R.layout.layout_home_hot_destination);
            sKeys.put("layout/layout_home_hot_travel_products_0", com.fortress.sim.R.layout.layout_home_hot_travel_products);
            sKeys.put("layout/layout_home_travel_insurance_0", com.fortress.sim.R.layout.layout_home_travel_insurance);
            sKeys.put("layout/layout_phone_prefix_0", com.fortress.sim.R.layout.layout_phone_prefix);
            sKeys.put("layout/layout_sim_no_register_view_0", com.fortress.sim.R.layout.layout_sim_no_register_view);
            sKeys.put("layout/layout_travel_product_filter_row_0", com.fortress.sim.R.layout.layout_travel_product_filter_row);
            sKeys.put("layout/payment_summary_0", com.fortress.sim.R.layout.payment_summary);
            sKeys.put("layout/payments_0", com.fortress.sim.R.layout.payments);
            sKeys.put("layout/plan_data_usage_product_entry_0", com.fortress.sim.R.layout.plan_data_usage_product_entry);
            sKeys.put("layout/plan_data_usage_product_type_0", com.fortress.sim.R.layout.plan_data_usage_product_type);
            sKeys.put("layout/section_faq_0", com.fortress.sim.R.layout.section_faq);
            sKeys.put("layout/view_cart_coupon_panel_0", com.fortress.sim.R.layout.view_cart_coupon_panel);
            sKeys.put("layout/view_coupon_card_0", com.fortress.sim.R.layout.view_coupon_card);
            sKeys.put("layout/view_coupon_detail_0", com.fortress.sim.R.layout.view_coupon_detail);
            sKeys.put("layout/view_money_back_earn_0", com.fortress.sim.R.layout.view_money_back_earn);
            sKeys.put("layout/view_money_back_pay_0", com.fortress.sim.R.layout.view_money_back_pay);
            sKeys.put("layout/view_more_profile_0", com.fortress.sim.R.layout.view_more_profile);
            sKeys.put("layout/view_my_travel_profile_0", com.fortress.sim.R.layout.view_my_travel_profile);
            sKeys.put("layout/view_not_login_mb_0", com.fortress.sim.R.layout.view_not_login_mb);
            sKeys.put("layout/view_not_login_mb_2_0", com.fortress.sim.R.layout.view_not_login_mb_2);
            sKeys.put("layout/window_confirm_0", com.fortress.sim.R.layout.window_confirm);
            sKeys.put("layout/window_pay_fail_0", com.fortress.sim.R.layout.window_pay_fail);
            // With this final put the map holds exactly 121 entries, each the reverse of one
            // INTERNAL_LAYOUT_ID_LOOKUP entry.
            sKeys.put("layout/window_report_lost_stolen_0", com.fortress.sim.R.layout.window_report_lost_stolen);
        }
    }
}
