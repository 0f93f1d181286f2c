/*
 * Performs a blocking GET and returns the response body as a string, or null after an IOException.
 * A new OkHttpClient is built for each call, with a 10-second connect timeout, a cookie jar backed
 * by the static per-host map and body-level logging sent to NoopLogger. Because execute blocks,
 * Android requires callers to stay off the main thread, as ConfigLoader's refresh thread does.
 */
package app.pets;

import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

final public class HttpClient {
    /**
     * Static, so cookies persist across calls and clients for the life of the process.
     */
    public static HashMap<String, List<Cookie>> cookiesByHost = new HashMap<String, List<Cookie>>();

    public static String fetch(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.cookieJar(new CookieJarImpl());
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new NoopLogger());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logInterceptor);
        OkHttpClient client = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        try {
            // The body is returned for any HTTP status, so an error page comes back as an ordinary
            // string.
            return client.newCall(request).execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Keeps cookies in memory, per host.
    public static final class CookieJarImpl implements CookieJar {
        @Override
        public final List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = cookiesByHost.get(url.host());
            // A host with no stored cookies gets an empty list, not null.
            return cookies == null ? new ArrayList<Cookie>() : cookies;
        }

        @Override
        public final void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Replaces the host's whole list with this response's cookies instead of merging them.
            cookiesByHost.put(url.host(), cookies);
        }
    }
}
