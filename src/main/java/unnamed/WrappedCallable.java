/*
 * Callable whose behavior depends on kind. With 0 it loads a value from a ValueLoader target. With
 * 1 it builds a NamedFunction named internal.registerCallback that shares the ScriptRuntime
 * target's callbacks. Any other value runs the target DAO's shared update statement inside a
 * transaction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class WrappedCallable implements Callable<Object> {
  public final int kind;

  public final Object target;

  public WrappedCallable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        return ((ValueLoader) target).load();
      case 1:
        ScriptRuntime runtime = (ScriptRuntime) target;
        runtime.getClass();
        NamedFunction function = new NamedFunction("internal.registerCallback");
        function.callbacks = runtime.callbacks;
        return function;
      default:
        RoomDatabase __db2 = ((StatementDao)this.target).db;
        SharedSQLiteStatement __upd = ((StatementDao)this.target).statement;
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared statement even if the update or commit fails.
        SqlStatement _stmt = __upd.acquire();

        try {
          __db2.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db2.setTransactionSuccessful();
            // The result is returned after setTransactionSuccessful, so endTransaction in the
            // finally block commits.
            return UnitResult.INSTANCE;
          } finally {
            __db2.endTransaction();
          }
        } finally {
          __upd.release(_stmt);
        }
    }
  }
}
