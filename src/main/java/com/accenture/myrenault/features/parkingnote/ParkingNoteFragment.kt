/*
 * Shows one car's parking note and lets the user edit or delete it through a dialog. In onCreate
 * the VIN is read from shared preferences and the car is loaded through the view model. Each load
 * or save result flows into bindingUIWithCarData, which rebuilds boundView and sets the note flag
 * and label on the binding. updateParkingNote changes boundView and car before saving, and
 * restores the previous note when the save returns -1. Every failure path ends in catchError,
 * which shows a generic error banner.
 */
package com.accenture.myrenault.features.parkingnote

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelderio.myrui.widget.ClearableTextInputEditText as ClearableEditText
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.myrui.R
import unnamed.BannerHelper
import androidx.databinding.DataBindingUtil
import android.app.Dialog
import unnamed.DialogBuilder
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentParkingNoteBinding
import unnamed.BoundView
import androidx.lifecycle.Observer
import unnamed.ParkingNoteViewModel
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import unnamed.WordingUtils

/**
 * Fragment
 */
class ParkingNoteFragment : Fragment() {

    lateinit var binding: FragmentParkingNoteBinding
    /**
     * Built from car on each rebind, and null whenever car is null, so hasNote then returns false
     * and the no-note label is shown.
     */
    private var boundView: BoundView? = null
    /**
     * Set by loadCar and changed in place by updateParkingNote, so the note on screen and the note
     * later saved both come from this object.
     */
    var car: Car? = null
    private lateinit var viewModel: ParkingNoteViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Starts as an empty string and is replaced only when preferences hold a VIN, so loadCar runs
     * with one of these two values.
     */
    var vin: String? = ""

        /**
         * Label lookups such as setPNText read keys directly, and a missing key yields null rather
         * than failing.
         */
        lateinit var wording: Map<String, String>
        lateinit var remoteConfig: RemoteConfig

    // region CompanionObject
    companion object {

        // region Prefs
        private val preferences = PreferencesManager.getInstance()
        // endregion

        // region Prefs
        fun getPrefs(): PreferencesManager {
            // Returns the same PreferencesManager that onCreate reads the VIN from, shared by
            // every instance of this fragment.
            return preferences
        }

        fun newInstance(): ParkingNoteFragment {
            return ParkingNoteFragment()
        }
    }
    // endregion

    // region OnClickListener
    class DismissClickListener(dialog: Dialog) : View.OnClickListener {

        /**
         * The dialog that the cancel button closes, fixed when the listener is built.
         */
        private var dialog: Dialog

        init {
            this.dialog = dialog
        }

        // region OnClickListener#onClick
        override fun onClick(v: View) {
            this.dialog.dismiss()
        }
        // endregion
    }
    // endregion

    // region enum
    private enum class ErrorType {
        /**
         * Tells the load failure, the save failure and a save attempt without a loaded car apart.
         */
        LOAD_CAR_FAILED, UPDATE_NOTE_FAILED, CAR_IS_NULL
    }
    // endregion

    // region bindingUIWithCarData
    private fun bindingUIWithCarData(car: Car?) {
        // A null car leaves boundView null. The note flag and label below depend on boundView, so
        // they must be set after it.
        boundView = car?.toBoundView(remoteConfig)
        binding.hasNote = hasNote()
        binding.navigationNoParkingNote.text = setPNText()

    }
    // endregion

    // region catchError
    private fun catchError(errorType: ErrorType, value: String) {
        val title = "Error when retrieving $errorType offers"

        when (errorType) {
            ErrorType.LOAD_CAR_FAILED -> {
            }
            ErrorType.UPDATE_NOTE_FAILED -> {
            }
            ErrorType.CAR_IS_NULL -> {
            }
        }

        // requireView needs the fragment's view to exist, so this must only run while the view is
        // alive.
        val view = requireView()
        BannerHelper.show(
            view,
            WordingUtils.getOrKey(wording, "generic_error_banner_message"),
            R.color.error_color
        )
    }
    // endregion

    // region getOrUpdateDataFailed
    private fun getOrUpdateDataFailed() {
        // Rebinds from whatever car now holds, so after a restore or a null load the screen shows
        // that state.
        bindingUIWithCarData(car)
    }
    // endregion

    // region hasNote
    private fun hasNote(): Boolean {
        val note = boundView?.note
        // A note made only of whitespace counts as no note, as does an empty one.
        return (note != null && !note.isNullOrBlank())
    }
    // endregion

    // region loadCar
    private fun loadCar(vin: String) {
        viewModel.getCar(vin).observe(this, object : Observer<Resource<Car>> {

            override fun onChanged(carResource: Resource<Car>) {
                // A null resource and any status other than SUCCESS are both treated as a load
                // failure.
                if (carResource == null || Status.SUCCESS != carResource.status) {
                    catchError(ErrorType.LOAD_CAR_FAILED, vin)
                } else {
                    car = carResource.data
                    when {
                        // SUCCESS with null data is not an error banner case. It only rebinds,
                        // which leads to the no-note state.
                        car == null -> getOrUpdateDataFailed()
                        else -> bindingUIWithCarData(car)
                    }
                }
            }
        })
    }
    // endregion

    // region setInputText
    private fun setInputText(): String? {
        return when {
            // Fills the edit field with the current note, or leaves it empty when there is none.
            hasNote() -> boundView?.note
            else -> ""
        }
    }


    // region setPNText
    private fun setPNText(): String? {
        return when {
            // Example: after the delete button saves an empty note, hasNote is false and the
            // placeholder label from wording is shown.
            hasNote() -> boundView?.note
            else -> wording["navigation_no_parking_note"]
        }
    }
    // endregion

    // region showEditionDialog
    private fun showEditionDialog() {
        val dialog = DialogBuilder().buildDialog(
            requireContext(),
            com.accenture.myrenault.R.layout.dialog_register_parking_note, wording["navigation_save_parking_note"],
            wording["navigation_validate_note"], wording["navigation_cancel_note"], true
        )

        // The builder may return null, and then nothing is shown.
        if (dialog != null) {
            val input = dialog.findViewById<ClearableEditText>(com.accenture.myrenault.R.id.dialog_parking_note_input)
            if (input != null) {
                input.setText(setInputText())
                input.hint = wording["navigation_note_placeholder"]
                input.requestFocus()   //Requests focus of the input Dialog
                val confirmListener = object : View.OnClickListener {
                    override fun onClick(v: View) {
                        updateParkingNote(input.text.toString())
                        dialog.dismiss()
                    }
                }
                // Confirm saves the field text and then closes the dialog. Cancel only closes it,
                // so the note is left unchanged.
                DialogBuilder().setYesNoDialog(
                    dialog, input, null, confirmListener,
                    DismissClickListener(dialog)
                )
            }
        }
    }
    // endregion

    // region updateParkingNote
    private fun updateParkingNote(value: String) {
        // Updates the bound note at once, before the save result arrives.
        boundView?.apply {
            note = value
            notifyPropertyChanged(108)
        }
        // Kept so a failed save can put the car's old note back.
        val previousNote = car?.vehicleDetails?.parkingNote
        car?.apply { vehicleDetails?.parkingNote = value }

        if (car != null) {
            viewModel.updateCar(car!!)
                .observe(viewLifecycleOwner, object : Observer<Resource<Int>> {
                    override fun onChanged(carResource: Resource<Int>) {
                        if (carResource == null || Status.SUCCESS != carResource.status) {
                            catchError(ErrorType.UPDATE_NOTE_FAILED, value)
                        } else {
                            val result = carResource.data
                            // A result of -1 restores the previous note in car, rebinds and shows the
                            // error banner. Any other result rebinds the UI from car.
                            if (result != null && result == -1) {
                                car?.apply { vehicleDetails?.parkingNote = previousNote }
                                getOrUpdateDataFailed()
                                catchError(ErrorType.UPDATE_NOTE_FAILED, value)
                            } else {
                                bindingUIWithCarData(car)
                            }
                        }
                    }
                })
        } else {
            // Without a loaded car nothing is saved, but boundView has already taken the new note
            // above.
            catchError(ErrorType.CAR_IS_NULL, value)
        }
    }
    // endregion

    // region Fragment#onActivityCreated
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.editButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showEditionDialog()
            }
        })

        // Deleting saves an empty note through the same path as an edit.
        binding.deleteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateParkingNote("")
            }
        })
    }
    // endregion

    // region Fragment#onAttach
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, ahead of onCreate, which needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    // endregion

    // region Fragment#onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ParkingNoteViewModel::class.java)
        preferences.getVin()?.let { vin = it }
        // The car is loaded before the binding is inflated. The observer only receives data once
        // the lifecycle is started, which is after onCreateView has set binding.
        vin?.let { loadCar(it) }
        super.onCreate(savedInstanceState)
    }
    // endregion

    // region Fragment#onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            com.accenture.myrenault.R.layout.fragment_parking_note,
            container,
            false
        ) as FragmentParkingNoteBinding

        // onActivityCreated attaches its click listeners to this binding, so it relies on
        // onCreateView having run first.
        return binding.rootLayout
    }
    // endregion

    // region Fragment#onDestroyView
    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion
}
