package unnamed

/** A screen whose drawing follows the theme: electric or thermal (FormSrcStep1Fragment). */
interface DrawableSelector {
    fun setElectricDrawable()

    fun setThermalDrawable()
}
