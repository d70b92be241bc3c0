/*
 * Builds a JVM signature string by pairing a class's internal name with the given JVM descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

fun SignatureBuildingComponents.buildJvmSignature(
    classDescriptor: ClassDescriptor,
    jvmDescriptor: String,
): String {
    return signature(
        internalName = ClassDescriptorNames.internalName(classDescriptor),
        jvmDescriptor = jvmDescriptor
    )
}
