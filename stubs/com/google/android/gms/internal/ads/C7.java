/* Stand-in for the mobile-ads flag registry; its flags are fixed, so loading them does nothing. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class C7 {

    public static final z7 ha = new z7(false);

    public static void a(Context context) {
    }
}
