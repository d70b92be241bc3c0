package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListUseCase
import com.pelderio.core.facade.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Whether the user's garage is full (CarSelectorDialogFragment: a full garage opens the full-garage warning instead
 * of adding a car). The garage is full once it holds 15 cars, as CarSelectorViewModel counts it.
 */
class FullGarageViewModel(private val retrieveCarDomainListUseCase: RetrieveCarDomainListUseCase) : BaseViewModel() {

    private val disposables = CompositeDisposable()
    private val fullGarage = MutableLiveData<Resource<Boolean?>>()

    fun isFullGarageLiveData(): LiveData<Resource<Boolean?>> = fullGarage

    fun isFullGarage() {
        fullGarage.value = Resource.loading(null)
        disposables.add(
            retrieveCarDomainListUseCase()
                .map { it.size == 15 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fullGarage.value = Resource.success(it) }, { fullGarage.value = Resource.error(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
