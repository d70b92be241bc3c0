package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations

/** Combines two annotation sets, skipping an empty one. */
fun merge(first: Annotations, second: Annotations): Annotations = when {
    // Returns the other set rather than wrapping an empty one; two empty sets give second.
    first.isEmpty() -> second
    second.isEmpty() -> first
    else -> CompositeAnnotations(first, second)
}
