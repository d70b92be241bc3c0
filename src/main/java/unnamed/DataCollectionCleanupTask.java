/*
 * Runs as a Callable and, depending on the data-collection flag, either clears stored reports or
 * goes on to send them. When the flag is false, it deletes the files matched by a filter in one
 * directory and every file in three report directories. It then calls d(null) on the controller's
 * q field and returns an already-completed task with a null result. When the flag is true, it
 * calls d(null) on the gate's permission source. It then chains a ReportSendContinuation onto the
 * handler's existing report task, using the controller's executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DataCollectionCleanupTask implements Callable {
  /**
   * Unboxed in call(), so a null value makes call() throw NullPointerException.
   */
  public final Boolean dataCollectionEnabled;
  
  public final SendReportsHandler reportManager;
  
  public DataCollectionCleanupTask(SendReportsHandler reportManager, Boolean dataCollectionEnabled) {
    this.reportManager = reportManager;
    this.dataCollectionEnabled = dataCollectionEnabled;
  }
  
  @Override
  public final Object call() {
    Task task1;
    boolean bool = this.dataCollectionEnabled.booleanValue();
    SendReportsHandler handler = this.reportManager;
    if (!bool) {
      com.google.firebase.crashlytics.internal.common.d d = handler.controller;
      ReportFileFilter fileFilter = com.google.firebase.crashlytics.internal.common.d.r;
      // Only files accepted by the shared static filter are removed from this directory, unlike
      // the three report directories below, which are emptied entirely.
      Iterator iterator1 = ReportFileStore.safeList(d.g.b.listFiles(fileFilter)).iterator();
      while (iterator1.hasNext()) {
        File file = (File) iterator1.next();
        file.delete();
      } 
      d = handler.controller;
      ReportFileStore fileStore = d.m.b.b;
      ReportFileManager.deleteFiles(ReportFileStore.safeList(fileStore.reportsDir.listFiles()));
      ReportFileManager.deleteFiles(ReportFileStore.safeList(fileStore.priorityReportsDir.listFiles()));
      ReportFileManager.deleteFiles(ReportFileStore.safeList(fileStore.nativeReportsDir.listFiles()));
      d.q.d(null);
      task1 = Tasks.forResult(null);
    } else {
      DataCollectionGate gate = handler.controller.b;
      // Inside this branch the flag was already read as true, so this check does not throw here.
      if (!this.dataCollectionEnabled.booleanValue())
        throw new IllegalStateException("An invalid data collection token was used."); 
      gate.permissionSource.d(null);
      Executor executor = handler.controller.e_3.a;
      // The same executor is passed to the continuation and to p, so the chained step and the
      // continuation's own work run on it.
      ReportSendContinuation continuation = new ReportSendContinuation(this, executor);
      task1 = handler.reportTask.p(executor, continuation);
    } 
    return task1;
  }
}
