/*
 * Counts down on each Timer run and reports to a CountdownController. Updates for each tick go out
 * only when repeat is set. Every run after the count reaches zero calls onCountdownFinished and
 * reports the remaining value.
 */
package unnamed;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {

    public int remainingCount;
    public final CountdownController owner;
    public final boolean repeat;

    public CountdownTask(CountdownController owner, int count, boolean repeat) {
        this.owner = owner;
        this.repeat = repeat;
        this.remainingCount = count;
    }

    @Override
    public final void run() {
        int i = this.remainingCount;
        CountdownController owner = this.owner;
        if (i > 0) {
            i--;
            this.remainingCount = i;
            // Intermediate ticks are only reported when repeating
            if (!this.repeat) {
                return;
            }
            CountdownController.updateRemaining(owner, this.remainingCount);
            return;
        }
        // With count 2, the third run lands here. The task doesn't cancel itself, so each further
        // run repeats this call. A negative starting count reaches it on the first run.
        owner.onCountdownFinished();
        CountdownController.updateRemaining(owner, this.remainingCount);
    }
}
