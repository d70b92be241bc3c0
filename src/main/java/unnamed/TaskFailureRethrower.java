/*
 * Stateless singleton used as both task continuation and converter. then returns null on both
 * paths and calls task.j() only when task.o() is false. get reads through FlagReaderHolder's
 * FlagReader.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.List;

public final class TaskFailureRethrower implements Converter, TaskContinuation {
    public static final TaskFailureRethrower INSTANCE = new TaskFailureRethrower();

    @Override
    public Object then(Task task) {
        if (task.o()) {
            return null;
        }
        task.j();
        return null;
    }

    @Override
    public Object get() {
        List flags = FlagList.entries;
        return ((FlagReader) FlagReaderHolder.reader.get()).read();
    }
}
