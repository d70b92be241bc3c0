/*
 * Sign-up presenter that ties its view to the lifecycle: onViewAttached, run on ON_START, takes
 * the lifecycle owner as the RegistrationListener, and onViewDetached, run on ON_STOP, drops it
 * and disposes the collected subscriptions. Constructor dependencies are final; view and
 * loadingSubject are the only fields that can be reassigned.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;

public final class SignUpPresenter implements LifecycleObserver {
   /**
    * The view starts hidden.
    */
   public final ObservableInt visibility = new ObservableInt(View.GONE);
   public final CompositeDisposable disposables = new CompositeDisposable();
   public final RemoteConfig useCase;
   public final ResourceProvider resourceProvider;
   public final FeatureVisibility analyticsTracker;
   public final RegistrationRepository registrationRepository;
   public MutableLiveData<Boolean> loadingSubject;
   public RegistrationListener view;
   public final CountriesValuesProvider configProvider;

   public SignUpPresenter(ContextProvider contextProvider, ResourceProvider resourceProvider, FeatureVisibility featureVisibility, RegistrationRepository registrationRepository, CountriesValuesProvider configProvider) {
      this.useCase = contextProvider;
      this.resourceProvider = resourceProvider;
      this.analyticsTracker = featureVisibility;
      this.registrationRepository = registrationRepository;
      this.configProvider = configProvider;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public void onViewAttached(LifecycleOwner owner) {
      // The owner must implement RegistrationListener; any other LifecycleOwner fails here with
      // ClassCastException when it starts.
      this.view = (RegistrationListener)owner;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public void onViewDetached() {
      this.view = null;
      // clear, unlike dispose, disposes the current subscriptions but keeps the container usable,
      // so work added after the next start is still tracked.
      this.disposables.clear();
   }
}
