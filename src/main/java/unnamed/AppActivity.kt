package unnamed

/** The same base screen as [BaseActivity], under the name some screens import. */
typealias AppActivity = BaseActivity
