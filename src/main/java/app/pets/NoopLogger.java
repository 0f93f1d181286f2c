package app.pets;

import logging.HttpLoggingInterceptor;

// Discards all log output
public final class NoopLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String str) {

    }
}
