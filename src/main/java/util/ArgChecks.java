/*
 * Static helpers for reading asset text, checking phone numbers, converting dp to pixels, and
 * sending the SMS-code and phone-binding requests. Each request passes through subscribe, so the
 * reply reaches the subscriber on the main thread. Several methods only forward to another with
 * the same arguments.
 */
package util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.drareza.translator.bean.BaseModel;
import com.drareza.translator.bean.BindPhoneModel;

import app.network.ApiClient;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ArgChecks {

    // The whole asset as UTF-8 text, or null when it cannot be read.
    public static String readAsset(Context context, String fileName) {
        // try-with-resources closes the stream whether reading ends or throws. All bytes are
        // gathered before decoding, so a UTF-8 character split across two 4096-byte reads still
        // decodes correctly.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // read returns -1 only at the end of the asset, and count can be less than the buffer
            // size.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readAssetFile(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    public static String readAssetText(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    // Digits only, 5 to 15 of them.
    public static boolean isValidPhone(String phone) {
        // matches needs the whole string to match. "12345" passes, but "+12345", "123 45" or
        // sixteen digits fail. A null phone gives false instead of throwing.
        return phone != null && phone.matches("\\d{5,15}");
    }

    public static boolean isPhoneValid(String phone) {
        return isValidPhone(phone);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which casts to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String keyFor(String prefix, Object name) {
        // Plain concatenation: keyFor("member_", 42) gives "member_42", and a null name becomes
        // "null".
        return prefix + name;
    }

    // Both dates as "yyyy-MM-dd".
    public static boolean isSameDay(String day, String other) {
        // An exact string comparison with no date parsing. A null day throws NullPointerException,
        // while a null other gives false.
        return day.equals(other);
    }

    /** Runs the request on the io scheduler and delivers the reply on the main thread. */
    public static <T> void subscribe(Observable<T> observable, Subscriber<? super T> subscriber) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public static void sendSmsCode(String phone, String countryCode, String type, Subscriber<? super BaseModel> subscriber) {
        subscribe(ApiClient.getService().sendCode(phone, countryCode, type), subscriber);
    }

    public static void sendCode(String phone, String countryCode, String type, Subscriber<? super BaseModel> subscriber) {
        sendSmsCode(phone, countryCode, type, subscriber);
    }

    /** Binds the phone to the signed-in account; isChange picks the change-mobile code (type "4") over the bind code ("2"). */
    public static void resetPhone(String token, String phone, String countryCode, String code, boolean isChange, Subscriber<? super BindPhoneModel> subscriber) {
        subscribe(ApiClient.getService().bindMobile(token, phone, countryCode, code, isChange), subscriber);
    }

    public static void bindPhoneWithCode(String token, String phone, String countryCode, String code, boolean isChange, Subscriber<? super BindPhoneModel> subscriber) {
        resetPhone(token, phone, countryCode, code, isChange, subscriber);
    }
}
