/* Stand-in for the app's mobile-ads initialisation listener, which takes no action when told. */
package L;

public final class g {

    public void a() {
    }
}
