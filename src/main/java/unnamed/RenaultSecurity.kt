package unnamed

/** The screens that show security alerts name the dialog helper RenaultSecurity. */
typealias RenaultSecurity = DialogUtils
