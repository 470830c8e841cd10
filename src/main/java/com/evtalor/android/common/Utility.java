package com.evtalor.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evtalor.android.data.Size;
import com.evtalor.android.data.models.custom.PreQuestionData;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens and the data layer.
 */
public class Utility {

    public static final String TAG = Utility.class.getSimpleName();

    private static final Pattern ISO_DATE = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The app's versionCode, or 0 when the package lookup fails.
     */
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Reads the date part of an ISO 8601 string ("2019-05-17" or "2019-05-17T00:00:00.000Z") as
     * {year, month (1-12), day}; gives {-1, -1, -1} when it is not such a string.
     */
    public static int[] parseISODate(String isoDate) {
        Matcher m = isoDate == null ? null : ISO_DATE.matcher(isoDate.trim());
        if (m == null || !m.find()) {
            return new int[]{-1, -1, -1};
        }
        return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3))};
    }

    public static String pojoToString(Object pojo) {
        return new Gson().toJson(pojo);
    }

    /**
     * Reads back the PreQuestionData that pojoToString wrote.
     */
    public static PreQuestionData jsonToPojo(String json) {
        return new Gson().fromJson(json, PreQuestionData.class);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A random int from min to max, both included.
     */
    public static int getRandomNumberInRange(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * Seconds as "m:ss", or "h:mm:ss" from one hour on; 65 gives "1:05".
     */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.ENGLISH, "%d:%02d", m, s);
    }

    /**
     * Groups thousands and shows at most two decimals: 1499.0 gives "1,499", 99.5 gives "99.5".
     */
    public static String getFormattedPrice(double price) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(price);
    }

    /**
     * The first image whose height lies between 300 and 731, else the first image; null for none.
     */
    public static String getThumbnail(List<Size> sizes) {
        for (Size size : sizes) {
            if (size.height != null && size.height > 300 && size.height < 731) {
                return size.link;
            }
        }
        return sizes.isEmpty() ? null : sizes.get(0).link;
    }
}
