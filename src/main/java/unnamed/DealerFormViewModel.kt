/*
 * Loads the stored person and sends dealer messages, publishing each result as a Resource through
 * its own LiveData. Every subscription goes into one CompositeDisposable, which is cleared when
 * the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.PersonRepository
import com.pelderio.personrepo.models.GPerson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import okhttp3.ResponseBody

class DealerFormViewModel(
    private val personRepository: PersonRepository,
    private val writeToDealerUseCase: DealerMessageSender,
    private val dealerFormUiMapper: DealerFormMapper,
    private val prefs: PreferencesManager,
    private val genericErrorConverter: GenericErrorConverter<GPerson>,
    private val trackScreenWriteToDealerUseCase: DealerMessageTracker

) : BaseViewModel() {

    private val personLiveDataMutable = MutableLiveData<Resource<GPerson>>()
    /**
     * The mutable source stays private, so only this class posts person results and the UI can
     * only observe them.
     */
    val personLiveData: LiveData<Resource<GPerson>> = personLiveDataMutable


    private val responseWriteMutable = MutableLiveData<Resource<ResponseBody>>()
    val responseWriteFromServer: LiveData<Resource<ResponseBody>> = responseWriteMutable
    /**
     * Holds every observer started by retrievePerson and writeToDealer until the ViewModel is
     * cleared.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Clearing disposes pending observers so no result is posted after the ViewModel is gone;
        // the container itself stays usable.
        disposables.clear()
        super.onCleared()
    }


    fun retrievePerson() {
        val observer = ResultLiveDataObserver(personLiveDataMutable, genericErrorConverter)
        // The person id is read from preferences on each call, so a changed id applies to the next
        // retrieval.
        personRepository.getPersonByIdFromDb(prefs.personId)
            .toObservable()
            .compose(applySchedulers())
            .subscribe(observer)
        // The observer is the disposable here, so it is added after subscribing.
        observer.addTo(disposables)
    }

    fun trackScreenWriteToDealer(){
        trackScreenWriteToDealerUseCase.execute()
    }

    fun writeToDealer(dealerFormUi: DealerFormUi) {
        val observer = ResponseWriteObserver(responseWriteMutable)
        // The UI form is mapped to the domain form before sending, and the server reply goes into
        // responseWriteFromServer.
        writeToDealerUseCase.sendMessage(dealerFormUiMapper.toDealerForm(dealerFormUi))
                .compose(applySchedulersSingle())
                .subscribe(observer)
        observer.addTo(disposables)
    }
}
