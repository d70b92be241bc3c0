package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: an AppCompatActivity, so callers reach supportActionBar and
 * supportFragmentManager through it. Each screen injects its own members (dagger-android) and
 * sets its own content and toolbar.
 */
abstract class BaseActivity : AppCompatActivity()
