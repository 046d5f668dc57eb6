/* Stand-in for the mobile-ads flag store: {@code r_2.d.c.a(flag)} gives the flag's value. */
package S0;

import com.google.android.gms.internal.ads.z7;

public final class r_2 {

    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {

        public Object a(z7 flag) {
            return flag.t();
        }
    }
}
