package unnamed

/** The legacy paired car page's header: what its presenter (CarouselListener) shows on the header view. */
interface CarHeaderContract {

    interface View {
        fun initView(showBattery: Boolean, showCarText: Boolean, imageUrl: String?)

        /** batteryColors: two theme colour attributes and the battery icon (calculateColor). */
        fun setBatteryGauge(progress: Float, batteryColors: Triple<Int, Int, Int>)

        fun showPrivacyState(carDataText: String)

        fun updateBatteryInhibitorStatus(showPictoError: Boolean, iconRes: Int)

        fun setBatteryCarouselItems(batteryCarouselUiModels: List<CarouselUiModel>)

        fun updateCarData(carData: String?)
    }
}
