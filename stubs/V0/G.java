/* Stand-in for the saved-state registry: keeps each provider under its key. */
package V0;

import java.util.HashMap;

public final class G {

    private final HashMap<String, Object> providers = new HashMap<>();

    public void e(String key, Object provider) {
        providers.put(key, provider);
    }
}
