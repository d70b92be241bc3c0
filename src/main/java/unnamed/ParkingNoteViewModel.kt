package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The parking note page's car: read from the app's car database, and written back there with its
 * new note (the note is kept on this device only).
 */
class ParkingNoteViewModel(private val carRepository: CarDataSource) : ViewModel() {

    private val disposables = CompositeDisposable()

    fun getCar(vin: String): LiveData<Resource<Car>> {
        val result = MutableLiveData<Resource<Car>>()
        disposables.add(
            carRepository.getSingleCarFromDb(vin).subscribeOn(Schedulers.io()).subscribe(
                { car -> result.postValue(Resource.success(car)) },
                { error -> result.postValue(Resource.error(error.message)) }
            )
        )
        return result
    }

    /** Gives the number of cars updated (1), or an error. */
    fun updateCar(car: Car): LiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        viewModelScope.launch {
            result.value = runCatching { carRepository.updateCarInDb(car) }
                .fold({ Resource.success(it) }, { Resource.error(it.message) })
        }
        return result
    }

    override fun onCleared() {
        disposables.clear()
    }
}
