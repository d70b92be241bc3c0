/*
 * Handles view hierarchy inspection actions for a bug reporting controller. Every action
 * decrements the controller's c_3 counter and is logged. On COMPLETED or FAILED, when q returns
 * non-null, the value from r(...).get() is passed to d as a ReportingView.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

public final class ViewHierarchyActionConsumer implements Consumer2 {

    public final com.instabug.bug.view.reporting.c reportingController;

    public ViewHierarchyActionConsumer(com.instabug.bug.view.reporting.c cVar) {
        this.reportingController = cVar;
    }

    @Override
    public final void accept(Object obj) {
        com.instabug.bug.screenshot.viewhierarchy.c.b action = (com.instabug.bug.screenshot.viewhierarchy.c.b) obj;
        com.instabug.bug.view.reporting.c cVar = this.reportingController;
        // Runs for every action, not only COMPLETED or FAILED.
        cVar.c_3--;
        InstabugSDKLogger.d("IBG-BR", "Received a view hierarchy inspection action, action value: " + action);
        if (action == com.instabug.bug.screenshot.viewhierarchy.c.b.COMPLETED || action == com.instabug.bug.screenshot.viewhierarchy.c.b.FAILED) {
            // Without a non-null result from q, d is not called.
            if (com.instabug.bug.view.reporting.c.q(cVar) != null) {
                com.instabug.bug.view.reporting.c.d(cVar, (ReportingView) com.instabug.bug.view.reporting.c.r(cVar).get());
            }
        }
    }
}
