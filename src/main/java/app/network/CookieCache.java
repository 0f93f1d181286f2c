package app.network;

import java.util.HashMap;
import java.util.List;

import app.pets.HttpClient;
import okhttp3.Cookie;

/**
 * Cookies by host: the same map HttpClient's cookie jar keeps.
 */
public final class CookieCache {
    public static HashMap<String, List<Cookie>> cache = HttpClient.cookiesByHost;
}
