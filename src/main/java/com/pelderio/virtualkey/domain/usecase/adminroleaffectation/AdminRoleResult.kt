/*
 * Outcome of an admin-role request: success, pending, or an error carrying a display message.
 */
package com.pelderio.virtualkey.domain.usecase.adminroleaffectation

sealed interface AdminRoleResult {
    object Success : AdminRoleResult
    data class Error(val message: String) : AdminRoleResult
    object Pending : AdminRoleResult
}
