/*
 * Subclass of ize with two constructors: one passes a given h0 message to the parent, the other
 * passes the value from i.B().
 */
package unnamed;

public final class xzd extends ize implements b7f {
    public xzd(com.google.android.gms.internal.connectionservice.h0 message) {
        super(message);
    }

    public xzd() {
        super(com.google.android.gms.internal.connectionservice.i.B());
    }
}
