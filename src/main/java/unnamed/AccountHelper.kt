package unnamed

/** The screens that sign the user out name the session AccountHelper (GigyaLogoutService). */
typealias AccountHelper = UserSession
