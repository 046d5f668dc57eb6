/* Stand-in for the mobile-ads adapter creator handed to the settings service. */
package com.google.android.gms.internal.ads;

public final class Ja {
}
