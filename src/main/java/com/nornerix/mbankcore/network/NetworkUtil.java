/*
 * Builds one process-wide Retrofit client whose HTTPS trust comes from a BKS keystore bundled in
 * the app's assets. The constructor loads the keystore, derives trust managers and an SSLContext
 * from it, and builds an OkHttp client with logging, Stetho, 60-second timeouts and the platform's
 * default hostname check. Retrofit sits on top of that client with a Gson converter. The instance
 * is created lazily, and getRetrofit rebuilds the Retrofit object when BASE_URL has been changed
 * since it was built.
 */
package com.nornerix.mbankcore.network;

import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.nornerix.mbankcore.MoboScanApplication;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class  NetworkUtil {
    private static volatile NetworkUtil instance = null;
    /**
     * Static and replaceable: getRetrofit swaps it for a copy with a new base URL, and each caller
     * that asks later gets the replacement.
     */
    private static volatile Retrofit retrofit = null;
   /**
    * Public and not final so code outside this class can point the client elsewhere before or
    * after the first use; Retrofit rejects a base URL whose path does not end in "/".
    */
   public static String BASE_URL = "https://203.0.113.10:9091/";

    public static final String TAG = "NETWORK_UTIL";

    protected NetworkUtil() {

        final MoboScanApplication moboScanApplication = MoboScanApplication.get();
        InputStream inputStream = null;
        try {
            Log.i(TAG, "NetworkUtil: creating file");
            inputStream = moboScanApplication.getAssets().open("mbank.bks", 0);
            KeyStore keyStore = KeyStore.getInstance("BKS");
            char[] passArray = "KEYSTORE_PASSWORD".toCharArray();
            keyStore.load(inputStream, passArray);
            Log.i(TAG, "NetworkUtil: keystore created");

            // Pinning trust to the keystore does not turn off the host name check, because the
            // default verifier still matches the certificate against the host name.
            HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);

            // trust only the certificates from the bundled keystore
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // Trust managers come only from the bundled keystore; no key managers are supplied
            // here.
            sslContext.init(null, factory.getTrustManagers(), new SecureRandom());
            Log.i(TAG, "NetworkUtil: sslcontext created");

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient client = new OkHttpClient.Builder()
                    .hostnameVerifier(hostnameVerifier)
                    .addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(new StethoInterceptor())
                    .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) factory.getTrustManagers()[0])
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
            Log.i(TAG, "NetworkUtil: applied sslcontext");

            // The Gson converter is the one that produces the response objects the models read,
            // and it also parses the error bodies.
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Log.i(TAG, "NetworkUtil: retrofit created");

        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } finally {
            // The keystore stream is closed whether loading succeeded or not, and a failure to
            // close it is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    /**
     * synchronous NetworkUtil
     *
     * @return NetworkUtil instance
     */
    private static synchronized NetworkUtil getSync() {
        // This is checked again under the class lock so that two threads passing the unlocked
        // check in getInstance still create only one instance.
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    /**
     * get instance of NetworkUtil
     *
     * @return NetworkUtil
     */
    public static NetworkUtil getInstance() {
        // The fast path reads the volatile field without locking; only the first caller or callers
        // go into getSync.
        if (instance == null) {
            instance = getSync();
        }
        return instance;
    }


    /**
     * get retrofit object
     *
     * @return Retrofit instance
     */
    public Retrofit getRetrofit() {
        // Follows BASE_URL when the library is built after the first use (a push can start the
        // process before the host's set-up runs).
        if (!retrofit.baseUrl().toString().equals(BASE_URL)) {
            // newBuilder keeps the same OkHttpClient and Gson converter and replaces only the base
            // URL, so a changed BASE_URL gets a new Retrofit without reloading the keystore.
            retrofit = retrofit.newBuilder().baseUrl(BASE_URL).build();
        }
        return retrofit;
    }


}
