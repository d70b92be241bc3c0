/*
 * Remembers, for each name, which call-type bits it has seen, and approves a call only when none
 * of its bits were seen before. For example, types 1 and then 2 pass, but a later 1 or 3 is
 * refused.
 */
package unnamed

class CallApprovalTracker {
    private val approvalFlags = HashMap<String, Int>()

    fun approveCall(name: String, callType: Int): Boolean {
        val approvedValue = approvalFlags[name] ?: 0
        val isAccepted = approvedValue and callType != 0
        approvalFlags[name] = approvedValue or callType
        return isAccepted.not()
    }
}
