/*
 * Looks up a named field on a class by reflection and makes it accessible, as an executable that
 * returns the field.
 */
package unnamed;

import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

import java.lang.reflect.AccessibleObject;

public final class DeclaredFieldExecutable implements ReturnableExecutable {
    public final Class targetClass;
    public final String fieldName;

    public DeclaredFieldExecutable(Class targetClass, String fieldName) {
        this.targetClass = targetClass;
        this.fieldName = fieldName;
    }

    @Override
    public final Object execute() throws NoSuchFieldException {
        // getDeclaredField searches only targetClass itself, not its superclasses, and throws
        // NoSuchFieldException when the name is absent.
        AccessibleObject declaredField = this.targetClass.getDeclaredField(this.fieldName);
        declaredField.setAccessible(true);
        return declaredField;
    }
}
