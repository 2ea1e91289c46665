package com.google.android.gms.internal.firebase_auth_api;

import android.text.TextUtils;

/**
 * An Alipay payment result, read from the raw "key={value};key={value}" string the pay call
 * returns: n is resultStatus ("9000" paid, "6001" cancelled, "4000" failed), o the memo and p the
 * result.
 */
public class n_2 {

    public String n;
    public String o;
    public String p;

    public n_2(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int brace = part.indexOf("={");
            if (brace < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, brace);
            String value = part.substring(brace + 2, part.length() - 1);
            if ("resultStatus".equals(key)) {
                n = value;
            } else if ("memo".equals(key)) {
                o = value;
            } else if ("result".equals(key)) {
                p = value;
            }
        }
    }
}
