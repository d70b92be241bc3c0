/*
 * Holds one static supplier of an immutable string-to-string set multimap, created through Guava's
 * Suppliers from MultimapSource.INSTANCE.
 */
package unnamed;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableSetMultimap;

public final class MultimapSupplierHolder {
    public static final ValueProvider<ImmutableSetMultimap<String, String>> multimapSupplier = Suppliers.a(MultimapSource.INSTANCE);
}
