/*
 * When invoked, gets the manager's associated car manager and returns its loadIsAssociated result
 * as Any.
 */
package com.google.android.libraries.car.trustagent

internal class LoadIsAssociatedAction(private val manager: AssociationManager) {
  suspend operator fun invoke(): Any {
    return AssociationManager.getAssociatedCarManager(manager).loadIsAssociated()
  }
}
