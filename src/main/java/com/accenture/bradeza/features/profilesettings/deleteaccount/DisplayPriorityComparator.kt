/*
 * Orders deletion reasons by ascending displayPriority via compareValues; the activity sorts the
 * spinner's reasons with it.
 */
package com.accenture.bradeza.features.profilesettings.deleteaccount

import com.pelderio.shared.models.DeletionReason
import kotlin.comparisons.compareValues

class DisplayPriorityComparator : Comparator<DeletionReason> {
    override fun compare(o1: DeletionReason, o2: DeletionReason): Int {
        val p1 = o1.displayPriority
        val p2 = o2.displayPriority
        return compareValues(p1, p2)
    }
}
