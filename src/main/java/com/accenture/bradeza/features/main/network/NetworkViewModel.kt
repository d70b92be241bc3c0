package com.accenture.bradeza.features.main.network

import unnamed.ConnectivityStatusSource
import kotlinx.coroutines.flow.Flow
import unnamed.GetNoNetworkBannerWordingUseCase
import unnamed.InteractiveBannerData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.VehicleAlertUiMapper

class NetworkViewModel(
    networkMonitor: ConnectivityStatusSource,
    private val noNetworkBannerWordingUseCase: GetNoNetworkBannerWordingUseCase
) : ViewModel() {

    /**
     * One mapper instance per view model, reused for the banner wording.
     */
    private val wordingMapper = VehicleAlertUiMapper()

    // Online or not
    val isOnline: Flow<Boolean> = networkMonitor.isOnline()

    // Whether the internet is available, false until updated
    val isInternetAvailable = MutableLiveData(false)

    // To get no network banner wording
    val noNetworkBannerWording: InteractiveBannerData? by lazy {
        // Runs the use case only on first access; later reads return the same mapped value.
        wordingMapper.toUiModel(noNetworkBannerWordingUseCase.execute())
    }
}
