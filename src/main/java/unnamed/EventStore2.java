/*
 * Operations on untyped message objects: copy, merge, set a value, check membership and release.
 * Several of them return the measurement library's zzkd type.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkd;

public interface EventStore2 {

    Object copy(Object source);

    zzkd getBuilder(Object message);

    zzkd getDefaultInstance();

    zzkd getDescriptor(Object message);

    void release(Object message);

    boolean contains(Object message);

    zzkd merge(Object target, Object source);

    void setValue(Object target, Object value);
}
