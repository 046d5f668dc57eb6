/* Stand-in for an ad request. */
package M0;

public final class d {

    public d(C1.a_2 builder) {
    }
}
