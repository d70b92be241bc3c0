/*
 * Reads a field through reflection for a CoreSession. It wraps the field and session in a
 * FieldValueExecutable and runs it through one shared ExceptionHandler, set up with a log penalty
 * tagged ReflectionUtils.
 */
package unnamed;

import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.model.session.CoreSession;

import java.lang.reflect.Field;

public final class ReflectionFieldReader {

    public static final ExceptionHandler exceptionHandler = new ExceptionHandler().withPenaltyLog("ReflectionUtils");

    public static Object readField(Field field, CoreSession session) {
        FieldValueExecutable executable = new FieldValueExecutable(field, session);
        return exceptionHandler.executeAndGet(executable);
    }
}
