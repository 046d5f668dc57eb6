/* Stand-in for the interstitial ad: a load hands a new ad to the callback; no network. */
package X0;

import android.app.Activity;
import android.content.Context;

public final class a_2 {

    public static void a(Context context, String adUnitId, M0.d request, b callback) {
        callback.a(new a_2());
    }

    public void b(Activity activity) {
        W0.h_2.d("Interstitial shown");
    }
}
