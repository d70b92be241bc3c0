/*
 * Callable wrapper that, when invoked, passes its stored manager, request and out-of-band data to
 * AssociationManager.performAssociation.
 */
package com.google.android.libraries.car.trustagent

import unnamed.AssociationRequest
import unnamed.OobData

internal class AssociateInternalAction(
  private val manager: AssociationManager,
  private val request: AssociationRequest,
  private val device: OobData
) {
  suspend operator fun invoke() {
    AssociationManager.performAssociation(manager, request, device)
  }
}
