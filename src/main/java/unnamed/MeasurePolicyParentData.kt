package unnamed

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Carries a measure policy to the parent layout as parent data.
 */
class MeasurePolicyParentData(val measurePolicy: SectionMeasurePolicy) : ParentDataModifier {
    /**
     * Ignores incoming parent data; the parent reads measurePolicy from this object.
     */
    override fun Density.modifyParentData(parentData: Any?) = this@MeasurePolicyParentData
}
