/*
 * Routes a success result by type: type 0 may start a topic sync on the messaging side, and any
 * other type passes the result to a location listener callback.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bradeza.googleservices.utils.MRLocationListener;

public final class SuccessDispatcher implements SuccessListener {

	   public final int dispatchType;
	   public final Object target;

	   public SuccessDispatcher(Object object, int dispatchType) {
	      this.dispatchType = dispatchType;
	      this.target = object;
	   }

	   @Override
	   public final void onSuccess(Object result) {
	      switch(this.dispatchType) {
	      case 0:
	         FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.target;
	         TopicSyncer result1 = (TopicSyncer)result;
	         if(firebaseMessaging.g.b() && result1.pendingOperations.peek() != null) {
	            boolean isCompleted;
	            // The syncing flag is read under the syncer's lock, so a sync that is already
	            // running is not scheduled again.
	            synchronized(result1) {
	               isCompleted = result1.syncing;
	            }

	            if(!isCompleted) {
	               // A zero delay asks for the sync right away.
	               result1.scheduleSync(0L);
	            }
	         }
	         break;
	      default:
	         MRLocationListener.invokeCallback((UnaryFunction)this.target, result);
	      }

	   }
}
