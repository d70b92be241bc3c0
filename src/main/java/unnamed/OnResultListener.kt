/*
 * Callback interface that receives a ModuleDescriptor once a result exists.
 */
package unnamed

interface OnResultListener {
    fun onResult(result: ModuleDescriptor)
}
