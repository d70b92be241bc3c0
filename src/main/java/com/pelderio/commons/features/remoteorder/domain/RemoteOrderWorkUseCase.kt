/*
 * Classifies unfinished background work for a vin. From the WorkInfo list delivered through
 * workInfos.toObservable(), it takes the first unfinished entry tagged with the vin. It then
 * matches that entry's tags against the given worker class names to choose one of three states.
 */
package com.pelderio.commons.features.remoteorder.domain

import androidx.work.WorkInfo
import com.pelderio.commons.features.remoteorder.models.RemoteOrderWorkState
import com.pelderio.shared.utils.concurrent.toObservable
import com.google.common.util.concurrent.ListenableFuture as CacheSource
import io.reactivex.Observable
import unnamed.RemoteOrderWorkInfo

class RemoteOrderWorkUseCase {
    fun getWorkInfo(workInfos: CacheSource<List<WorkInfo>>, vin: String, vararg workerClassNames: String): Observable<RemoteOrderWorkInfo> =
        workInfos.toObservable().map { workInfoList ->
            val remoteOrderWorkInfo = workInfoList.firstOrNull { !it.state.isFinished && it.tags.contains(vin) }
            // Stays null when no entry was found or no tag matches; the first matching name in
            // argument order wins.
            val type = workerClassNames.firstOrNull { remoteOrderWorkInfo?.tags?.contains(it) == true }
            val remoteOrderWorkState =  when {
                remoteOrderWorkInfo == null -> RemoteOrderWorkState.NO_REMOTE_ORDER_WORK
                type != null -> RemoteOrderWorkState.REMOTE_ORDER_WORK_ONGOING
                else -> RemoteOrderWorkState.OTHER_REMOTE_ORDER_WORK_ONGOING
            }
            RemoteOrderWorkInfo(type, remoteOrderWorkState)
        }
}
