/*
 * Reads and writes the app's account state as keyed values in ConfigStore, so every caller shares
 * one persisted store and this class keeps no fields of its own. Login and registration are
 * separate checks: isLoggedIn reads a stored Boolean, while isRegistered only checks whether an
 * ICCID string is present. The member login is parsed from stored JSON on every read, so isMbUser
 * and the member getters all depend on that parse succeeding. Many methods are aliases that
 * forward to one implementation, so changing the underlying method changes every alias with it.
 */
package account;

import android.text.TextUtils;

import com.evnevo.afs.module.cart.model.MbConfigResponse;
import com.evnevo.afs.module.cart.model.MbLoginResponse;
import com.google.gson.Gson;

import config.ConfigStore;

import java.util.List;

/**
 * Login and registration state, kept in ConfigStore: "isLogin" (a registered SIM user is logged
 * in), "registered_iccid", "mobileNumber", "uid", "token", the MoneyBack member login as JSON under
 * "MB_LOGIN", its config under "MB_CONFIG", and the payment maximum under "AmoutMaxPayment".
 */
public class LoginChecker {

    public static boolean isLoggedIn() {
        // Boolean.TRUE.equals gives false when the key is missing or holds anything other than
        // Boolean true, so a missing or non-Boolean value counts as logged out.
        return Boolean.TRUE.equals(ConfigStore.get("isLogin", false));
    }

    /** Logging out (false) also drops the SIM's mobile number, which My SIM shows. */
    public static void setLoggedIn(boolean loggedIn) {
        // The flag is written before the number is removed. setLoggedIn(true) leaves any stored
        // mobile number in place.
        ConfigStore.put("isLogin", loggedIn);
        if (!loggedIn) {
            ConfigStore.remove("mobileNumber");
        }
    }

    public static boolean isAppLogin() {
        return isLoggedIn();
    }

    /** A SIM has been registered on this device. */
    public static boolean isRegistered() {
        // TextUtils.isEmpty treats null and "" alike, so calling saveIccid with an empty string
        // makes the device count as unregistered again.
        return !TextUtils.isEmpty(ConfigStore.getString("registered_iccid", ""));
    }

    /**
     * Identity (NRIC) verification of the user. No login or registration answer carries it and
     * nothing records it, so no user is verified: a logged-in user has the cart and plan counts
     * fetched on tab taps (BottomMenuClickListener) and the cart loaded (CartFragment).
     */
    public static boolean isVerified() {
        return false;
    }

    public static boolean isNRICVerified() {
        return isVerified();
    }

    public static boolean isMobileVerified() {
        return isVerified();
    }

    /** Logged in without a registered SIM. */
    public static boolean isGuest() {
        return !isRegistered();
    }

    /** Set when the server answers that the SIM has expired. */
    public static boolean isExpired() {
        // Read the same way as isLoggedIn: only a stored Boolean true counts. Nothing in this
        // class writes SimExpiredStatus.
        return Boolean.TRUE.equals(ConfigStore.get("SimExpiredStatus", false));
    }

    /** The fair-usage top-up is offered to logged-in users. */
    public static boolean isFeatureEnabled() {
        return isLoggedIn();
    }

    public static void saveIccid(String iccid) {
        ConfigStore.put("registered_iccid", iccid);
    }

    public static String getMobileNumber() {
        return ConfigStore.getString("mobileNumber", "");
    }

    public static void saveMobileNumber(String mobileNumber) {
        ConfigStore.put("mobileNumber", mobileNumber);
    }

    public static String getUid() {
        return ConfigStore.getString("uid", "");
    }

    public static void setUserId(String uid) {
        ConfigStore.put("uid", uid);
    }

    public static void setAccountId(String uid) {
        // Account id and user id share the single uid key, so each setter overwrites the value the
        // other saved.
        setUserId(uid);
    }

    public static void setToken(String token) {
        ConfigStore.put("token", token);
    }

    public static void setAccountToken(String token) {
        setToken(token);
    }

    /**
     * setToken, setAccountToken and setSessionKey all write the one token key, so whichever runs
     * last wins.
     */
    public static void setSessionKey(String token) {
        setToken(token);
    }

    // MoneyBack member

    public static MbLoginResponse getLoginResponse() {
        // An absent key comes back as the "" default, which returns null before Gson is asked to
        // parse anything.
        String json = ConfigStore.getString("MB_LOGIN", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Malformed JSON makes Gson throw a RuntimeException. It is caught and reported as null,
        // the same as no login, so isMbUser turns false for a corrupt entry.
        try {
            return new Gson().fromJson(json, MbLoginResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static MbLoginResponse getCurrentUser() {
        return getLoginResponse();
    }

    public static MbLoginResponse getUser() {
        return getLoginResponse();
    }

    public static MbLoginResponse getMemberInfo() {
        return getLoginResponse();
    }

    /** Saves the member login; "remember" keeps it across restarts, otherwise only the flag is kept. */
    public static void saveLoginInfo(MbLoginResponse data, boolean remember) {
        // Both values are written on every call. The remember flag goes under MB_REMEMBER, which
        // no method in this class reads.
        ConfigStore.put("MB_LOGIN", data);
        ConfigStore.put("MB_REMEMBER", remember);
    }

    public static boolean isMbUser() {
        // Member status is derived, not stored: it is true only while MB_LOGIN parses to a
        // non-null MbLoginResponse.
        return getLoginResponse() != null;
    }

    public static boolean isMoneybackMember() {
        return isMbUser();
    }

    public static MbConfigResponse getMbConfig() {
        String json = ConfigStore.getString("MB_CONFIG", "");
        MbConfigResponse config = null;
        try {
            config = new Gson().fromJson(json, MbConfigResponse.class);
        } catch (RuntimeException ignored) {
        }
        return config != null ? config : new MbConfigResponse();
    }

    public static MbConfigResponse getConfig() {
        return getMbConfig();
    }

    /** Clears the SIM login (its mobile number with it) and the member login. */
    public static void clearLogin() {
        // setLoggedIn(false) also removes mobileNumber. uid and token are overwritten with ""
        // rather than removed, so getUid returns "" in either case. MB_CONFIG, registered_iccid
        // and MB_REMEMBER are left as they are.
        setLoggedIn(false);
        setUserId("");
        setToken("");
        ConfigStore.remove("MB_LOGIN");
    }

    /** Called after each member profile load (MyTravelFragment.showMessage): it keeps the member login. */
    public static void clearSession() {
    }

    // Payment limit

    public static String getMaxPayment() {
        // Returns the stored string as is, or "0" when nothing has been saved. No number parsing
        // happens here.
        return ConfigStore.getString("AmoutMaxPayment", "0");
    }

    public static String getPaymentLimit() {
        return getMaxPayment();
    }

    public static String getMaxPaymentLimit() {
        return getMaxPayment();
    }

    public static String getCartAmountLimit() {
        return getMaxPayment();
    }

    public static String getAddValueLimit() {
        return getMaxPayment();
    }

    /** Drops the ".0" a whole amount gets from "" + double, e.g. "HK$500.0 max" -> "HK$500 max". */
    public static String formatMessage(String message) {
        // The lookahead keeps real decimals intact: "1.05" is unchanged because its 0 is followed
        // by 5, while "12.0" becomes "12". Every whole amount in the message is rewritten, not
        // only the first. A null message gives "".
        return message == null ? "" : message.replaceAll("(\\d)\\.0(?!\\d)", "$1");
    }

    public static String formatAmount(String message) {
        return formatMessage(message);
    }

    public static void saveSearchHistory(List<?> recentSearches) {
        // Stores the list object as is under SearchRecent. Nothing in this class reads it back.
        ConfigStore.put("SearchRecent", recentSearches);
    }
}
