package unnamed

/** The back-press callback of androidx.activity, under the name some screens import. */
typealias BackPressCallback = androidx.activity.OnBackPressedCallback
