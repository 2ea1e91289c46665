/*
 * Collects Robolectric checks for small app.util helpers: the token cipher round trip, RSA
 * encryption against a freshly generated key pair, dp conversion and device id lookup, share
 * intents for text and images, the typeface cache, and a read-only list wrapper. Each test stands
 * alone. The share test registers a FileProvider with the shadow package manager before it shares
 * a bitmap, so the image can be handed over as a content URI under that authority.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import app.util.collections.UnmodifiableListWrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilTest {

    /**
     * Robolectric's application, used as the Context for every helper.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tokenEncoderRoundTrip() {
        String secret = TokenEncoder.encrypt("fcm-token-123");
        // The ciphertext must differ from the input and decrypt back to it.
        assertNotEquals("fcm-token-123", secret);
        assertEquals("fcm-token-123", TokenEncoder.decrypt(secret));
        // Empty input and text that does not decrypt come back unchanged.
        assertEquals("", TokenEncoder.encrypt(""));
        assertNull(TokenEncoder.decrypt(null));
        assertEquals("not-a-cipher", TokenEncoder.decrypt("not-a-cipher"));
    }

    @Test
    public void rsaEncryptsForThePublicKey() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        // The public key is passed as Base64 of its X.509 encoding, with no line breaks.
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        String sealed = RsaEncryptor.encryptRsa("token", key);
        // Decrypting with the private key under RSA/ECB/PKCS1Padding must give back the UTF-8
        // text, so encryptRsa has to use that padding and NO_WRAP Base64.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("token", new String(cipher.doFinal(Base64.decode(sealed, Base64.NO_WRAP)), StandardCharsets.UTF_8));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dimensAndDeviceId() {
        // hdpi is density 1.5, so 3 dp is 4.5 px before rounding.
        assertEquals(5, DimenUtils.dpToPx(app, 3));   // 4.5 rounds up
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        // Without READ_PHONE_STATE the ANDROID_ID is used.
        assertEquals("android-id-1", DimenUtils.getDeviceId(app));
    }

    @Test
    public void shareTextAndImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty body starts no activity.
        ShareUtils.shareText(activity, "Share", "Subject", "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShareUtils.shareText(activity, "Share", "Subject", "Body");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Body", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));

        // A null bitmap starts no activity.
        ShareUtils.shareImage(activity, "", null, null, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        registerFileProvider(activity);
        // A 4x4 bitmap is enough; it is written as Share.jpg and exposed under the registered
        // authority.
        ShareUtils.shareImage(activity, "", null, "Look", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, image.getAction());
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fortress.sim.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("Share.jpg"));
    }

    /**
     * Registers FileProvider under the authority that shareImage uses, with its paths meta-data
     * pointing at lib_share_paths, as a manifest entry would on a device.
     */
    private static void registerFileProvider(Context context) {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.fortress.sim.fileprovider";
        info.name = FileProvider.class.getName();
        info.packageName = context.getPackageName();
        info.metaData = new Bundle();
        info.metaData.putInt("android.support.FILE_PROVIDER_PATHS", com.fortress.sim.R.xml.lib_share_paths);
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
    }

    @Test
    public void typefaceCacheRejectsUnknownStyleAndMissingFont() {
        // Neither lookup returns a typeface, and neither adds an entry to the cache.
        assertNull(TypefaceCache.getTypeface(app, 14));
        assertNull(TypefaceCache.getTypeface(app, 0));
        assertTrue(TypefaceCache.typefaceCache.isEmpty());
    }

    @Test
    public void unmodifiableWrapperReadsThroughAndRefusesChanges() {
        java.util.List<String> source = new java.util.ArrayList<>(java.util.Arrays.asList("a", "b"));
        UnmodifiableListWrapper<String> list = new UnmodifiableListWrapper<>(source);
        // An item added to the source after wrapping shows up in the wrapper, so the wrapper reads
        // the list live.
        source.add("c");
        assertEquals(3, list.size());
        assertEquals(source, list);
        // Each mutator, including removal through the iterator, must throw
        // UnsupportedOperationException and leave all three items; the AssertionError marks a
        // change that did not throw.
        for (Runnable change : new Runnable[]{() -> list.add("d"), () -> list.remove(0), () -> list.clear(),
                () -> list.set(0, "x"), () -> list.iterator().remove()}) {
            try {
                change.run();
                throw new AssertionError("changed");
            } catch (UnsupportedOperationException expected) {
                assertEquals(3, list.size());
            }
        }
    }
}
