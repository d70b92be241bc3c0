/*
 * Hosts the payment card management screen. Dependencies are injected first, then the layout is
 * inflated and its container and toolbar are looked up by hand before the view binding is built.
 * The toolbar gets a worded title, and on a fresh start the management fragment is added. The
 * activity also hands its dispatching injector to its fragments. If either required view is
 * absent, the id being looked up at that moment is reported in a NullPointerException.
 */
package com.pelderio.paymentcard.ui.features.management

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.instabug.all.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Named
import unnamed.AppActivity
import dagger.android.AndroidInjection
import unnamed.PaymentCardManagementBinding
import unnamed.PreferencesManager
import androidx.viewbinding.ViewBindings
import unnamed.WordingUtils
import unnamed.setToolbar

internal class PaymentCardManagementActivity : AppActivity(), HasAndroidInjector {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

  @Inject @Named("wording") lateinit var wording: Map<String, String>
  @Inject lateinit var prefs: PreferencesManager

  private lateinit var binding: PaymentCardManagementBinding

  private fun launchFragmentNow(fragment: Fragment) {
    // Uses add rather than replace, so it depends on onCreate calling it only when the container
    // holds no fragment yet.
    supportFragmentManager.beginTransaction().add(R.id.container, fragment, "PaymentCardManagementFragment").commit()
  }

  override fun androidInjector(): AndroidInjector<Any> {
    return fragmentInjector
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so that fragmentInjector and the other lateinit fields
    // are set before any restored fragment asks this activity for its injector.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    val view =
        layoutInflater.inflate(
            com.dacia.mydacia.one.fr.R.layout.activity_payment_card_management, null, false)
    // Id of the first required view that could not be found, reported in the error below
    var missingId = R.id.container
    val container = ViewBindings.findChildViewById(view, R.id.container) as FrameLayout?
    if (container != null) {
      // missingId moves on to the toolbar only after the container is found, so the error names
      // the first view that was missing.
      missingId = com.dacia.mydacia.one.fr.R.id.toolbar
      val toolbar =
          ViewBindings.findChildViewById(view, com.dacia.mydacia.one.fr.R.id.toolbar) as Toolbar?
      if (toolbar != null) {
        val root = view as ConstraintLayout
        binding = PaymentCardManagementBinding(root, container, toolbar)
        setContentView(root)
        setToolbar(
              binding.toolbar as Toolbar,
              WordingUtils.getOrKey(wording, "account_payment_methods_screen_title"))

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
          // Defaults to false when the launching intent has no such extra.
          val backFromAddCardSuccess = intent.getBooleanExtra("redirect_from_add_card_success", false)
          launchFragmentNow(PaymentCardManagementFragment.newInstance(backFromAddCardSuccess))
        }
        return
      }
    }
    // Reached only when one of the lookups returned null, because the success path returns early.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  private companion object
}
