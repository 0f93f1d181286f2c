package app.pets;

import connection.RealCall;
import logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import v3.Cookie;
import v3.CookieJar;
import v3.HttpUrl;
import v3.OkHttpClient;
import v3.Request;

final public class HttpClient {
    public static HashMap<String, List<Cookie>> responseCache = new HashMap<String, List<Cookie>>();

    public static String fetch(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(10000L, TimeUnit.MILLISECONDS);
        builder.j = new CookieJar() {
            @Override
            public final List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = responseCache.get(url.d);
                return cookies == null ? new ArrayList<Cookie>() : cookies;
            }

            @Override
            public final void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                responseCache.put(url.d, cookies);
            }
        };
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new NoopLogger());
        logInterceptor.c = 4;
        builder.c.add(logInterceptor);
        OkHttpClient client = new OkHttpClient(builder);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.c();
        requestBuilder.g(url);
        Request request = requestBuilder.b();
        try {
            return ((RealCall) client.newCall(request)).execute().j.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
