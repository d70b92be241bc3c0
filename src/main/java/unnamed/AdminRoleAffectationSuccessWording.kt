/*
 * Holds the three text strings shown after an admin role is assigned.
 */
package unnamed

data class AdminRoleAffectationSuccessWording(
    val title: String,
    val adminAffectedTitle: String,
    val completeActivationCta: String
)
