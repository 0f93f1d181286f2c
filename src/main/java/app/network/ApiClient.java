package app.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the account API on the server's base URL, and builds it again when that setting changes.
 */
public final class ApiClient {
    private static ApiService service;
    private static String serviceBase;

    public static synchronized ApiService getService() {
        String base = baseUrl();
        if (service == null || !base.equals(serviceBase)) {
            service = new Retrofit.Builder()
                    .baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceBase = base;
        }
        return service;
    }

    public static ApiService get() {
        return getService();
    }

    // TODO(coordinator): return util.ImageLoader.serverUrl (issue 4: assets/server.properties "url",
    // overridden by -Dtranslator.server) once ImageLoader and App compile on main.
    private static String baseUrl() {
        return System.getProperty("translator.server", "http://127.0.0.1:8089/");
    }
}
