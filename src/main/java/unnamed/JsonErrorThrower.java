/*
 * Supplier that never returns: each get call throws a JsonIOException carrying the message given
 * at construction.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonIOException;

public final class JsonErrorThrower implements ValueSupplier<Object> {
    public final String message;

    public JsonErrorThrower(String str) {
        this.message = str;
    }

    @Override
    public final Object get() {
        throw new JsonIOException(this.message);
    }
}
