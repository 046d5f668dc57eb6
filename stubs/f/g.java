/* Stand-in for AppCompat's saved-state provider; nothing here asks it for state. */
package f;

public final class g {

    public g(i_2 activity) {
    }
}
