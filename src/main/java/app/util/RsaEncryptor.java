/*
 * Encrypts a string with an RSA public key supplied as Base64 X.509 SubjectPublicKeyInfo bytes,
 * using PKCS#1 v1.5 padding. It returns the ciphertext Base64-encoded with no line breaks, and any
 * failure surfaces as one of the declared checked exceptions.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaEncryptor {
    public static String encryptRsa(String token, String key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encoded = Base64.decode(key, Base64.NO_WRAP);
        RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 caps the input at the modulus size minus 11 bytes, e.g. 245 UTF-8 bytes for
        // a 2048-bit key; a longer token makes doFinal throw.
        byte[] atext2 = cipher.doFinal(token.getBytes("UTF-8"));
        return new String(Base64.encode(atext2, Base64.NO_WRAP));
    }
}
