/*
 * Supplies a FeatureDescriptor to callers through a single accessor.
 */
package unnamed

interface DescriptorProvider {
    fun getDescriptor(): FeatureDescriptor
}
