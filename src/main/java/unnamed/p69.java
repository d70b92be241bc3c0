/*
 * Binds one reflected field to JSON. Reading passes the reader to adapter f and stores the result
 * in the field. Writing reads the field and hands its value to an adapter, and c decides whether
 * the field is written at all. The name and the two flags go to the superclass.
 */
package unnamed;

import java.lang.reflect.Field;

public final class p69 extends r69.b {
    public final boolean i;
    public final Field d;
    public final ro5 g;
    public final neb h;
    public final boolean e;
    public final fcb f;

    public p69(String name, boolean serialized, boolean deserialized, Field field, boolean typeAdapterFixed, fcb typeAdapter, ro5 gson, neb fieldType, boolean ignoreNulls) {
        super(name, serialized, deserialized);
        this.d = field;
        this.e = typeAdapterFixed;
        this.f = typeAdapter;
        this.g = gson;
        this.h = fieldType;
        this.i = ignoreNulls;
    }

    @Override
    public final void a(pj6 jsonReader, Object target) throws IllegalAccessException {
        Object object = this.f.a(jsonReader);
        // A null result is stored only when ignoreNulls is false. With it set, a null leaves the
        // field's current value in place.
        if (object != null || !this.i) {
            this.d.set(target, object);
        }
    }

    @Override
    public final void b(yk6 jsonWriter, Object source) throws IllegalAccessException {
        Object object = this.d.get(source);
        // With a fixed adapter, f is used as is; otherwise f is wrapped in a jcb together with
        // gson and the field's declared type.
        fcb adapter = this.e ? this.f : new jcb(this.g, this.f, this.h.getType());
        adapter.b(jsonWriter, object);
    }

    @Override
    public final boolean c(Object object) throws IllegalAccessException {
        boolean flag = false;
        // The inherited flag b gates this check, and when it is false the field is never selected.
        if (!this.b) {
            return false;
        } else {
            // skip a field whose value is the object itself
            if (this.d.get(object) != object) {
                flag = true;
            }

            return flag;
        }
    }
}
