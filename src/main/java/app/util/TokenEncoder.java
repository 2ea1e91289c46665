/*
 * Wraps AesHelper with one fixed key used in both directions. The input is handed back unchanged
 * when it is empty or when the operation throws, and decrypt also does this when the result is
 * null. Callers therefore never see an exception.
 */
package app.util;

import android.text.TextUtils;

import crypto.AesHelper;

public class TokenEncoder {
    public static final byte[] KEY = "YOUR_AES_KEY_16B".getBytes();
    public static String decrypt(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        byte[] output = null;
        try {
            output = AesHelper.decrypt(input, KEY);
        } catch(Exception ex) {}
        if (output == null) {
            return input;
        }
        return new String(output);
    }

    public static String encrypt(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        String output = input;
        try {
            output = AesHelper.encrypt(input.getBytes(), KEY);
        } catch(Exception ex) {}
        return output;
    }
}
