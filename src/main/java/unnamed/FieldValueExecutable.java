/*
 * Reads one reflected field from a CoreSession when executed, so the read can be run as a
 * ReturnableExecutable.
 */
package unnamed;

import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;
import com.instabug.library.model.session.CoreSession;

import java.lang.reflect.Field;

public final class FieldValueExecutable implements ReturnableExecutable<Object> {

    public final Field field;
    public final Object target;

    public FieldValueExecutable(Field field, CoreSession target) {
        this.field = field;
        this.target = target;
    }

    @Override
    public final Object execute() throws IllegalAccessException {
        // Throws IllegalAccessException if the field cannot be accessed. For a static field the
        // target is ignored.
        return field.get(target);
    }
}
