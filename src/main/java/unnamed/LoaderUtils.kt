package unnamed

/** The full-screen loader (showLoader / hideLoader on a FragmentManager), under the name some screens import. */
typealias LoaderUtils = LoaderDialogFragment
