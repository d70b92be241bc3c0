/*
 * Pairs a remote order's work state with its optional work class name.
 */
package unnamed

import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState

data class RemoteOrderWorkInfo(val workClassName: String?, val workState: RemoteOrderWorkState)
