/*
 * Moves a running work item into the foreground in three steps. It confirms the item's work spec
 * exists and is unfinished, tells the foreground processor, and starts the service with an intent
 * built for the item's generational id. The outcome is reported through future: i(null) after the
 * steps, or j with any throwable, including the IllegalStateException raised for a missing or
 * finished spec.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.utils.futures.AbstractFuture;

import java.util.UUID;

public final class SetForegroundRunnable implements Runnable {
    public final WorkForegroundUpdater owner;
    public final ForegroundInfo foregroundInfo;
    public final androidx.work.impl.utils.futures.a_2 future;
    public final Context context;
    public final UUID workId;

    public SetForegroundRunnable(WorkForegroundUpdater owner, androidx.work.impl.utils.futures.a_2 future, UUID workId, ForegroundInfo foregroundInfo, Context context) {
        this.owner = owner;
        this.future = future;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The foreground steps are skipped when the future's a field already holds an
            // AbstractFuture.b, and i(null) is still called in that case.
            if (!(this.future.a instanceof AbstractFuture.b)) {
                String workSpecId = this.workId.toString();
                WorkSpec workSpec = this.owner.workSpecDao.getWorkSpec(workSpecId);
                // A spec that is missing or finished fails here, before any service is started.
                // The message states the required ordering: the foreground request must complete
                // before the worker returns its Result.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ForegroundProcessor foregroundProcessor = this.owner.foregroundProcessor;
                ForegroundInfo foregroundInfo = this.foregroundInfo;
                ((WorkProcessor) foregroundProcessor).startForeground(workSpecId, foregroundInfo);
                Intent intent = androidx.work.impl.foreground.a_2.b(this.context, GenerationalIdKt.generationalId(workSpec), this.foregroundInfo);
                this.context.startService(intent);
            }
            this.future.i(null);
        } catch (Throwable th) {
            this.future.j(th);
        }
    }
}
