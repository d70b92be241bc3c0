/*
 * Keeps an in-memory copy of the car list by subscribing, at construction, to the repository's
 * database flowable on the io scheduler and replacing the list on each emission. The current car
 * is found by matching each car's VIN against a string read from prefs. A LiveData holds the
 * current car data and is written only when the new value differs from the held one. Before the
 * first emission the list is empty, so getCurrentCar returns null.
 */
package unnamed

import com.pelderio.core.models.Car
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subscribers.DisposableSubscriber
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers

class CarListManager constructor(
    var prefs: PreferencesManager,
    var carRepository: CarDataSource,
    private val remoteConfig: RemoteConfig,
    private val preferenceStore: FlagStorage
) : CarListCache {

    // Holds the subscription to the car list stored in the database
    private val disposables = CompositeDisposable()

    /**
     * onNext swaps the whole list reference from an io thread, so volatile lets readers on other
     * threads see the latest list.
     */
    @Volatile
    private var carList: MutableList<Car> = mutableListOf()

    private val currentCarData = MutableLiveData<Car>()

    override fun getCarList(): MutableList<Car> = carList

    override fun getCurrentCarData() = currentCarData

    @Deprecated("Tight coupling", ReplaceWith("Car.fromCar"))
    val carFeaturesConfig
        get() = getCurrentCar()?.let {
            CarFeaturesConfig(
                serviceAvailability = ServiceAvailability(it),
                remoteConfig = remoteConfig,
                preferenceStore = preferenceStore
            )
        }

    init {
        launchCarList()
    }

    private fun launchCarList() {
        val carListObservable = carRepository.getFlowableCarListFromDb()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        val observer = object : DisposableSubscriber<List<Car>>() {
            override fun onNext(t: List<Car>?) {
                // A null emission clears the list rather than keeping the previous one.
                carList = t?.toMutableList() ?: mutableListOf()
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        }

        carListObservable.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Searches the current car
     */
    override fun getCurrentCar() = carList.find { car ->
        car.vin == prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
    }

    override fun setCurrentCarData(currentCar: Car?) {
        // Skips the write when the held car equals the new one, so observers are not notified
        // again; when the held value is null the write happens even for a null argument.
        if (currentCarData.value?.equals(currentCar) == true) return
        currentCarData.value = currentCar
    }

}
