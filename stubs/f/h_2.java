/*
 * Stand-in for AppCompat's listener that sets up its view delegate once the activity is created.
 * A plain Activity needs no delegate, so it has nothing to do.
 */
package f;

import android.content.Context;

public final class h_2 {

    public h_2(i_2 activity) {
    }

    public void a(Context context) {
    }
}
