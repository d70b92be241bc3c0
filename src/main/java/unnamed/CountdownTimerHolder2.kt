/*
 * Owns at most one TickingCountDownTimer at a time. That timer calls back into this holder's tick
 * and finish callbacks. The initial remaining time is reported as soon as the holder is built.
 */
package unnamed

class CountdownTimerHolder2(
        val onTickCallBack: (Long) -> Unit,
        var onFinishCallBack: () -> Unit,
        remainingTime: Long = 0
) {
    private var timer: TickingCountDownTimer? = null

    init {
        onTickCallBack(remainingTime)
    }

    fun restartTimer(millisInFuture: Long, countDownInterval: Long) {
        stopTimer()
        startTimer(millisInFuture, countDownInterval)
    }

    fun startTimer(millisInFuture: Long, countDownInterval: Long) {
        // The reference is overwritten without cancelling; use restartTimer when a timer may
        // already be running.
        timer = TickingCountDownTimer(millisInFuture, countDownInterval, this).also { it.start() }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }
}
