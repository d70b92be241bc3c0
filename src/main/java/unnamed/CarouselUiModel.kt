package unnamed

/** A page of the battery carousel (BatteryPagerLayout): the first or the second battery page. */
sealed class CarouselUiModel
