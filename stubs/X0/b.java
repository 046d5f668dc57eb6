/* Stand-in for the interstitial ad load callback. */
package X0;

public abstract class b {

    public abstract void a(a_2 ad);
}
