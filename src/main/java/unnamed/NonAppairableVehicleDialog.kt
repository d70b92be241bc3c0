/*
 * Shows a full-width dialog that cannot be cancelled, holding a paged image carousel whose titles
 * come from the wording map. The confirm button is enabled once the last page is selected, and
 * tapping it stores a preference flag and dismisses the dialog. The view binding lives between
 * onCreateView and onDestroyView, and onViewCreated fills imageCarousel before initListeners reads
 * it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

open class NonAppairableVehicleDialog : DialogFragment() {

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var prefs: PreferencesManager

    private var _binding: DialogFragmentNotConnectableCarBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private fun initListeners() {
        with(binding) {
            caroussel.addOnPageChangeListener(carouselBulletsView)

            caroussel.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {

                    // Example: with 3 images, the button is enabled when page 2 is selected, and
                    // going back does not disable it again.
                    if (position == imageCarousel.size - 1) {
                        binding.confirmIssue.isEnabled = true
                    }
                }
            })

            confirmIssue.setOnClickListener {
                prefs.putBoolean("non_appairable_vehicle_show", true)
                dismiss()
            }
        }
    }

    /**
     * Filled in onViewCreated before initListeners, whose page listener reads its size; reading it
     * earlier throws.
     */
    private lateinit var imageCarousel: List<Pair<String, Int>>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // fragment callback uses them.
        injectMembers()
        super.onAttach(context)
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and outside touches do not close the dialog; the confirm button calls
        // dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            DialogFragmentNotConnectableCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, once the dialog window exists: the dialog spans the screen
        // width and wraps its content height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            pageTitle.text = wording.getOrKey("onboarding_non_appearable_vehicle")

            confirmIssue.text = wording.getOrKey("generic_confirm_cta")

            // Each item pairs a wording key for the title with a drawable resource for the image.
            object : SimplePagerAdapter<Pair<String, Int>>() {
                override fun getItemLayoutRes() = R.layout.simple_pager_item

                override fun bindView(view: View, item: Pair<String, Int>) {
                    with(view) {
                        findViewById<TextView>(R.id.item_title).text = wording.getOrKey(item.first)
                        findViewById<AppCompatImageView>(R.id.item_image).setImageResource(item.second)
                    }
                }
            }.also {
                imageCarousel = OnboardingImageProvider.getImagesCaroussel(remoteConfig)
                it.setItems(imageCarousel)
                caroussel.setAdapter(it)

                carouselBulletsView.pagerSize = imageCarousel.size
            }
        }
        // Runs after the adapter and imageCarousel are set, because the listeners depend on both.
        initListeners()
    }

    companion object {
        fun newInstance() = NonAppairableVehicleDialog()
    }
}
