/*
 * Holds one shared composable lambda that takes a NavBackStackEntry and draws only the Loader. It
 * is built once inside this object, so every use gets the same instance instead of a new lambda on
 * each composition.
 */
package com.pelderio.paymentcard.ui.features.payment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import com.pelderio.myrui.composable.Loader

internal object `ComposableSingletons$PaymentCardActivityKt` {
  internal val `lambda-1`: Function3<NavBackStackEntry, Composer, Int, Unit> =
    composableLambdaInstance(1270304384, false, {
          it: NavBackStackEntry, composer: Composer, changed: Int ->
      if (isTraceInProgress()) {
        // Trace start and end are both checked against isTraceInProgress, so they stay paired
        // whenever tracing is off.
        traceEventStart(1270304384, changed, -1,
            "com.pelderio.paymentcard.ui.features.payment.ComposableSingletons${'$'}PaymentCardActivityKt.lambda-1.<anonymous> (PaymentCardActivity.kt:88)")
      }

      // The back-stack entry is ignored; Loader receives only the composer and a changed mask of
      // 0.
      Loader(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }

    }) as Function3<NavBackStackEntry, Composer, Int, Unit>
}
