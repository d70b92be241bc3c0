/*
 * Emits a single layout node that uses the spacer measure policy, so it only takes up the space
 * its modifier gives it. The node is opened with startReusableNode, then either created or reused,
 * and is then updated with the measure policy, composition locals, materialized modifier and
 * composite key hash. Finally endNode closes it, and these calls must stay paired in this order.
 */
package unnamed

import androidx.compose.foundation.layout.SpacerMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

public fun Spacer(
  modifier: Modifier,
  composer: Composer,
  changed: Int,
): Unit {
  if (isTraceInProgress()) {
    // Tracing brackets the composable body only while a system trace is recording.
    traceEventStart(-72882467, changed, -1, "androidx.compose.foundation.layout.Spacer (Spacer.kt:38)")
  }
  val measurePolicy = SpacerMeasurePolicy
  val currentCompositeKeyHash = ComposerUtils.getCurrentCompositeKeyHash(composer, 0)
  val modifier1 = composer.materializeModifier(modifier)
  val currentCompositionLocalMap = composer.currentCompositionLocalMap
  val companion = ComposeUiNode.Companion
  val constructor: ResultFunction0<ComposeUiNode> = companion.Constructor
  // The node can only be applied through a UI applier, so any other applier is reported before
  // node work starts.
  if (composer.applier !is UiApplier) {
    ComposerUtils.invalidApplier()
  }
  composer.startReusableNode()
  // When inserting, the slot is new and the constructor builds a node; otherwise the node already
  // in that slot is reused.
  if (composer.inserting) {
    composer.createNode(constructor)
  } else {
    composer.useNode()
  }
  val updater = Updater<ComposeUiNode>(composer)
  updater.set(measurePolicy, companion.SetMeasurePolicy)
  updater.set(
    currentCompositionLocalMap,
    companion.SetResolvedCompositionLocals,
  )
  updater.set(modifier1, companion.SetModifier)
  val setCompositeKeyHash: BinaryFunction<ComposeUiNode, Int, UnitResult> =
      companion.SetCompositeKeyHash
  // The key hash setter runs only on first insertion or when the remembered hash differs, so
  // recompositions with an unchanged hash skip it.
  if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
    HashMapBuilder.apply(
      currentCompositeKeyHash,
      composer,
      currentCompositeKeyHash,
      setCompositeKeyHash,
    )
  }
  // Closes the node opened by startReusableNode; without it, the composer's node nesting would be
  // left unbalanced.
  composer.endNode()
  if (isTraceInProgress()) {
    traceEventEnd()
  }
}
