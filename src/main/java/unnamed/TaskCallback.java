/*
 * One callback object that serves several interfaces. Each interface method casts target to the
 * type it needs and forwards to it, so an instance must be built with a target that matches the
 * method that will be called, or that call throws ClassCastException. Only then reads kind: kind 4
 * releases a CountDownLatch, and any other kind turns a Task's Bundle result into a string or an
 * IOException.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.accenture.bradeza.features.carstatus.paired.domain.usecase.CoroutinesPollingUseCase;
import com.google.android.gms.tasks.Task;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.myrui.widget.PoweredEdit;
import com.pelderio.zepass.ui.feature.add.AddZePassFragment;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskCallback implements CallbackToFutureAdapter.Resolver, DoubleFunction, Predicate3, ResultRegistry.ResultCallback, TaskContinuation, DeferredValue.ValueHandler, Consumer3, PoweredEdit.OnIconClickListener {
   public final Object target;
   /**
    * Selects the branch in then; the other methods ignore it.
    */
   public final int kind;
   
   public TaskCallback(Object target, int kind) {
                                                  
      this.kind = kind;
      this.target = target;
   }
   
   @Override
   public final double invoke(double x) {
      // Passes the target, cast to TransferParameters, and x to Rgb.m.
      return Rgb.m((TransferParameters)this.target, x);
   }
   
   @Override
   public final Object then(Task task) {
      try {
         switch(this.kind) {
         case 4: {
            CountDownLatch latch = (CountDownLatch)this.target;
            ExecutorService executor = SharedExecutors.executor;
            latch.countDown();
            return null;
         }
         default: {
            // getResult rethrows an IOException from a failed task, and a null bundle becomes
            // SERVICE_NOT_AVAILABLE.
            Bundle bundle = (Bundle)task.getResult(IOException.class);
            if(bundle != null) {
               // Keys are tried in order: registration_id, then unregistered, and each is returned
               // when present. Only when both are absent is error consulted.
               String v0 = bundle.getString("registration_id");
               if(v0 == null) {
                  v0 = bundle.getString("unregistered");
                  if(v0 == null) {
                     v0 = bundle.getString("error");
                     // An error of RST gives INSTANCE_ID_RESET, any other non-null error becomes
                     // the IOException message, and a missing error gives SERVICE_NOT_AVAILABLE.
                     if(!"RST".equals(v0)) {
                        if(v0 != null) {
                           throw new IOException(v0);
                        }
                        
                        bundle.toString();
                        new Throwable();
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                     }
                     
                     throw new IOException("INSTANCE_ID_RESET");
                  }
               }
               
               return v0;
            }
            
            throw new IOException("SERVICE_NOT_AVAILABLE");
         }
         }
      } catch (Throwable thrown) {
         // Rethrows whatever was thrown, including the checked IOExceptions above, unchanged
         // through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }
   
   @Override
   public final boolean test(Object x) {
      return CoroutinesPollingUseCase.testPredicate((UnaryFunction)this.target, x);
   }
   
   @Override
   public final void onIconClick(MotionEvent event) {
      AddZePassFragment.onCameraViewTouched((AddZePassFragment)this.target, event);
   }
   
   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      JpegConverter converter = (JpegConverter)this.target;
      // The completer is stored while holding the converter's lock. The returned string is the
      // label CallbackToFutureAdapter attaches to the future.
      synchronized(converter.lock) {
         converter.closeCompleter = completer;
         return "YuvToJpegProcessor-close";
      }
   }
   
   @Override
   public final void handle(Provider5 provider) {
      MetricsController opsMetricsController = (MetricsController) this.target;
      Tracker tracker = (Tracker)provider.get();
      EventForwarder forwarder = new EventForwarder(tracker);
      TrackerListener handler = new TrackerListener();
      // Tries the clx origin first and falls back to crash; if neither registration succeeds,
      // nothing else is wired.
      Tracker.Registration registration = tracker.register("clx", handler);
      if (registration == null) {
        registration = tracker.register("crash", handler);
      }
      if (registration != null) {
        AppUpdateBridge bridge = new AppUpdateBridge(3);
        TimedRecorder timeRecorder = new TimedRecorder(forwarder, TimeUnit.MILLISECONDS);
        synchronized (opsMetricsController) {
          // Each emitter overwrites bridge.delegate in turn, so it ends as the last one: with
          // emitters A then B it is B. The same bridge and recorder then go to both the listener
          // and the controller, all while holding the controller's monitor.
          Iterator it = opsMetricsController.emitters.iterator();
          while (it.hasNext()) {
            bridge.delegate = (EventEmitter) it.next();
          }
          handler.bridge = bridge;
          handler.recorder = timeRecorder;
          opsMetricsController.bridge = bridge;
          opsMetricsController.recorder = timeRecorder;
        }
      }
    }
   
   @Override
   public final void onResult(Bundle bundle, String key) {
      // Forwards to MileagePairingActivity's handler, which takes key before bundle.
      MileagePairingActivity.onInteractiveBannerShowListener((MileagePairingActivity)this.target, key, bundle);
   }
   
   /** Rethrows any throwable, checked or not, without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked, so the original throwable propagates as it is. The
      // RuntimeException return type lets callers write throw.
      throw (T) thrown;
   }
}
