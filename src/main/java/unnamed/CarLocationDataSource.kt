/*
 * Looks up a car location by VIN as an RxJava Maybe, and inserts one returning a Long.
 */
package unnamed

import io.reactivex.Maybe

interface CarLocationDataSource {
    fun getCarLocationByVin(vin: String?): Maybe<CarLocationEntity>
    fun insert(carLocation: CarLocationEntity): Long
}
