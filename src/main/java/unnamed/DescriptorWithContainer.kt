/*
 * Extends the d interface with one method, getContainer, whose result is typed c.
 */
package unnamed

interface DescriptorWithContainer : kotlin.reflect.jvm.internal.impl.descriptors.d {
    fun getContainer(): kotlin.reflect.jvm.internal.impl.descriptors.c
}
