/*
 * Builds one shared OkHttp client on first use and keeps it, along with default request settings,
 * in a lazily created singleton. The private constructor adds a body-level logging interceptor,
 * 60-second timeouts and a TLS socket factory. The trust manager comes from SslHelper's array when
 * it returns one, and from the platform's default trust store otherwise. Checked TLS setup
 * failures become AssertionError, so a failure surfaces when SingletonHolder is first touched.
 * getOkHttpClient hands out the built client.
 */
package app.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import ssl.SslHelper;

public class HttpClientProvider {
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public Handler mainHandler;
    public HttpParams params;
    public Application application;
    public OkHttpClient okHttpClient;
    public int retryCount;
    public long cacheTime;
    public CacheMode cacheMode;
    public HttpHeaders headers;

    /**
     * Holder idiom: the instance is created when this nested class is first initialized, and JVM
     * class initialization makes that happen exactly once.
     */
    public static class SingletonHolder {
        public static HttpClientProvider instance = new HttpClientProvider();
    }

    private HttpClientProvider() {
        mainHandler = new Handler(Looper.getMainLooper());
        // Retry count, cache time and cache mode are only stored on the instance; the builder
        // below is not given them.
        retryCount = 3;
        cacheTime = -1L;
        cacheMode = CacheMode.NO_CACHE;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // BODY level prints headers and full bodies of each request and response.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // All three timeouts are 60000 ms, i.e. 60 seconds.
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);

        InputStream[] certificates = new InputStream[0];
        X509TrustManager trustManager;
        SSLSocketFactory sslSocketFactory;
        try {
            KeyManager[] keyManagers = SslHelper.prepareKeyManager(null, null);
            TrustManager[] trustManagers = SslHelper.prepareTrustManager(certificates);
            // When SslHelper returns null, the platform default trust manager is used instead.
            if (trustManagers != null) {
                // Use the first X509 trust manager offered, if any
                trustManager = null;
                for (TrustManager candidate : trustManagers) {
                    if (candidate instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) candidate;
                        break;
                    }
                }
            } else {
                trustManager = platformTrustManager();
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Only the selected trust manager is installed, and a null SecureRandom lets the JSSE
            // provider pick its default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        // OkHttp takes the socket factory and trust manager as a pair, here the same trust manager
        // that initialized the SSLContext.
        builder.sslSocketFactory(sslSocketFactory, trustManager);

        okHttpClient = builder.build();
    }

    /**
     * Initializing the factory with a null KeyStore makes it use the system default trust store;
     * the first X509 trust manager offered is returned, and IllegalStateException is thrown if
     * there is none.
     */
    private static X509TrustManager platformTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager candidate : factory.getTrustManagers()) {
            if (candidate instanceof X509TrustManager) {
                return (X509TrustManager) candidate;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public OkHttpClient getOkHttpClient() {
        // Throws NullPointerException with this message if the public okHttpClient field has been
        // set to null after construction.
        return Objects.requireNonNull(okHttpClient, "please call OkGo.getInstance().setOkHttpClient() first in application!");
    }
}
