/*
 * Parses a raw result string in its constructor into three public fields. A null or empty input,
 * or a key that never appears, leaves the matching field null.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.text.TextUtils;

/**
 * An Alipay payment result, read from the raw "key={value};key={value}" string the pay call
 * returns: resultStatus ("9000" paid, "6001" cancelled, "4000" failed), memo and result.
 */
public class AlipayResult {

    public String resultStatus;
    public String memo;
    public String result;

    public AlipayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int brace = part.indexOf("={");
            if (brace < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, brace);
            // Strips "={" and the closing brace. For "resultStatus={9000}", brace is 12 and the
            // value is "9000". Unknown keys are dropped, and a repeated key keeps its last value.
            String value = part.substring(brace + 2, part.length() - 1);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("memo".equals(key)) {
                memo = value;
            } else if ("result".equals(key)) {
                result = value;
            }
        }
    }
}
