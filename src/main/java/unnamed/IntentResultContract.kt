package unnamed

import android.content.Context
import android.content.Intent

public abstract class IntentResultContract<I, O> {

     public abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Converts a result code and the returned intent to [O].
     *
     * @param resultCode the returned result code
     * @param intent the returned intent
     *
     * @return the final parsed result
     */
     
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result that is already available without starting an intent, if any.
     *
     * Default implementation always returns `null`.
     *
     * @return not-null [SynchronousResult] containing an output of the contract.
     */
     
    public open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? = null

    /**
     * A wrapper for the value produced by [IntentResultContract].
     */
    

    public class SynchronousResult<T> internal constructor(
        public val value: T
    )
}
