/*
 * Ends a tracked activity action once and sends its end event through the action tracker. The
 * endEvent and actionTracker fields must be set before endAction runs. The finished check and the
 * dispatched flag together keep a repeated end from stamping or sending anything twice.
 */
package unnamed;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.lifecycle.event.ActivityEventType;

public final class ActivityAction extends ActionBase {
    public ObservableLoader<ActivityEventType> endEvent;
    public ActionTracker actionTracker;

    public ActivityAction(String name, EventType eventType, long startTime, com.dynatrace.android.agent.data.a_2 agentData, int index, boolean flag) {
        super(name, eventType, startTime, agentData, index, flag);
    }

    @Override
    public final StringBuilder createDescription() {
        return new StringBuilder();
    }

    /**
     * Passes false to the base end whatever flag it receives. The end time is taken from the
     * tracker's time provider only by the call that wins the flag, so it is set just before the
     * single dispatch.
     */
    @Override
    public final void endAction(boolean flag) {
        if (this.finished) {
            return;
        }
        super.endAction(false);
        ActionTracker actionTracker = this.actionTracker;
        ObservableLoader<ActivityEventType> endEvent = this.endEvent;
        // getClass() fails with a NullPointerException here if no tracker was assigned.
        actionTracker.getClass();
        // the end event is dispatched only once
        if (endEvent.getDispatched().compareAndSet(false, true)) {
            endEvent.setEndTime(actionTracker.timeProvider.now());
            actionTracker.eventDispatcher.getClass();
            EventDispatcher.dispatch(endEvent);
        }
    }
}
