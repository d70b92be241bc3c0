/*
 * Shows the screen that asks the user whether they are the key manager, backed by a view model
 * shared across the nested admin-role graph. Dependencies are injected in onAttach. onViewCreated
 * then checks the layout's views, builds the binding, fills texts and click handlers from the view
 * model's wording, and observes the declaration state. Tapping yes opens a confirmation dialog
 * whose confirm calls requestAdminRole. Loading, Success and Failure states then drive the loader,
 * navigation to the success screen or an error snackbar. The binding is usable only between
 * onViewCreated and onDestroyView.
 */
package com.pelderio.virtualkey.ui.feature.adminroleaffectation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.dialog.CustomDialogUiModel
import com.pelderio.myrui.widget.OneTextView
import unnamed.CguUrlProvider
import com.pelderio.virtualkey.ui.feature.adminroleaffectation.AdminDeclarationUiState as KeyManagerDeclarationUiState
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyManagerDeclarationBinding
import unnamed.ListenerDialogFragment
import unnamed.SnackBarHelper
import unnamed.WebViewLauncher
import unnamed.findActionBar
import androidx.viewbinding.ViewBindings.findChildViewById
import unnamed.hideLoading
import unnamed.showLoading

class KeyManagerDeclarationFragment : Fragment(R.layout.fragment_key_manager_declaration) {

	/**
	 * Set by injection in onAttach, like the two fields below; reading any of them before then
	 * throws because they are lateinit.
	 */
	internal lateinit var cguUrlProvider: CguUrlProvider

	lateinit var snackBarHelper: SnackBarHelper

	lateinit var factory: ViewModelProvider.Factory

	/**
	 * Scoped to the nested graph, so every fragment in that graph sees the same instance and state
	 * while the graph is on the back stack; factory is read only on first access, which happens
	 * after injection.
	 */
	private val viewModel: KeyManagerDeclarationViewModel by navGraphViewModels(R.id.admin_role_affectation_workflow_nested_graph) {
		factory
	}

	private var binding: KeyManagerDeclarationBinding? = null
	/**
	 * Throws if read before onViewCreated has built the binding or after onDestroyView has cleared it.
	 */
	private val viewBinding get() = binding!!

	/**
	 * Must run after the binding exists, since every text and click handler is set through
	 * viewBinding.
	 */
	private fun initScreen() {
		viewModel.keyManagerWording.apply {
			findActionBar()?.subtitle = title
			viewBinding.apply {

				tvAdminQuestionTitle.text = keyAdminQuestionTitle
				tvAdminMsg.text = keyAdminMessage
				tvAdminCgu.apply {
					text = keyAdminCgu
					setOnClickListener {
						// A null URL from the provider is passed on as an empty string.
						WebViewLauncher().callWebView(requireContext(), termsWebViewTitle, cguUrlProvider.getCguUrl().orEmpty())
					}
				}

				btnYesImKeyManager.apply {
					text = keyAdminYesCta
					setOnClickListener {
						showValidationPopup()
					}
				}

				btnNoImNotKeyManager.apply {
					text = keyAdminNoCta
					setOnClickListener {
						findNavController().navigate(R.id.action_keyManagerDeclarationFragment_to_keyManagerAlreadyExistFragment)
					}
				}
			}
		}
	}

	private fun showValidationPopup() {
		viewModel.adminDeclarationPopupWording.apply {
			ListenerDialogFragment.show(
				childFragmentManager,
				CustomDialogUiModel(
					iconRes = -1,
					title = declarationTitle,
					subtitle = declarationMessage,
					actionConfirm = validateCta,
					actionCancel = cancelCta,
				),
				callback = object : ListenerDialogFragment.DialogListener {
					// Only confirmation starts the request; its progress arrives later through
					// adminDeclarationUiState.
					override fun onConfirm() {
						viewModel.requestAdminRole()
					}

					// Cancelling leaves the state untouched, so the user stays on this screen.
					override fun onCancel() = Unit
				}
			)
		}
	}

	/**
	 * Success and Failure both hide the loader first, so it never stays over the next screen or
	 * the snackbar.
	 */
	private fun observeState(state: KeyManagerDeclarationUiState) {
		when (state) {
			is KeyManagerDeclarationUiState.Loading -> showLoading(fragmentManager = childFragmentManager)
			is KeyManagerDeclarationUiState.Success -> {
				hideLoading(childFragmentManager)
				findNavController().navigate(R.id.action_keyManagerDeclarationFragment_to_keyManagerDeclarationSuccess)
			}

			is KeyManagerDeclarationUiState.Failure -> {
				hideLoading(childFragmentManager)
				showError(state.message)
			}
		}
	}

	private fun showError(message: String) {
		snackBarHelper.error(viewBinding.root, message)
	}

	fun injectMembers() {
		AndroidSupportInjection.inject(this)
	}

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so the fields are set before the fragment's later
		// callbacks run.
		injectMembers()
		super.onAttach(context)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared here because the view is gone; later reads of viewBinding throw.
		binding = null
	}

	override fun onDestroy() {
		super.onDestroy()
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Looks up every view of the layout; the first missing one is reported by its resource name
		var missingViewId = R.id.btn_no_im_not_key_manager
		val btnNoImNotKeyManager = findChildViewById(view, R.id.btn_no_im_not_key_manager) as OneTextView?
		if (btnNoImNotKeyManager != null) {
			missingViewId = R.id.btn_yes_im_key_manager
			val btnYesImKeyManager = findChildViewById(view, R.id.btn_yes_im_key_manager) as OneButton?
			if (btnYesImKeyManager != null) {
				missingViewId = R.id.img_illustration
				if ((findChildViewById(view, R.id.img_illustration) as ImageView?) != null) {
					missingViewId = R.id.scroll_view
					if ((findChildViewById(view, R.id.scroll_view) as ScrollView?) != null) {
						missingViewId = R.id.tv_admin_cgu
						val tvAdminCgu = findChildViewById(view, R.id.tv_admin_cgu) as TextView?
						if (tvAdminCgu != null) {
							missingViewId = R.id.tv_admin_msg
							val tvAdminMsg = findChildViewById(view, R.id.tv_admin_msg) as TextView?
							if (tvAdminMsg != null) {
								missingViewId = R.id.tv_admin_question_title
								val tvAdminQuestionTitle = findChildViewById(view, R.id.tv_admin_question_title) as TextView?
								if (tvAdminQuestionTitle != null) {
									// The illustration and scroll view are only checked for
									// presence; the binding keeps the root and the five
									// interactive or text views.
									binding = KeyManagerDeclarationBinding(
										view as ConstraintLayout,
										btnNoImNotKeyManager,
										btnYesImKeyManager,
										tvAdminCgu,
										tvAdminMsg,
										tvAdminQuestionTitle
									)
									initScreen()
									// Tied to viewLifecycleOwner so no state update reaches
									// observeState after onDestroyView has cleared the binding.
									viewModel.adminDeclarationUiState.observe(viewLifecycleOwner, ::observeState)
									return
								}
							}
						}
					}
				}
			}
		}
		// missingViewId holds the last id tried; for example, if tv_admin_msg is absent, the loop
		// of checks stops there and its name is reported.
		val resourceName = view.resources.getResourceName(missingViewId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}
