package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pelderio.myrui.utils.ValidationManager

/**
 * Field checks of the case form's personal details (FormSrcStep3Fragment): a field the rule
 * refuses shows the rule's error on its input layout.
 */
fun validateField(remoteConfig: RemoteConfig, editText: TextInputEditText, validationManager: ValidationManager, text: Editable?) {
    val layout = generateSequence(editText.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull() ?: return
    layout.error = if (validationManager.validate(remoteConfig, text?.toString())) null else validationManager.error(editText.context)
}

/** True when the field shows no error. */
fun TextInputLayout.isValid(): Boolean = error == null

/** A banner of the given colour over the view. */
fun showMessage(view: View, message: String, colorRes: Int) = BannerHelper.showBanner(view, message, colorRes)

/** Checks the field again on every change. */
class ValidationTextWatcher(
    private val remoteConfig: RemoteConfig,
    private val editText: TextInputEditText,
    private val validationManager: ValidationManager,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = validateField(remoteConfig, editText, validationManager, s)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
