/*
 * Builds the server's addresses from assets/server.properties and offers short helpers for toasts,
 * Glide image loading and password encoding. The static block loads the properties once, when the
 * class is first used, and every URL field is then derived from serverUrl. App.instance must
 * already be set by then, because both the asset read and each toast go through it. showMessage,
 * loadImage and encode only forward to showToast, load and encrypt.
 */
package util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.drareza.translator.app.App;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import app.pets.DesCipher;

/**
 * Toasts, Glide loading, the password encoding and the server's addresses. The server's base
 * address is the "url" of assets/server.properties; the system property translator.server, when
 * set, overrides it.
 */
public final class ImageLoader {
    // assets/server.properties: url, and key and iv for DesCipher
    public static final Properties settings = new Properties();

    static {
        // Runs at class initialisation, before the URL fields below, because Java runs static
        // initialisers and field initialisers in the order they appear; moving serverUrl above
        // this block would read an empty Properties.
        try (InputStream in = App.instance.getAssets().open("server.properties")) {
            settings.load(in);
        } catch (IOException e) {
            // If the asset can't be read, settings stays empty, and serverUrl is then null unless
            // the translator.server system property is set.
            e.printStackTrace();
        }
    }

    /**
     * The system property wins over the file, so a test run can point every URL below at its own
     * server without editing the asset.
     */
    public static final String serverUrl = System.getProperty("translator.server", settings.getProperty("url"));

    public static final String configUrl = serverUrl + "pets.json";
    public static final String dogBaseUrl = serverUrl + "image/dog/";
    public static final String catBaseUrl = serverUrl + "image/cat/";
    public static final String soundBaseUrl = serverUrl + "sound/";
    public static final String dogVoiceUrl = serverUrl + "voice/dog/";
    public static final String catVoiceUrl = serverUrl + "voice/cat/";
    public static final String videoBaseUrl = serverUrl + "video/";
    public static final String dogAudioPrefix = serverUrl + "translate/dog/";
    public static final String catAudioPrefix = serverUrl + "translate/cat/";
    public static final String hamsterAudioPrefix = serverUrl + "translate/hamster/";
    public static final String pigAudioPrefix = serverUrl + "translate/pig/";
    public static final String chickenAudioPrefix = serverUrl + "translate/chicken/";
    public static final String birdAudioPrefix = serverUrl + "translate/bird/";
    public static final String cricketAudioPrefix = serverUrl + "translate/cricket/";
    public static final String duckAudioPrefix = serverUrl + "translate/duck/";

    public static void showToast(String message) {
        // Uses the application context, so it can be called without an activity at hand.
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void load(Context context, String url, ImageView imageView) {
        // Glide ties the request to the given context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    // The password as the server takes it.
    public static String encrypt(String password) {
        try {
            // Any checked exception from DesCipher becomes an unchecked IllegalStateException that
            // carries the cause, so callers need no try block.
            return DesCipher.encrypt(password);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String password) {
        return encrypt(password);
    }
}
