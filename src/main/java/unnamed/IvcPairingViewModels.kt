package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit.GetPopInitUseCase
import com.pelderio.core.facade.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/** The pop id the car back end gives when the IVC pairing starts (data sharing accepted). */
data class PopInitResponse(val popId: String)

/** The proof of presence that the car back end has validated. */
data class PopValidResult(val popId: String)

/**
 * The IVC pairing's data sharing step (IvcDataPrivacyPopInitFragment): starts the pairing on the
 * car back end (pop init) and gives its pop id, or the error's wording.
 */
class IvcPopInitViewModel(private val getPopInitUseCase: GetPopInitUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val popInitIdMutableLiveData = MutableLiveData<OneShotEvent<Resource<PopInitResponse>>>()
    val popInitIdLiveData: LiveData<OneShotEvent<Resource<PopInitResponse>>> = popInitIdMutableLiveData

    fun postPopInit() {
        getPopInitUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { popInitIdMutableLiveData.value = OneShotEvent(Resource.loading()) }
            .subscribe({ domain ->
                popInitIdMutableLiveData.value = OneShotEvent(
                    if (domain.errorMessage != null) Resource.error(domain.errorMessage)
                    else Resource.success(PopInitResponse(domain.popId))
                )
            }, { popInitIdMutableLiveData.value = OneShotEvent(Resource.error(it.message.orEmpty())) })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}

/**
 * The IVC pairing's mileage step (IvcMileageFragment): sends the mileage read on the car as the
 * proof of presence of the pop id.
 */
class IvcMileageViewModel(private val popValidationUseCase: PopValidationUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val popValidMutableLiveData = MutableLiveData<OneShotEvent<Resource<PopValidResult>>>()
    val popValidLiveData: LiveData<OneShotEvent<Resource<PopValidResult>>> = popValidMutableLiveData

    fun postPopValid(popId: String, mileageValue: String) {
        popValidationUseCase.execute(popId, mileageValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { popValidMutableLiveData.value = OneShotEvent(Resource.loading()) }
            .subscribe({ popValidMutableLiveData.value = OneShotEvent(Resource.success(PopValidResult(popId))) },
                { popValidMutableLiveData.value = OneShotEvent(Resource.error(it.message.orEmpty())) })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}

/** Enables the button once the text holds at least minLength characters. */
class ValidateButtonWatcher(private val button: View, private val minLength: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        button.isEnabled = (s?.length ?: 0) >= minLength
    }
}
