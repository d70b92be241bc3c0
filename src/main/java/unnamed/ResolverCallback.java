/*
 * A single object that serves three callback roles, with target and payload cast differently by
 * each method. onResult forwards a result to two callbacks, attachCompleter branches on kind, and
 * test filters timed entries. Callers must construct it with the argument types that the method
 * they use expects, or the casts throw.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class ResolverCallback implements CallbackToFutureAdapter.Resolver, ResultSource.ResultCallback, Predicate3 {
   public final int kind;
   public final Object target;
   public final Object payload;

   public ResolverCallback(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public void onResult(Provider5 result) {
      ResultSource.ResultCallback first = (ResultSource.ResultCallback)this.target;
      ResultSource.ResultCallback second = (ResultSource.ResultCallback)this.payload;
      // The target callback is notified before the payload callback.
      first.onResult(result);
      second.onResult(result);
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      int kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      switch (kind) {
         case 0:
            ZoomController zoomController = (ZoomController)target;
            FractionProvider zoomState = (FractionProvider)payload;
            androidx.camera.camera2.internal.d task = new androidx.camera.camera2.internal.d(1, zoomController, completer, zoomState);
            // The completer is handed to the task run on the zoom controller's executor; the
            // returned string serves as the future's debug tag.
            zoomController.executor.execute(task);
            return "setZoomRatio";
         default:
            AtomicReference reference = (AtomicReference)target;
            String name = (String)payload;
            reference.set(completer);
            // For any other kind, the completer is stored in the reference for later completion. A
            // payload of "Preview", for example, yields the tag "Preview-Surface".
            return name + "-Surface";
      }
   }

   // True when the entry is stale or has expired before the label's start
   @Override
   public boolean test(Object o) {
      TimestampedStatusRepository repository = (TimestampedStatusRepository)this.target;
      TimedLabel label = (TimedLabel)this.payload;
      TimedEntry entry = (TimedEntry)o;
      Object defaultStatus = TimestampedStatusRepository.DEFAULT_STATUS;
      long now = repository.clock.now();
      // For example, with now 10000, last update 4000 and label end 5000, the age is 6000 > 5000,
      // so the result is true regardless of the expiry.
      return now - entry.getLastUpdatedMillis() > label.getEndMillis() || entry.getExpiryMillis() < label.getStartMillis();
   }
}
