package unnamed

/**
 * The location permission was refused; [dontAskAgain] tells a permanent refusal apart.
 */
class PermissionDeniedState(val dontAskAgain: Boolean) : NonInstantiableBase()
