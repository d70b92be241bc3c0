/*
 * Shows a setup screen as a dialog, built from each MileageSetUpPairingUiModel that the view model
 * emits on screenLiveData. The screen has a subtitle, an image, a list of wording lines, a main
 * button, an optional later button and an optional information link. Injection runs in onAttach,
 * and the subclass then assigns viewModel in initViewModel from onCreate; this must happen before
 * onViewCreated observes and calls initScreen. displayContentScreen sends each field of the model
 * to one helper. The main button tells the view model and then calls the subclass's navigate,
 * while the later button finishes the host activity.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.pelderio.myrui.widget.InformationView
import unnamed.BaseContentScreenViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentVehicleConnectMileageListBinding
import unnamed.LinkWordingModel as LinkUiModel
import unnamed.MileageSetUpPairingUiModel
import unnamed.WordingAdapter
import unnamed.HtmlUtils.fromHtml
import unnamed.getResIdFromAttribute

abstract class PresentContentWithImageDialogFragment : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading viewBinding outside that span
     * throws because of the !! in the getter.
     */
    private var _viewBinding: FragmentVehicleConnectMileageListBinding? = null
    open val viewBinding
        get() = _viewBinding!!

    open lateinit var viewModel: BaseContentScreenViewModel

    open lateinit var viewModelFactory: ViewModelProvider.Factory

    open fun injectMembers() {
        AndroidSupportInjection.inject(this@PresentContentWithImageDialogFragment)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes viewModelFactory available by the time onCreate
        // calls initViewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentVehicleConnectMileageListBinding.inflate(inflater, container)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then no size is applied.
        dialog?.window?.run {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dialog takes 90% of the screen height, so a 2000 px display gives 1800.
            val height: Int = (resources.displayMetrics.heightPixels.toDouble() * 0.90).toInt()
            setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so emissions stop once onDestroyView has cleared the
        // binding.
        viewModel.screenLiveData.observe(viewLifecycleOwner, ::displayContentScreen)
        viewModel.initScreen()
    }

    private fun displayContentScreen(uiModel: MileageSetUpPairingUiModel) {
        manageBtnLater(viewBinding, uiModel.btnLater)
        manageMainBtn(viewBinding, uiModel.btnBegin)
        manageInformationView(uiModel.link)
        manageImageView(viewBinding, uiModel.presentResDrawableRes)
        viewBinding.subtitle.text = fromHtml(uiModel.subtitle)
        viewBinding.breadCrumb.breadCrumb.visibility = View.GONE
        initRecyclerview(uiModel.stepperList)
    }

    private fun manageImageView(
        viewBinding: FragmentVehicleConnectMileageListBinding,
        drawableRes: Int,
    ) {
        // drawableRes is resolved as a theme attribute into a drawable resource id for the current
        // context.
        viewBinding.image.setImageResource(requireContext().getResIdFromAttribute(drawableRes))
    }

    private fun initRecyclerview(setUpPairingList: List<String>?) {
        // A null list leaves the recycler view without a new adapter.
        setUpPairingList?.let {
            val wordingAdapter = WordingAdapter()
            wordingAdapter.items = setUpPairingList
            viewBinding.recyclerView.adapter = wordingAdapter
        }
    }

    private fun manageBtnLater(viewBinding: FragmentVehicleConnectMileageListBinding, label: String?) {
        // A null label hides the button; otherwise the button gets the label and the click
        // handler.
        if (label == null) {
            viewBinding.laterButton.visibility = View.GONE
        } else {
            viewBinding.laterButton.text = label
            viewBinding.laterButton.setOnClickListener(::onLaterButtonClick)
        }
    }

    private fun manageInformationView(informationLink: LinkUiModel?) {
        if (informationLink == null) {
            hideInformationView()
        } else {
            displayInformationView(informationLink)
        }
    }

    private fun manageMainBtn(
        viewBinding: FragmentVehicleConnectMileageListBinding,
        btnLabel: String?,
    ) {
        viewBinding.mainButton.apply {
            text = btnLabel
            // The main button is always wired; a null label simply shows no text.
            setOnClickListener(::onMainButtonClick)
        }
    }

    private fun displayInformationView(uiModel: LinkUiModel) {
        viewBinding.informationView.apply {
            visibility = View.VISIBLE
            setInformationWithActionView(
                uiModel.label, InformationView.Style.NORMAL, InformationView.Type.INFORMATION, ""
            )
            // The whole information view is clickable, and a null url does nothing.
            // resolveActivity skips startActivity when no installed app can view the URL.
            setOnClickListener {
                uiModel.url?.let { url ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
        }
    }

    open fun hideInformationView() {
        viewBinding.informationView.visibility = View.GONE
    }

    private fun onMainButtonClick(view: View) {
        viewModel.clickOnBeginButton()
        navigate()
    }

    abstract fun initViewModel()

    abstract fun navigate()

    private fun onLaterButtonClick(view: View) {
        // Finishes the whole host activity rather than only dismissing this dialog.
        requireActivity().finish()
    }

    companion object
}
