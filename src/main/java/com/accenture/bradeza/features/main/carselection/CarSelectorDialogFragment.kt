/*
 * Shows a full-screen, frameless dialog that lists car models and opens with a circular reveal
 * animation. Picking a model makes it the current item in a view model scoped to the host
 * activity, then closes the dialog. The activity-scoped CarSelectionViewModel supplies the list
 * and the current car. A FullGarageViewModel scoped to this fragment reports whether the garage is
 * full; that answer is cached in isFullGarage and saved across recreation. The add button either
 * opens the full-garage warning or notifies the host through AddCarListener and dismisses.
 * Injection in onAttach must run before onCreate reads viewModelFactory, and the binding exists
 * only between onCreateView and onDestroyView.
 */
package com.accenture.bradeza.features.main.carselection

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.bradeza.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import javax.inject.Inject
import kotlin.Pair
import kotlin.math.max
import unnamed.AddCarListener
import unnamed.TrackOrderItem as CarItem
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import unnamed.CarModelItemAdapter as CarSelectorAdapter
import unnamed.CarSelectorBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.FullGarageWarningFragment as FullGarageDialogFragment
import unnamed.FullGarageViewModel

class CarSelectorDialogFragment : DialogFragment() {

    private lateinit var carSelectionViewModel: CarSelectionViewModel
    /**
     * Assigned in onCreate, so it must not be read before that.
     */
    lateinit var fullGarageViewModel: FullGarageViewModel
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: CarSelectorBinding? = null
    private var addCarListener: AddCarListener? = null
    /**
     * Nullable because it takes the full-garage result's data as is. A null value is treated as
     * not full when the add button is tapped, and it is not written to the saved state.
     */
    private var isFullGarage: Boolean? = false
    /**
     * The lambda reads carSelectionViewModel only when a row is clicked, which happens after
     * onCreate has assigned it.
     */
    private val adapter = CarSelectorAdapter {
        carSelectionViewModel.setCurrentItem(it)
        dismiss()
    }

    /**
     * Throws if called outside the span from onCreateView to onDestroyView, because onDestroyView
     * clears the binding.
     */
    private fun requireBinding(): CarSelectorBinding {
        return binding!!
    }

    /**
     * Does nothing unless both the list and the current item are present. The current item is cast
     * to a model item to fill the header text and, for electric-themed cars, the add button tints.
     */
    private fun handleSpinnerItems(items: Pair<List<CarItem>?, CarItem?>) {
        items.apply {
            if (first != null && second != null) {
                val selectedItem = second as? CarItem.CarModelItem
                requireBinding().carSelectedTextView.text = selectedItem?.modelName

                if (selectedItem?.isThemedElectric == true) {
                    requireBinding().addCarFab.supportImageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorOnElectric))
                    requireBinding().addCarFab.supportBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorElectric))
                }

                val models = first as List<CarItem>
                val selectedCar = second

                // Only car model items are shown; each is flagged if it is the current car
                models.mapNotNull {
                    // Matching is by id. If the current car has id 7, only the entry with id 7 is
                    // flagged. The flag is written onto the item object itself before the list is
                    // submitted.
                    val currentlySelected = selectedCar?.id == it.id
                    (it as? CarItem.CarModelItem)?.isCurrentlySelected = currentlySelected
                    it as? CarItem.CarModelItem
                }.run {
                    adapter.submitList(this)

                    val currentlySelectedPosition = adapter.currentlySelectedPosition

                    // A value of -1 from the adapter means no flagged row, so no scroll is done.
                    if (currentlySelectedPosition != -1) {
                        requireBinding()
                            .recyclerview
                            .scrollToPosition(currentlySelectedPosition)
                    }
                }
            }
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that wording and viewModelFactory are set before any later
        // callback uses them.
        injectMembers()
        super.onAttach(context)

        // If the host does not implement AddCarListener, tapping add on a not-full garage only
        // dismisses the dialog.
        if (context is AddCarListener) {
            addCarListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog_Toolbar_Transparent)

        if (savedInstanceState != null) {
            // The restored value overrides the default false. If the key was never saved,
            // getBoolean yields false.
            isFullGarage = savedInstanceState.getBoolean(ARG_IS_FULL_GARAGE)
        }

        // Scoped to the activity so that a selection made here reaches the screen that opened the
        // dialog.
        carSelectionViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CarSelectionViewModel::class.java)

        // Scoped to this fragment, so it lives only as long as the dialog.
        fullGarageViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(FullGarageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<CarSelectorBinding>(inflater, R.layout.dialog_fragment_car_selector, container, false).apply {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    it: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first call, so the reveal plays once, at the first layout,
                    // when the view has its size.
                    it.removeOnLayoutChangeListener(this)

                    val pixelsScreen = DisplayMetrics().run {
                        requireActivity().windowManager.defaultDisplay.getMetrics(this)
                        this
                    }
                    // Circular reveal from the top center of the screen
                    val finalRadius = (max(pixelsScreen.widthPixels - pixelsScreen.widthPixels / 2, pixelsScreen.heightPixels - 0)) + ((max(pixelsScreen.widthPixels, pixelsScreen.heightPixels) / 2).toFloat())

                    // Grows from radius 0 at the top centre. On a 1080x1920 screen, finalRadius is
                    // max(1080-540, 1920-0)=1920 plus max(1080,1920)/2=960, giving 2880. That
                    // exceeds the roughly 1995 pixels to the bottom corners, so the whole view is
                    // revealed.
                    ViewAnimationUtils.createCircularReveal(
                        it,
                        pixelsScreen.widthPixels / 2 ,
                        0,
                        0.0f,
                        finalRadius
                    ).apply {
                        duration = 500
                        start()
                    }
                }
            })

            recyclerview.layoutManager = LinearLayoutManager(context)
            recyclerview.adapter = adapter
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached host is never called back.
        addCarListener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Skipped when the flag is null; on restore this then falls back to false.
        isFullGarage?.let { outState.putBoolean(ARG_IS_FULL_GARAGE, it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            titleTextView.text = wording.getOrKey("new_car_selector_title")
            subtitleTextView.text = wording.getOrKey("new_car_selector_text")

            fullGarageViewModel.run {
                // Called before the observers are attached. This fragment reads the full-garage
                // answer only through isFullGarageLiveData.
                isFullGarage()

                // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and
                // requireBinding inside handleSpinnerItems has a binding. Results other than
                // success leave the list as it was.
                carSelectionViewModel.spinnerItemsWithTheCurrentItem.observe(viewLifecycleOwner, object : Observer<Resource<Pair<List<CarItem>?, CarItem?>>> {
                    override fun onChanged(result: Resource<Pair<List<CarItem>?, CarItem?>>) {

                        when (result.status) {
                            Status.SUCCESS -> {
                                result.data?.let { pairItems -> handleSpinnerItems(pairItems) }
                            }
                            Status.ERROR -> {
                                result.throwable
                            }
                            else -> {}
                        }
                    }
                })

                isFullGarageLiveData().observe(viewLifecycleOwner, object : Observer<Resource<Boolean?>> {
                    override fun onChanged(result: Resource<Boolean?>) {
                        when (result.status) {
                            // Only a success result updates the flag; loading and error results
                            // keep the previous value.
                            Status.SUCCESS -> this@CarSelectorDialogFragment.isFullGarage = result.data
                            else -> {}
                        }
                    }
                })
            }

            // The scale-up animation is attached and started before the button is shown.
            addCarFab.animation =
                AnimationUtils.loadAnimation(addCarFab.context, R.anim.scale_up)
            addCarFab.animation.start()
            addCarFab.show()

            addCarFab.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Compared with true because the flag is nullable. Until a success result
                    // arrives, it keeps its initial or restored value.
                    if (isFullGarage == true) {
                        FullGarageDialogFragment().show(childFragmentManager, TAG_FULL_GARAGE)
                    } else {
                        addCarListener?.onAddCarClicked()
                        dismiss()
                    }
                }
            })

            closeButton.setOnClickListener { dismiss() }

            // Tapping the list outside of any item closes the dialog
            recyclerview.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The list's hit rectangle is checked against the event's coordinates as they
                    // are given.
                    val isTouchEventInsideDialog = Rect().run {
                        recyclerview.getHitRect(this)
                        contains(event.x.toInt(), event.y.toInt())
                    }
                    // True when the tap lands on no row, for example the blank space below the
                    // last item.
                    val isTouchEventInsideItem = recyclerview.findChildViewUnder(event.x, event.y) == null
                    (isTouchEventInsideDialog && isTouchEventInsideItem)
                        .also {
                            if (it) dismiss()
                        }
                } else {
                    false
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which isFullGarage survives recreation.
         */
        private const val ARG_IS_FULL_GARAGE = "is_full_garage"
        /**
         * Tag for the warning dialog in the child fragment manager.
         */
        const val TAG_FULL_GARAGE = "full_garage_tag"
    }
}
