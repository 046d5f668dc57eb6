/* Stand-in for a mobile-ads flag with a fixed value. */
package com.google.android.gms.internal.ads;

public final class z7 {

    private final Object value;

    public z7(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
