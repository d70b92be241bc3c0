package unnamed

import android.annotation.SuppressLint
import com.lorrovia.sdk.ubform.LorroviaInternal

/**
 * Lorrovia SDK UBComponent Holder.
 */

internal object LorroviaComponentHolder {
    /**
     * Replaces the SDK's component when set.
     */
    var mock: ServiceLocator2? = null

    @SuppressLint("VisibleForTests")
    operator fun invoke(): ServiceLocator2 {
        // A non-null mock always wins over the SDK singleton's component.
        return mock ?: LorroviaInternal.getInstance().component
    }
}
