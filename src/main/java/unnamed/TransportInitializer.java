/*
 * Collects reporters. When the config enables transport, it passes the context and
 * TransportDestination.instance to the datatransport runtime class d, then adds one
 * TransportReporter. Otherwise the list stays empty.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class TransportInitializer {
   public final ArrayList reporters = new ArrayList<>();

   public TransportInitializer(Context context, ReportingConfig config) {
      if (config.isTransportEnabled()) {
         TransportReporter reporter = new TransportReporter();
         TransportDestination destination = TransportDestination.instance;
         // b receives the context before a() is called on the same class.
         com.google.android.datatransport.runtime.d.b(context);
         com.google.android.datatransport.runtime.d.a().c(destination);
         if (TransportDestination.supportedEncodings.contains(new Encoding("json"))) {
         }

         this.reporters.add(reporter);
      }

   }

   /**
    * Leaves the reporters list empty.
    */
   public TransportInitializer() {
   }
}
