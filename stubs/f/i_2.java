/*
 * Stand-in for AppCompat's base activity: a plain Activity with only the members that
 * MainActivity uses, the saved-state holder j and i(h_2).
 */
package f;

import V0.G;
import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;

public class i_2 extends Activity {

    /** Holds the saved-state registry as {@code h}. */
    public final SavedState j = new SavedState();

    private final ArrayList<h_2> createListeners = new ArrayList<>();

    /** Keeps a listener that is called when the activity is created. */
    public final void i(h_2 listener) {
        createListeners.add(listener);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        for (h_2 listener : createListeners) {
            listener.a(this);
        }
    }

    public static final class SavedState {
        public final Object h = new G();
    }
}
