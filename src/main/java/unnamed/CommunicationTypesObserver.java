package unnamed;

import android.view.View;

import com.pelderio.core.facade.Resource;
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse;
import com.pelderio.personrepo.models.countriesvalues.Values;

import io.reactivex.observers.DisposableObserver;

import java.util.Iterator;

/**
 * Passes the result to the presenter's view when one is attached. Visibility is set either way.
 */
public final class CommunicationTypesObserver extends DisposableObserver {
   public final SignUpPresenter presenter;

   public CommunicationTypesObserver(SignUpPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(Throwable error) {
      SignUpPresenter presenter = this.presenter;
      RegistrationListener view = presenter.view;
      if (view != null) {
         view.onGetCommunicationTypes(Resource.error(error));
      }

      // On error the section is hidden even when no view is attached.
      presenter.visibility.set(View.GONE);
   }

   @Override
   public final void onNext(Object item) {
      CountriesValuesResponse response = (CountriesValuesResponse)item;
      SignUpPresenter presenter = this.presenter;
      RegistrationListener view = presenter.view;
      if (view != null) {
         view.onGetCommunicationTypes(Resource.success(response));
      }

      // visible only when at least one value is active
      Iterator<Values> iterator = response.getValues().iterator();
      // Starts as GONE and switches to VISIBLE. An empty values list leaves the section
      // hidden.
      int visibility = View.GONE;
      while (iterator.hasNext()) {
         if (iterator.next().isActiveStatus()) {
            visibility = View.VISIBLE;
            break;
         }
      }

      presenter.visibility.set(visibility);
   }
}
