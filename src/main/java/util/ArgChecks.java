package util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ArgChecks {

    // The whole asset as UTF-8 text, or null when it cannot be read.
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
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
        return phone != null && phone.matches("\\d{5,15}");
    }

    public static boolean isPhoneValid(String phone) {
        return isValidPhone(phone);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String keyFor(String prefix, Object name) {
        return prefix + name;
    }

    // Both dates as "yyyy-MM-dd".
    public static boolean isSameDay(String day, String other) {
        return day.equals(other);
    }
}
