/*
 * Forwards each tick's remaining milliseconds and the finish event to the owning holder's
 * callbacks.
 */
package unnamed

import android.os.CountDownTimer

internal class TickingCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val holder: CountdownTimerHolder2
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        // The holder's var is read at finish time, so a reassigned callback applies.
        holder.onFinishCallBack()
    }

    override fun onTick(millisUntilFinished: Long) {
        holder.onTickCallBack(millisUntilFinished)
    }
}
