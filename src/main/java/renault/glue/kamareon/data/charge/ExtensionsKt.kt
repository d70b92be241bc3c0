/*
 * Returns the first non-pending status, checking entries lazily; an empty or all-pending list
 * gives PENDING.
 */
package renault.glue.kamareon.data.charge

import com.pelderio.network.lp.PollStatus
import renault.glue.kamareon.data.models.srp.SrpLoginInfo

fun List<SrpLoginInfo>.toPollData(): PollStatus =
    asSequence().map { it.toPollStatus() }.find { it != PollStatus.PENDING } ?: PollStatus.PENDING
