/*
 * Forwards each emitted event to the crash reporter's core as a log task, stamped with the
 * milliseconds elapsed since the reporter's start and queued through the core's e_3.
 */
package unnamed;

public final class CrashlyticsLogCallback implements EventEmitter {
   public final CrashReporter controller;

   public CrashlyticsLogCallback(CrashReporter controller) {
      this.controller = controller;
   }

   public final void emit(String event) {
      CrashReporter reporter = this.controller;
      long elapsedMillis = System.currentTimeMillis() - reporter.startTimeMillis;
      com.google.firebase.crashlytics.internal.common.d core = reporter.core;
      // If the core is null, getClass() throws NullPointerException here, before any task is
      // built.
      core.getClass();
      LogEventTask task = new LogEventTask(core, elapsedMillis, event);
      core.e_3.a(task);
   }
}
