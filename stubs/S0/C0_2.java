/* Stand-in for the task that finishes the mobile-ads initialisation on an executor. */
package S0;

import android.content.Context;

public final class C0_2 implements Runnable {

    private final E0_2 manager;

    private final Context context;

    public C0_2(E0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}
