/*
 * Stand-in for the mobile-ads settings manager: initialises once and then tells the queued
 * listeners. No network.
 */
package S0;

import L.g;
import android.content.Context;
import java.util.ArrayList;

public final class E0_2 {

    private static final E0_2 instance = new E0_2();

    public final Object a = new Object();

    /** Initialisation is under way. */
    public boolean b;

    /** Initialisation is done. */
    public boolean c;

    public final Object d = new Object();

    public final ArrayList<g> e = new ArrayList<>();

    /** The settings service, an {@link a0_2}. */
    public Object f;

    public static E0_2 f() {
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new a0_2();
        }
    }

    public void d() {
        W0.h_2.d("Mobile ads already initialised");
    }

    public void p(Context context) {
        ArrayList<g> listeners;
        synchronized (a) {
            c = true;
            b = false;
            listeners = new ArrayList<>(e);
            e.clear();
        }
        for (g listener : listeners) {
            listener.a();
        }
    }
}
