/*
 * Cancels every unfinished work item and its dependents, then records the clock's current time
 * under a preference key, all in one database transaction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class CancelAllWorkRunnable extends WorkerRunnable {
	public final WorkManagerRuntime workManagerImpl;

	public CancelAllWorkRunnable(WorkManagerRuntime workManagerImpl) {
		this.workManagerImpl = workManagerImpl;
	}

	@Override
	public final void doWork() {
		WorkManagerRuntime workManagerImpl2 = this.workManagerImpl;
		WorkDatabase workDatabase = workManagerImpl2.workDatabase;
		workDatabase.beginTransaction();
		try {
			for (String unfinishedWorkId : workDatabase.workSpecDao().getAllUnfinishedWork()) {
				WorkerRunnable.cancelWorkAndDependents(workManagerImpl2, unfinishedWorkId);
			}
			WorkDatabase workDatabase2 = workManagerImpl2.workDatabase;
			Preference preference = new Preference("last_cancel_all_time_ms",
					Long.valueOf(workManagerImpl2.configuration.getClock().getCurrentTimeMillis()));
			workDatabase2.preferenceDao().insertPreference(preference);
			// Success is marked only after both steps; if either throws, the finally block ends
			// the transaction without it, so neither change is kept.
			workDatabase.setTransactionSuccessful();
		} finally {
			workDatabase.endTransaction();
		}
	}
}
