/*
 * Supplies a list of mood options together with an Int mood tag index.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.field.model.common.Option

interface MoodTagSource {

    fun getMoodOptions(): List<Option>

    fun getMoodTagIndex(): Int
}
