/*
 * Shows a confirmation dialog with an OK button and a cancel text, and reports OK to a host that
 * must implement RemoteAlertOnClickListener. The host is captured and dependencies are injected in
 * onAttach. Views are bound in onCreateView, and texts and click handlers are set in
 * onViewCreated, which reads the binding that onCreateView stores. That binding is cleared in
 * onDestroyView, so view access is valid only between those two callbacks.
 */
package com.accenture.bradeza.features.remoteservices

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteCancelBinding
import unnamed.BindingViews as ViewFinder
import unnamed.WordingUtils

class RemoteCancelDialog : DialogFragment() {

    /**
     * Drops the views once they are destroyed; after this, any read of bindingLateInit throws a
     * NullPointerException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    interface RemoteAlertOnClickListener {
        fun onOk()
    }

    @Inject
    lateinit var wording: Map<String, String>
    private var binding: RemoteCancelBinding? = null
    /**
     * Non-null access to binding through !!, usable only between onCreateView and onDestroyView.
     */
    private val bindingLateInit get() = binding!!

    lateinit var onClickListener: RemoteAlertOnClickListener

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording is filled before onViewCreated reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Any host context that does not implement the listener makes attaching fail with
        // IllegalArgumentException, so only such activities can show this dialog.
        if (context is RemoteAlertOnClickListener) {
            onClickListener = context
        } else {
            throw IllegalArgumentException("Should implement RemoteAlertOnClickListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_remote_service_cancel, null, false)

        // Bind the required views; the id of the first missing one is reported
        var missingId = R.id.btnOk
        val btnOk = ViewFinder.findChildView(R.id.btnOk, rootView) as OneButton?
        if (btnOk != null) {
            missingId = R.id.ivRemoteAlert
            if ((ViewFinder.findChildView(R.id.ivRemoteAlert, rootView) as AppCompatImageView?) != null) {
                val root = rootView as ConstraintLayout
                missingId = R.id.tvCancel
                val tvCancel = ViewFinder.findChildView(R.id.tvCancel, rootView) as OneTextView?
                if (tvCancel != null) {
                    missingId = R.id.tvCancelLabel
                    val tvCancelLabel = ViewFinder.findChildView(R.id.tvCancelLabel, rootView) as AppCompatTextView?
                    if (tvCancelLabel != null) {
                        // The binding is stored and its root returned only when all four lookups
                        // succeed; every failed check falls through to the throw.
                        binding = RemoteCancelBinding(root, btnOk, tvCancel, tvCancelLabel)
                        return bindingLateInit.root
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWordings()
        initListeners()
        // dialog is null when the fragment is not shown as a dialog, and the background change is
        // then skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initListeners() {
        // OK leaves closing to the host's onOk, while the cancel text only dismisses the dialog.
        bindingLateInit.btnOk.setOnClickListener { onClickListener.onOk() }
        bindingLateInit.tvCancel.setOnClickListener { dismiss() }
    }

    private fun initWordings() {
        bindingLateInit.tvCancelLabel.text = WordingUtils.getOrKey(wording, "warning_popup_remotes")
        bindingLateInit.btnOk.text = WordingUtils.getOrKey(wording, "generic_ok")
        bindingLateInit.tvCancel.text = WordingUtils.getOrKey(wording, "generic_cancel")
    }
}
