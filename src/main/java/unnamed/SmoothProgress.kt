package unnamed

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/** Animates [progressBar] from its current progress to [progress] (the V2G share bar of a session card). */
fun smoothProgress(progressBar: ProgressBar, progress: Int) {
    ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progress).setDuration(500L).start()
}
