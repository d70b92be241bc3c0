package unnamed

import androidx.compose.animation.b

// Wrapper to access the internal transition data
internal class AnimationDataHolder(private val data: TransitionData) : b() {
    /**
     * Returns the exact instance given to the constructor.
     */
    override fun getData() = data
}
