/* Stand-in for the mobile-ads log. */
package W0;

import android.util.Log;

public final class h_2 {

    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void j(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
