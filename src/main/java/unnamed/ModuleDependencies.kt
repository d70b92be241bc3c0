/*
 * Declares two lists and one set of module descriptors, exposed through three accessors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

internal interface ModuleDependencies {
    fun a(): List<ModuleDescriptorImpl>

    fun b(): List<ModuleDescriptorImpl>

    fun c(): Set<ModuleDescriptorImpl>
}
