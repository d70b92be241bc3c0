/*
 * Forwards handwriting gestures to an InputConnectionHandler on UPSIDE_DOWN_CAKE and later.
 * Performing a gesture runs it at once on the calling thread, then reports the integer result to
 * the consumer, on the executor if one is given or directly otherwise. Previewing returns the
 * handler's boolean as is.
 */
package unnamed

import android.os.Build.VERSION_CODES
import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import androidx.annotation.RequiresApi
import java.util.concurrent.Executor
import java.util.function.IntConsumer

@RequiresApi(VERSION_CODES.UPSIDE_DOWN_CAKE)
internal object HandwritingGestureDispatcher {
    fun performHandwritingGesture(
        handler: InputConnectionHandler,
        gesture: HandwritingGesture,
        executor: Executor?,
        consumer: IntConsumer?
    ) {
        val result = handler.performHandwritingGesture(gesture)
        // With no consumer the gesture still runs; only its result is dropped.
        if (consumer == null) {
            return
        }
        if (executor != null) {
            executor.execute { consumer.accept(result) }
        } else {
            consumer.accept(result)
        }
    }

    fun previewHandwritingGesture(
        handler: InputConnectionHandler,
        gesture: PreviewableHandwritingGesture,
        cancellationSignal: CancellationSignal?
    ): Boolean {
        return handler.previewHandwritingGesture(gesture, cancellationSignal)
    }
}
