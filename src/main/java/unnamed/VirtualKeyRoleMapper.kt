/*
 * Converts the remote role schema into the domain model, copying login and roles.
 */
package unnamed

import com.pelderio.virtualkey.data.remote.model.VirtualKeyRoleSchema

fun VirtualKeyRoleSchema.toDomainModel(): VirtualKeyRoleDomain {
    return VirtualKeyRoleDomain(
        userLogin = this.userLogin,
        roleLabel = this.roles
    )
}
