/*
 * Copies a Compose locale list onto an editor's hint locales as platform locales, clearing the
 * hints with null when the list is empty.
 */
package unnamed

import android.view.inputmethod.EditorInfo
import androidx.compose.ui.text.intl.LocaleList

object HintLocalesHelper {

    fun setHintLocales(editorInfo: EditorInfo, localeList: LocaleList) {
        if (localeList == LocaleList.Empty) {
            editorInfo.hintLocales = null
        } else {
            val locales = localeList.map { it.platformLocale }.toTypedArray()
            editorInfo.hintLocales = android.os.LocaleList(*locales)
        }
    }
}
