package unnamed

import com.dacia.mydacia.one.fr.R

/** The attributes GaugeProgressView reads, by index: declare-styleable GaugeProgressView (res/values/attrs_gauge.xml). */
object GaugeStyleable {
    @JvmField
    val ATTRS: IntArray = R.styleable.GaugeProgressView
}
