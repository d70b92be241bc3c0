package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.pelderio.core.models.Car;

import java.util.List;

/**
 * The account's cars held in memory and the car the app shows (CarListManager). A Java interface,
 * so that Kotlin callers may read each member as a property or through its getter.
 */
public interface CarListCache {
    List<Car> getCarList();

    @Nullable
    Car getCurrentCar();

    MutableLiveData<Car> getCurrentCarData();

    void setCurrentCarData(@Nullable Car currentCar);
}
