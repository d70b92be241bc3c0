/*
 * Per-child layout data carrying a mutable fraction of the cross axis to fill.
 */
package unnamed

data class FlowLayoutData(var fillCrossAxisFraction: Float)
