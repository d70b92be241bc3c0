package unnamed

import android.os.Bundle
import dagger.android.AndroidInjection

/**
 * The base of the legacy pairing success screens (IVI and ZE): injected first, then bindView()
 * sets the screen's content layout; each screen names its layout and toolbar title.
 */
abstract class BaseLayoutActivity : BaseActivity() {

    lateinit var wording: Map<String, String>

    lateinit var firebaseRemoteConfigManager: RemoteConfig

    abstract val contentLayout: Int

    abstract val toolbarTitle: String

    open fun bindView() {
        setContentView(contentLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        bindView()
    }
}
