/*
 * Reacts to session state values. START makes the owner subscribe, and FINISH hands the owner's
 * current subscription to DisposableHelper.a. Any other state, including null, does nothing.
 */
package unnamed;

import com.instabug.library.model.session.SessionState;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

public final class SessionStateObserver implements ValueConsumer {

  public final SubscriptionOwner subscriptionOwner;

  public SessionStateObserver(SubscriptionOwner subscriptionOwner) {
    this.subscriptionOwner = subscriptionOwner;
  }

  @Override
  public final void accept(Object value) {
    SessionState sessionState = (SessionState) value;
    if (sessionState == SessionState.START) {
      subscriptionOwner.subscribe();
    } else if (sessionState == SessionState.FINISH) {
      LambdaObserver subscription = subscriptionOwner.subscription;

      // Skips the call when the owner holds no subscription.
      if (subscription != null) {
        DisposableHelper.a(subscription);
      }
    }
  }
}
