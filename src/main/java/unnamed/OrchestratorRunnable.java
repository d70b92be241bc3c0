/*
 * Runnable that touches the host's dependency, throwing NullPointerException if it is null. It
 * then queues a start action for a new SurveysManager on Instabug's orchestrator worker thread and
 * runs it.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.ActionsOrchestrator;

public final class OrchestratorRunnable implements Runnable {
    public final OrchestratorHost holder;

    public OrchestratorRunnable(OrchestratorHost orchestratorHost) {
        this.holder = orchestratorHost;
    }

    @Override
    public final void run() {
        this.holder.dependency.getClass();
        ActionsOrchestrator.obtainOrchestrator().addWorkerThreadAction(new CompositeAction(new StartAction(new SurveysManager()))).orchestrate();
    }
}
