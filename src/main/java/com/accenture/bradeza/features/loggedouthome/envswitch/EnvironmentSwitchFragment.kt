/*
 * Shows a full-screen dialog with three spinners, each picking an environment for the wired,
 * benomad and bff configurations. Each spinner starts on the value the login screen view model
 * currently reports. One shared item-selected callback stores the choices in three string fields.
 * Validating passes them to saveConfig, then restarts the app by scheduling the splash screen
 * through AlarmManager and ending the process.
 */
package com.accenture.bradeza.features.loggedouthome.envswitch

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import unnamed.FragmentEnvirementSwitchBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoginScreenViewModel

open class EnvironmentSwitchFragment : DialogFragment(), AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentEnvirementSwitchBinding
    lateinit var environmentList: Array<String>

    /**
     * Each field holds the environmentList entry last chosen in its spinner and stays empty until
     * onItemSelected runs for that spinner; saveConfig gets whatever they hold when validate is
     * pressed.
     */
    var wiredEnvSelected: String = ""
    var benomadEnvSelected: String = ""
    var bffEnvSelected: String = ""

    private val loggedOutHomeViewModel: LoginScreenViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before the lazy view
        // model delegate is first read.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_NoTitle)
        // onItemSelected indexes this array by spinner position, so it must list entries in the
        // same order as the spinner adapters.
        environmentList = resources.getStringArray(R.array.environments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnvirementSwitchBinding.inflate(inflater)
        setWordings()

        // The listener is registered before preselection, so selection changes made by
        // initSpinners are also routed to onItemSelected.
        initSpinnersListener()
        initSpinners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.validateBtn.setOnClickListener {
            saveSpinnerEnvConfigsInPrefs()
            restartApp()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Routes the pick by the spinner's view id; a parent matching none of the three ids is
        // ignored.
        when (parent?.id) {
            binding.wiredSp.id -> {
                wiredEnvSelected = environmentList[position]
            }

            binding.benomadeSp.id -> {
                benomadEnvSelected = environmentList[position]
            }

            binding.bffSp.id -> {
                bffEnvSelected = environmentList[position]
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    fun injectMembers() = AndroidSupportInjection.inject(this)

    private fun initSpinners() {
        setSpinnerText(binding.wiredSp, loggedOutHomeViewModel.getWiredConf())
        setSpinnerText(binding.bffSp, loggedOutHomeViewModel.getBffConf())
        setSpinnerText(binding.benomadeSp, loggedOutHomeViewModel.getBeNomadConf())
    }

    private fun initSpinnersListener() {
        binding.wiredSp.onItemSelectedListener = this
        binding.bffSp.onItemSelectedListener = this
        binding.benomadeSp.onItemSelectedListener = this
    }

    private fun restartApp() {
        val intent = Intent(requireActivity(), SplashScreenActivity::class.java)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code, so
        // only this relaunch is scheduled.
        val mPendingIntent =
            PendingIntent.getActivity(requireActivity(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val mgr = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm is set for the current time, so it fires as soon as the process is gone and
        // starts the splash screen in a new process.
        mgr.setExact(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent)
        Runtime.getRuntime().exit(0)
    }

    private fun saveSpinnerEnvConfigsInPrefs() {
        loggedOutHomeViewModel.saveConfig(wiredEnvSelected,benomadEnvSelected,bffEnvSelected)
    }

    private fun setSpinnerText(spinner: Spinner, s: String) {
        // Every item whose text contains s, ignoring case, is selected, and the loop never stops
        // early, so the last match wins; with items "dev", "int", "preprod-int" and s "int", index
        // 2 ends up selected.
        for (item in 0 until spinner.adapter.count) {
            if (spinner.adapter.getItem(item).toString().contains((s), true)) {
                spinner.setSelection(item)
            }
        }
    }

    private fun setWordings(){
        val wordings=loggedOutHomeViewModel.envSwitchWording
        binding.titleTv.text=wordings.title
        binding.selectTv.text=wordings.selectText
        binding.alertTv.text=wordings.alertText
        binding.validateBtn.text=wordings.validatetext
    }

    companion object {
        fun newInstance() = EnvironmentSwitchFragment()

        fun show(
            fragmentManager: FragmentManager
        ) {
            val screen = newInstance()
            // showNow commits the transaction at once. If it throws IllegalStateException, the
            // dialog is simply not shown.
            try {
                screen.showNow(fragmentManager, "env_integration")
            } catch (e: IllegalStateException) {
                // nop
            }
        }
    }
}
