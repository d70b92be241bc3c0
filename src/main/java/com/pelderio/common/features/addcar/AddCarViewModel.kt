/*
 * Publishes a UI model for the current car: retrieveCurrent reads the stored VIN, fetches that
 * car, converts it with toAddCarUI and sets it on currentCar for observers.
 */
package com.pelderio.common.features.addcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase
import kotlinx.coroutines.launch
import unnamed.AddCarUi
import unnamed.BaseViewModel
import unnamed.CurrentVinReader
import unnamed.toAddCarUI

class AddCarViewModel(
    private val getCurrentVinUseCase: CurrentVinReader,
    private val getCurrentCarUseCase: GetCurrentCarUseCase
) : BaseViewModel() {

    private val mutableCar = MutableLiveData<AddCarUi>()
    val currentCar: LiveData<AddCarUi> = mutableCar

    fun retrieveCurrent() {
        viewModelScope.launch {
            val vin = getCurrentVinUseCase.execute()
            // A null VIN and a null car lookup both fall back to AddCarUi(false, ""), so observers
            // still receive a value.
            val current = vin?.let {
                getCurrentCarUseCase(it)
            }?.toAddCarUI() ?: AddCarUi(false, "")
            mutableCar.value = current
        }
    }

}
