/*
 * Ignores the converter and wraps the same FloatSpec in a new FloatVectorizedSpec on each call.
 */
package unnamed

public class VectorizerFactory<T>(
    val floatSpec: FloatSpec
) : Vectorizer<T> {
    override fun <V : AnimVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedSpec<V> {
        return FloatVectorizedSpec(floatSpec)
    }
}
