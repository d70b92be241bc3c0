package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.core.models.Car
import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum

/**
 * The legacy paired car page's header presenter: shows the car image or the battery gauge and pager
 * (battery status), the lock state or the data privacy state as the car data text, and the battery
 * inhibitor pictogram.
 */
class CarouselListener(
    private val wording: Map<String, String>,
    private val mileageFormatter: MileageFormatter,
    private val car: Car,
    private val carFeaturesConfig: CarFeaturesConfig,
    private val view: CarHeaderContract.View,
    private val pairedCarHeaderViewModel: PairedCarHeaderViewModel,
) {
    private val showCarText = carFeaturesConfig.hasLockStatus || carFeaturesConfig.hasLockStatusExperience

    init {
        view.initView(carFeaturesConfig.hasBatteryStatus, showCarText, carFeaturesConfig.carDomain.carImageUrl)
        if (!car.haveDataPrivacyShared()) {
            view.showPrivacyState(wording.getOrKey("data_privacy_off_title"))
        }
    }

    fun onDataLoading() {
        if (showCarText) view.updateCarData(LOADING_TEXT)
    }

    fun onDataError() {
        if (showCarText) view.updateCarData(DEFAULT_TEXT)
    }

    /** The gauge takes half the level: a full battery is the gauge's half turn. */
    fun handleBatteryStatus(resource: Resource<BatteryStatusEntity>) {
        val batteryWording = pairedCarHeaderViewModel.batteryWording
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { batteryStatus ->
                view.setBatteryGauge((batteryStatus.batteryLevel ?: 0) / 2f, calculateColor(batteryStatus))
                view.setBatteryCarouselItems(batteryStatus.toBatteryCarouselUiModel(batteryWording, mileageFormatter))
            }
            Status.ERROR -> {
                view.setBatteryGauge(0f, calculateColor(null))
                view.setBatteryCarouselItems(listOf(getDefaultBatteryCarouselUiModel(batteryWording)))
            }
            else -> Unit
        }
    }

    /** The pictogram shows while the charge is or will be blocked. */
    fun handleBatteryInhibitor(batteryInhibitorStatus: BatteryInhibitorStatusEnum) {
        view.updateBatteryInhibitorStatus(batteryInhibitorStatus.isBannerVisible(), R.drawable.ic_warning_triangle)
    }

    fun handleLockUnLock(resource: Resource<RemoteLockUnlockStatus>) {
        if (!showCarText) return
        when (resource.status) {
            Status.SUCCESS -> view.updateCarData(
                when (resource.data?.locked) {
                    true -> wording.getOrKey("status_locked")
                    false -> wording.getOrKey("status_unlocked")
                    null -> DEFAULT_TEXT
                },
            )
            Status.ERROR -> view.updateCarData(DEFAULT_TEXT)
            else -> view.updateCarData(LOADING_TEXT)
        }
    }

    private companion object {
        const val LOADING_TEXT = "..."
        const val DEFAULT_TEXT = "--"
    }
}

/** Builds the header presenter of the paired car page for the current car. */
class CarouselListenerFactory(
    private val wording: Map<String, String>,
    private val mileageFormatter: MileageFormatter,
    private val car: Car,
    private val carFeaturesConfig: CarFeaturesConfig,
    private val view: CarHeaderContract.View,
    private val pairedCarHeaderViewModel: PairedCarHeaderViewModel,
) {
    fun create() = CarouselListener(wording, mileageFormatter, car, carFeaturesConfig, view, pairedCarHeaderViewModel)
}
