package unnamed

import androidx.compose.animation.core.TwoWayConverter

// wraps two unary functions as a two-way converter
class VectorConverterPair<T, V : AnimationVector>(
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T
) : TwoWayConverter<T, V>
