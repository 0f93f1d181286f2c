/*
 * Builds one shared ApiService on first use with Retrofit. Gson turns replies into the model
 * classes, and the RxJava adapter makes each call an Observable. getService is synchronized so
 * that first calls made at the same moment still build only one instance, and get is an alias for
 * it.
 */
package app.network;

import retrofit2.Retrofit;
import util.ImageLoader;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The account API on the server's base URL (ImageLoader.serverUrl).
 */
public final class ApiClient {
    /**
     * Null until the first getService call, then reused by every later call.
     */
    private static ApiService service;

    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(ImageLoader.serverUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public static ApiService get() {
        return getService();
    }
}
