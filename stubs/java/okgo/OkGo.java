/* Stand-in for the OkGo 2.x HTTP client (not served): builds requests and hands them to okhttp. */
package okgo;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import request.HttpRequest;

public class OkGo {
    private static OkHttpClient client;
    private static Handler delivery;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            // The connect and read timeouts are ten seconds, shorter than the library's default of
            // sixty seconds.
            client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS).build();
        }
        return client;
    }

    public static synchronized Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }

    /** Cancels every request still running; their callbacks are not called. */
    public static void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }

    public static HttpRequest get(String url) {
        return new HttpRequest("GET", url);
    }

    public static HttpRequest post(String url) {
        return new HttpRequest("POST", url);
    }

    public static HttpRequest put(String url) {
        return new HttpRequest("PUT", url);
    }

    public static HttpRequest head(String url) {
        return new HttpRequest("HEAD", url);
    }

    public static HttpRequest delete(String url) {
        return new HttpRequest("DELETE", url);
    }
}
