/*
 * Keeps static registries of classes. register adds each type once, in insertion order, to a
 * single LinkedHashSet stored in registeredTypes, creating that set on first use. The static block
 * registers DefaultType and then DateParsingUtils when the class loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class TypeRegistry2 {
	public static final HashMap<Class<?>,LinkedHashSet<Class<?>>> registeredTypes=new HashMap<Class<?>,LinkedHashSet<Class<?>>>();
	public static final HashMap<Class<?>,HashMap<String,String>> fieldNames = new HashMap<Class<?>,HashMap<String,String>>();

	static {
        TypeRegistry2.register(DefaultType.class);
        TypeRegistry2.register(DateParsingUtils.class);
    }

    // Every registered type is collected under the Object.class key.
    public static void register(Class type) {
        // Locking makes the lookup, creation and add one step, so two threads cannot each create
        // and store a separate set.
        synchronized (registeredTypes) {
            LinkedHashSet<Class<?>> types = registeredTypes.get(Object.class);
            if (types == null) {
                types = new LinkedHashSet<>();
                registeredTypes.put(Object.class, types);
            }
            types.add(type);
        }
    }
}
