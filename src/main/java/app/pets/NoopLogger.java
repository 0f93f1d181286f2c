/*
 * Plugged into HttpClient's logging interceptor, so the interceptor still works at BODY level but
 * its lines go nowhere.
 */
package app.pets;

import okhttp3.logging.HttpLoggingInterceptor;

// Discards all log output
public final class NoopLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String str) {

    }
}
