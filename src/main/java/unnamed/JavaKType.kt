/*
 * Gives a Kotlin type view that also exposes its Java reflection type, together with annotations,
 * arguments, classifier and nullability.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KTypeProjection

interface JavaKType : KTypeBase {
    val javaType: Type
    override val annotations: List<Annotation>
    override val arguments: List<KTypeProjection>
    override val classifier: KClassifier?
    override val isMarkedNullable: Boolean
}
