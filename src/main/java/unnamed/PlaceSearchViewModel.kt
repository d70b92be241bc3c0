/*
 * ViewModel for place search. It wraps Maps API autocomplete and reverse-geocoding calls into
 * LiveData resources, holds shipping and billing country codes, and exposes postcode regexes from
 * two use cases. It also throttles error messages: once a key is posted, repeats are ignored for
 * two seconds. All Rx subscriptions go into one CompositeDisposable that is cleared when the
 * ViewModel is destroyed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.data.MapsApiService
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import com.pelderio.common.features.postcode.domain.model.CountryCodeRegex
import com.pelderio.core.facade.Resource
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PlaceSearchViewModel internal constructor(
    private val getCountriesRegexUseCase: PostcodeRegexProvider,
    private val getCountryOfResidenceRegexUseCase: PostalCodeRegexUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * A custom getter, so the use case runs again on every read rather than caching its result.
     */
    val countriesRegex: List<CountryCodeRegex>? get() = getCountriesRegexUseCase.execute()
    val countryOfResidenceRegex: String get() = getCountryOfResidenceRegexUseCase.execute()

    private val _shippingCountryCode = MutableLiveData<String>()
    private val _billingCountryCode = MutableLiveData<String>()
    val shippingCountryCode: LiveData<String> get() = _shippingCountryCode
    val billingCountryCode: LiveData<String> get() = _billingCountryCode

    /**
     * Must be assigned before complete or getAddress is called; otherwise accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapsApiService: MapsApiService
    var places = MutableLiveData<Resource<List<PlaceDetailsResponse>>>()
    var currentAddress = MutableLiveData<Resource<PlaceDetailsResponse>>()

    private val errorMessageSource = MutableLiveData<String>()
    val errorMessage get() = errorMessageSource as LiveData<String>

    /**
     * Key mapped to false means that message is currently showing and blocked; an absent key or
     * true allows it to show.
     */
    private val errorMessages = hashMapOf<String, Boolean>()

    private fun setErrorMessage(key: String, show: Boolean) {
        // Stores the inverse of show, so showing blocks the key and hiding unblocks it.
        errorMessages[key] = !show
        if (show) {
            errorMessageSource.postValue(key)
        }
    }

    fun onShippingCountryCodeChanged(countryCode: String?) {
        // Uses setValue, so these handlers must be called on the main thread, unlike postValue in
        // setErrorMessage.
        _shippingCountryCode.value = countryCode
    }

    fun onBillingCountryCodeChanged(countryCode: String?) {
        _billingCountryCode.value = countryCode
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending error timers and in-flight place requests, so their callbacks do not
        // run after the ViewModel is cleared.
        disposables.clear()
    }

    /**
     * Try to set an error message.
     *
     * @param key The key to use for this error message. It will be sent to [errorMessage], so
     * you can filter the errors that you will handle.
     */
    fun tryErrorMessage(key: String) {
        // An absent key reads as null, which passes this check. A second call with the same key
        // within 2000 ms finds false and is dropped.
        if (errorMessages[key] != false) {
            setErrorMessage(key, true)
            // The key is unblocked after the timer on the main thread; the error callback does the
            // same, so a failed timer cannot leave the key blocked.
            Completable.timer(2000, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        setErrorMessage(key, false)
                    },
                    {
                        setErrorMessage(key, false)
                    }
                )
                .also { disposables.add(it) }
        }
    }

    fun complete(
        input: String,
        location: LatLng? = null,
        isPlaceDetailRequest: Boolean = true
    ) {
        mapsApiService.autocompleteWithPlaceDetail(input, location, isPlaceDetailRequest)
            .map { it.filterNotNull() } // the list's type allows nulls; RxJava lets none through
            .compose(applySchedulersSingle())
            .subscribeWith(ResourceObserver(places))
            .also { disposables.add(it) }
    }

    fun getAddress(location: LatLng) {
        mapsApiService.placeDetailsFromLocation(location)
            .compose(applySchedulersSingle())
            .subscribeWith(ResourceObserver(currentAddress))
            .also { disposables.add(it) }
    }
}
