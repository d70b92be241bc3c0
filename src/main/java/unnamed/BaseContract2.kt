/*
 * Marker interface extending the Instabug library's BaseContract with no added members.
 */
package unnamed

import com.instabug.library.core.ui.BaseContract

interface BaseContract2 : BaseContract
