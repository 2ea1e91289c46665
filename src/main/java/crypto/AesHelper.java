/*
 * Encrypts and decrypts with AES in CBC mode, putting a fresh random IV in front of the cipher
 * text and Base64-encoding the pair so that decrypt can split it again.
 */
package crypto;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC with PKCS5 padding. The text form is Base64 (no wrap) of a random 16-byte IV followed by
 * the cipher text.
 */
public class AesHelper {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public static String encrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A new IV on every call makes equal inputs produce different texts.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key must be 16, 24 or 32 bytes long, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(data);
        // copyOf extends the IV array to full length and the body fills the rest; 5 bytes of data
        // pad to 16, giving 32 bytes and 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static byte[] decrypt(String text, byte[] key) throws GeneralSecurityException {
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        // A text holding only an IV, or less, carries no cipher block.
        if (in.length <= IV_LENGTH) {
            throw new GeneralSecurityException("too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(in, 0, IV_LENGTH));
        // A wrong key or damaged text usually fails the padding check and throws.
        return cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
    }
}
