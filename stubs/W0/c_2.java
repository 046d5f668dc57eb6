/* Stand-in for the mobile-ads executors: a background one and the main thread's. */
package W0;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class c_2 {

    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;

    public static final Executor b = new Handler(Looper.getMainLooper())::post;
}
