/*
 * Provides two field-free converters. extractValue reads a nested value from a request object, and
 * supply returns value() of the ThreadLocalSupplier obtained from CachedSupplier.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ValueExtractor implements Converter3, Converter {
    public static final ValueExtractor INSTANCE = new ValueExtractor();
    public static final ValueExtractor ALTERNATE_INSTANCE = new ValueExtractor();

	@Override
	public Object extractValue(Object obj) {
        com.google.android.gms.internal.connectionservice.k request = (com.google.android.gms.internal.connectionservice.k) obj;
        ProtoExtension extension = com.google.android.connecteddevice.calendarsync.android.b.l;
        // Returns request.O().B() only when request.I() is true, and null otherwise.
        if(request.I()) {return request.O().B();}
		return null;
    }

	@Override
	public Object supply() {
        List entries = ConnectionConstants.ENTRIES;
        return ((ThreadLocalSupplier) CachedSupplier.INSTANCE.get()).value();
    }
}
