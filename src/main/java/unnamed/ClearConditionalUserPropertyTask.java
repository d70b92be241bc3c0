/*
 * A queued task that, when execute runs, asks the host's logger to clear the conditional user
 * property named by propertyName, using the origin and parameters captured at construction.
 */
package unnamed;

import android.os.Bundle;

public final class ClearConditionalUserPropertyTask extends EventService.EventBase {

   public final EventService measurementHost;
   public final String propertyName;
   public final String origin;
   public final Bundle parameters;

   public ClearConditionalUserPropertyTask(EventService measurementHost, String propertyName, String origin, Bundle parameters) {
      // This is a qualified super call: EventBase is an inner class, so its enclosing instance is
      // bound to measurementHost.
      measurementHost.super(true);
      this.measurementHost = measurementHost;
      this.propertyName = propertyName;
      this.origin = origin;
      this.parameters = parameters;
   }

  @Override
  public final void execute() {
      EventLogger2 logger = measurementHost.logger;
      Preconditions2.checkNotNull(logger);
      logger.clearConditionalUserProperty(propertyName, origin, parameters);
  }
}
