/*
 * Hosts the PIN setup flow as numbered step fragments in one container, keeping a step indicator
 * in sync. A fresh start adds step 1, or step 2 when START_INIT_PIN_STEP is true. Later steps come
 * through changeFragment, and goBackToMainActivity ends the flow. The activity also acts as the
 * Dagger injector for its fragments.
 */
package com.pelderio.bradeza.pairing.initpin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.instabug.all.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInitPinBinding
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection
import unnamed.IntentProvider2 as IntentProvider
import unnamed.getOrKey
import unnamed.replaceFragment
import unnamed.setToolbar

open class InitPinActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var mainActivityIntentProvider: IntentProvider

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var carListCache: CarListCache

    private lateinit var binding: ActivityInitPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, which may restore fragments that ask this activity's
        // androidInjector for their dependencies.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, com.dacia.mydacia.one.fr.R.layout.activity_init_pin) as ActivityInitPinBinding

        // Init toolbar
        setToolbar(binding.toolbar, wording.getOrKey("set_pincode_title"))
        // The navigation arrow leaves the whole flow instead of returning to the previous step.
        binding.toolbar.setNavigationOnClickListener {
            goBackToMainActivity()
        }

        // On recreation the fragment manager restores the current step itself; adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
        supportFragmentManager
            .commit {
                if (intent.getBooleanExtra(START_INIT_PIN_STEP, false)) {
                    val step = 2
                    add(R.id.container, InitPinStep2Fragment.newInstance())
                    // Only this branch sets the indicator; the step 1 branch leaves it untouched.
                    binding.indicatorPinCode.step = step
                } else {
                    add(R.id.container, InitPinStep1Fragment.newInstance())
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Maps step to its fragment and indicator value; any other number, e.g. 0 or 4, falls back to
     * step 1 and shows 1. Non-null args replace the new fragment's arguments, so changeFragment(3,
     * bundle) shows step 3 with that bundle and indicator 3.
     */
    fun changeFragment(step: Int, args: Bundle? = null) {
        val stepWithFragment = when (step) {
            1 -> InitPinStep1Fragment.newInstance() to 1
            2 -> InitPinStep2Fragment.newInstance() to 2
            3 -> InitPinStep3Fragment.newInstance() to 3
            else -> InitPinStep1Fragment.newInstance() to 1
        }
        val fragment = stepWithFragment.first
        if (args != null) {
            fragment.arguments = args
        }
        replaceFragment(fragment, R.id.container)
        val step = stepWithFragment.second
        binding.indicatorPinCode.step = step
    }

    fun goBackToMainActivity(fromPinCode: Boolean = false) {
        val intent = mainActivityIntentProvider.provideIntent()
        if (fromPinCode) {
            intent.putExtra("from_intent_extra", "init_pin_code")
        }
        // With CLEAR_TOP, an existing main activity in the task has the activities above it
        // removed; finish then closes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    companion object {
        const val START_INIT_PIN_STEP = "start_init_pin_step"
    }
}
