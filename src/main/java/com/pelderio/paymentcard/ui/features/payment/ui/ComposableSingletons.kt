/*
 * Holds three composable lambdas, each built once and stored in a val of a nested object, which
 * callers fetch through the getter functions as plain Function3 values. Two of them draw an error
 * snackbar for a given SnackbarData, and one takes a BottomAppBarScope but draws nothing. Each
 * lambda reads a bit mask of change flags and composer.skipping to decide whether to run its body
 * or skip to the end of its group. Any real work is wrapped in trace start and end calls when
 * tracing is on.
 */
package com.pelderio.paymentcard.ui.features.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pelderio.myrui.composable.MessageType
import com.pelderio.myrui.composable.SnackbarComposable
import unnamed.BottomAppBarScope
import androidx.compose.material3.SnackbarData as Notice

object ComposableSingletons {
    object AddCardKt {
        val `lambda-1` = composableLambdaInstance(1799859501, false, { snackbarData: Notice, it: Composer, i: Int ->
            var i2: Int
            // Mark the snackbar data as changed or unchanged when the caller did not say
            if (i and 0x0e == 0) {
                // With i = 0 and new snackbar data, i2 becomes 4; with the same data as last time,
                // it becomes 2.
                i2 = i or if (it.changed(snackbarData)) 4 else 2
            } else {
                i2 = i
            }
            // The lambda skips only when i2 masked by 0x5b equals exactly 0x12 and the composer is
            // skipping. For example, i2 = 2 gives 2 and 0x5b = 2, xor 0x12 = 0x10, so the snackbar
            // is still drawn.
            if (((i2 and 0x5b xor 0x12) != 0) || !it.skipping) {
                if (isTraceInProgress()) {
                    // Trace events are started and ended only while a trace is in progress, so
                    // each start has a matching end.
                    traceEventStart(1799859501, i2, -1, "com.pelderio.paymentcard.ui.features.payment.ui.ComposableSingletons\$AddCardKt.lambda-1.<anonymous> (AddCard.kt:86)")
                }
                // Keeps only the low flag bits that describe the snackbar data, adds 0x30 for the
                // next argument, and always asks for the ERROR message type.
                SnackbarComposable(snackbarData, MessageType.ERROR, it, i2 and 0x000e or 0x30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Keeps this group's earlier output in place instead of drawing again.
                it.skipToGroupEnd()
            }
            Unit
        })

        /**
         * The cast narrows the declared type of the stored val; each call returns that same
         * instance.
         */
        @Suppress("UNCHECKED_CAST")
        internal fun `getLambda-1`(): Function3<Notice, Composer, Int, Unit> {
            return `lambda-1` as Function3<Notice, Composer, Int, Unit>
        }

    }

    object CardRenameKt {
        /**
         * The body runs unless changed masked by 0x51 equals 0x10 and the composer is skipping.
         * Either way it draws nothing, so the only output is the trace events.
         */
        val `lambda-1` = composableLambdaInstance(1497108914, false, { bottomAppBarScope: BottomAppBarScope,
                                                                       composer: Composer,
                                                                       changed: Int ->
            if ((changed and 0x0051 xor 0x0010) != 0 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(1497108914, changed, -1, "com.pelderio.paymentcard.ui.features.payment.ui.ComposableSingletons\$CardRenameKt.lambda-1.<anonymous> (CardRename.kt:260)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        })

        val `lambda-2` = composableLambdaInstance(-619644993, false, { snackbarData: Notice, it: Composer, i: Int ->
            var i2: Int
            // Mark the snackbar data as changed or unchanged when the caller did not say
            if (i and 0x0e == 0) {
                i2 = i or if (it.changed(snackbarData)) 4 else 2
            } else {
                i2 = i
            }
            // Uses the same skip rule and snackbar call as AddCardKt, under a different group key.
            if (((i2 and 0x5b xor 0x12) != 0) || !it.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-619644993, i2, -1, "com.pelderio.paymentcard.ui.features.payment.ui.ComposableSingletons\$CardRenameKt.lambda-2.<anonymous> (CardRename.kt:281)")
                }
                SnackbarComposable(snackbarData, MessageType.ERROR, it, i2 and 0x000e or 0x30)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                it.skipToGroupEnd()
            }
            Unit
        })

        @Suppress("UNCHECKED_CAST")
        internal fun `getLambda-1`(): Function3<BottomAppBarScope, Composer, Int, Unit> {
            return `lambda-1` as Function3<BottomAppBarScope, Composer, Int, Unit>
        }

        @Suppress("UNCHECKED_CAST")
        internal fun `getLambda-2`(): Function3<Notice, Composer, Int, Unit> {
            return `lambda-2` as Function3<Notice, Composer, Int, Unit>
        }
    }
}
