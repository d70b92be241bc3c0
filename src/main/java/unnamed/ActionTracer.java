/*
 * Returns the current action trace, or creates one for the request when none exists. Either way it
 * begins the trace and sets its end time to the current elapsed time.
 */
package unnamed;

public final class ActionTracer {
   public static final int FLAGS_NONE;

   static {
      FLAGS_NONE = 0;
      boolean enabled = FlagHolder.enabled;
   }

   public static ActionTrace startActionTrace(final ActionRequest request, final String name) {
      ActionTrace trace = ActionTrace.current;
      if (trace == null) {
         trace = ActionTrace.create(name, com.dynatrace.android.agent.data.a_2.b(request.startTime, false), Tags.actionProvider.tracer);
         // Offset is the request start minus the trace's start, e.g. 1500 - 1000 = 500.
         trace.offset = request.startTime - trace.timing.startTime;
         trace.source = request.source;
      }

      trace.begin();
      trace.timing.setEndTime(ElapsedClock.INSTANCE.nowMillis());
      return trace;
   }
}
