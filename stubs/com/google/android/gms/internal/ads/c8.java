/* Stand-in for the flags that move the ads initialisation off the calling thread; both off. */
package com.google.android.gms.internal.ads;

public final class c8 {

    public static final z7 a = new z7(false);

    public static final z7 b = new z7(false);
}
