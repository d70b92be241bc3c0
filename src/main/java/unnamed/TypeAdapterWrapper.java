/*
 * Adapter wrapper that reads only through the delegate. When writing, it may switch to an adapter
 * for the value's runtime class, obtained from gson.e.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeAdapterWrapper<T> extends fcb<T> {
    public final ro5 gson;
    public final fcb<T> delegate;
    public final Type declaredType;

    public TypeAdapterWrapper(ro5 gson, fcb<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final T a(JsonReader2 in) {
        return delegate.a(in);
    }

    @Override
    public final void b(JsonWriter3 out, T value) {
        Type runtimeType = declaredType;
        // Only non-null values declared as Object, a type variable or a plain Class trigger a
        // runtime lookup. A value declared as Number but holding an Integer is looked up as
        // Integer, while parameterized declared types keep the delegate.
        if (value != null
                && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        fcb adapter = delegate;
        if (runtimeType != declaredType) {
            fcb runtimeAdapter = gson.e(TypeToken2.get(runtimeType));

            // Prefers the runtime adapter unless it is reflective and the declared one is not.
            if (!(runtimeAdapter instanceof r69.a_2) || adapter instanceof r69.a_2) {
                adapter = runtimeAdapter;
            }
        }
        adapter.b(out, value);
    }
}
