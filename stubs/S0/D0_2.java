/* Stand-in for the ads settings callback handed to the settings service. */
package S0;

public final class D0_2 {

    public D0_2(E0_2 manager, int kind) {
    }
}
