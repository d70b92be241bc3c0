/*
 * Event type that passes name, id, event type, start time, parent event, crash counter and
 * rage-tap flag unchanged to DynatraceEvent and adds nothing.
 */
package unnamed;

import com.dynatrace.android.agent.EventType;

public final class DynatraceActionEvent extends DynatraceEvent {
  public DynatraceActionEvent(
      String name, int id, EventType type, long startTime, com.dynatrace.android.agent.data.a_2 parentEvent, int crashCounter, boolean isRageTap) {
    super(name, id, type, startTime, parentEvent, crashCounter, isRageTap);
  }
}
