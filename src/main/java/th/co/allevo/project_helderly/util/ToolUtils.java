/*
 * Static helpers used across screens: showing and hiding the soft keyboard, showing one toast at a
 * time, starting activities, checking connectivity, and formatting numbers, durations and text for
 * display. Only the toast helper keeps state, the latest Toast in a static field, so each new
 * message replaces the previous one. Durations are formatted in two steps: splitToComponentTimes
 * builds an ISO-8601 style string from a count of seconds, and extractDuration turns that string
 * into clock-style text.
 */
package th.co.allevo.project_helderly.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.Locale;

public class ToolUtils {

    private static Toast toast;

    public static void showKeyboard(Activity act) {
        InputMethodManager inputManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // getCurrentFocus can be null when no view has focus; a NullPointerException from this
            // call is caught and printed.
            inputManager.showSoftInput(act.getCurrentFocus(), 0);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity act) {
        InputMethodManager inputManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // When nothing has focus getCurrentFocus is null and getWindowToken throws; the broad
            // catch logs it instead of crashing.
            inputManager.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ToolUtils", "bad window token");
        }
    }

    public static boolean isEmpty(EditText editText) {
        // The text is trimmed first, so input made only of whitespace counts as empty.
        return editText.getText().toString().trim().length() <= 0;
    }

    public static void showToast(Context context, String msg) {

        // A toast is skipped for an Activity that is finishing or destroyed; other contexts go
        // straight on.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        try {
            if (toast != null) {
                // Cancelling the previous toast keeps messages from queuing up, so rapid calls
                // show only the latest one.
                toast.cancel();
            }
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (WindowManager.BadTokenException e) {
            Log.d("ToolUtils", "Can't Toast : @toasting : " + msg);
            e.printStackTrace();
        } catch (RuntimeException e) {
            Log.d("Toast", "RuntimeException : @toasting : " + msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void intentWithFinish(Activity act, Class<?> c) {
        Intent i = new Intent(act, c);
        act.startActivity(i);
        // Finishing after starting removes the current screen from the back stack, so Back does
        // not return to it.
        act.finish();
    }

    public static void intentWithoutFinish(Activity act, Class<?> c) {
        Intent i = new Intent(act, c);
        act.startActivity(i);
    }

    public static void intentWithoutFinish(Activity act, Class<?> c, Bundle data) {
        Intent i = new Intent(act, c);
        i.putExtras(data);
        act.startActivity(i);
    }

    public static boolean isInternetConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            // True only when an active network exists and is connected or still connecting; a
            // missing service or any exception gives false.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
            Log.d("CheckInternet", e.getMessage());
        }

        return false;
    }

    public static String splitToComponentTimes(BigDecimal totalSeconds) {
        // longValue drops any fraction, so 59.9 seconds counts as 59. Example: 3725 gives 1 hour,
        // remainder 125, 2 minutes and 5 seconds, so time is PT1H2M5S and the result is 01:02:05;
        // hours are left out when zero, so 65 gives PT1M5S and 01:05.
        long longVal = totalSeconds.longValue();
        int hours = (int) longVal / 3600;
        int remainder = (int) longVal - hours * 3600;
        int mins = remainder / 60;
        remainder = remainder - mins * 60;
        int secs = remainder;

        // extractDuration expects an ISO-8601 style "PT" prefix
        String time = "PT" + (hours > 0 ? hours + "H" : "") + mins + "M" + secs + "S";
        return extractDuration(time);
    }


    public static String extractDuration(String time) {
        // Drops the two-character PT prefix, so time must be at least two characters long.
        String tmpStr = time.substring(2);
        String hr;
        // Each part is read up to its marker letter, and a marker at position 0 with no digits
        // before it counts as absent. A single digit gets a leading zero and longer numbers are
        // kept, so 1H gives 01: and 12H gives 12:.
        if (tmpStr.indexOf("H") > 0) {
            int hrPos = tmpStr.indexOf("H");
            if (tmpStr.substring(0, hrPos).length() > 1) {
                hr = tmpStr.substring(0, hrPos) + ":";
            } else {
                hr = "0" + tmpStr.substring(0, hrPos) + ":";
            }
            tmpStr = tmpStr.substring(hrPos + 1);
        } else {
            hr = "";
        }

        // Without an M the minutes text stays 0:, and without an S the seconds stay 00.
        String min = "0:";
        if (tmpStr.indexOf("M") > 0) {
            int minPos = tmpStr.indexOf("M");
            if (tmpStr.substring(0, minPos).length() > 1) {
                min = tmpStr.substring(0, minPos) + ":";
            } else {
                min = "0" + tmpStr.substring(0, minPos) + ":";
            }
            tmpStr = tmpStr.substring(minPos + 1);
        }

        String sec = "00";
        if (tmpStr.indexOf("S") > 0) {
            int secPos = tmpStr.indexOf("S");
            if (tmpStr.substring(0, secPos).length() > 1) {
                sec = tmpStr.substring(0, secPos);
            } else {
                sec = "0" + tmpStr.substring(0, secPos);
            }
        }
        return hr + min + sec;
    }

    public static String getCommaSeparate(int number) {
        // Locale.US fixes the grouping separator to a comma whatever the device locale, so 1234567
        // becomes 1,234,567.
        return String.format(Locale.US, "%,d", number);
    }

    public static String getPercentWithTwoDigit(float number) {
        // Rounds to two decimals with a dot and adds a space and a percent sign, so 3.14159f
        // becomes 3.14 %.
        return String.format(Locale.US, "%.2f", number) + " %";
    }

    public static String getDeviceId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static float pxFromDp(final Context context, final float dp) {
        // Multiplies by the screen density factor, so 16dp at density 2.0 gives 32 pixels.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static String checkAndValidateText(String text) {
        // Only a zero-length string becomes a dash; spaces are returned unchanged, and null throws
        // a NullPointerException.
        if (text.isEmpty()) {
            return "-";
        } else
            return text;
    }
}
