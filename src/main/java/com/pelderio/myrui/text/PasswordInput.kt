/*
 * Wraps a password field with a checklist of five rules: digit, lower case, upper case, length and
 * special character. Each rule is a regular expression supplied by the caller. checkPassword
 * installs a text watcher that clears the field error and recolors each rule's icon and label on
 * every edit. isPasswordValid checks all five rules at once and sets or clears the error text.
 * initHintWording fills in the hint and the checklist labels. The rules are passed per call rather
 * than stored, so the live checklist and the final check use whatever strings each caller gives.
 */
package com.pelderio.myrui.text

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import unnamed.BaseDataBinding
import unnamed.PasswordCheckLayoutBinding
import unnamed.getColorFromAttribute
import java.util.regex.Matcher
import java.util.regex.Pattern

class PasswordInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: PasswordCheckLayoutBinding
    val passwordInputView: TextInputEditText get() = binding.inputPassword
    val passwordInputLayout: TextInputLayout get() = binding.passwordInputLayout
    /**
     * Returns null when the field has no text object.
     */
    val passwordValue: String? get() = binding.inputPassword.text?.toString()

    private fun hasDigit(password: CharSequence, digitPattern: String): Boolean {
        return checkPatten(password, digitPattern)
    }

    private fun hasLowerCase(password: CharSequence, lowerCase: String): Boolean {
        return checkPatten(password, lowerCase)
    }

    private fun hasUpperCase(password: CharSequence, upperCase: String): Boolean {
        return checkPatten(password, upperCase)
    }

    private fun checkLength(password: CharSequence, length: String): Boolean {
        return checkPatten(password, length)
    }

    private fun hasSpecialChar(password: CharSequence, specialChar: String): Boolean {
        return checkPatten(password, specialChar)
    }

    /**
     * find succeeds if any part of the input matches. For example, "\\d" accepts "ab1c", but an
     * unanchored ".{8}" does not reject "abcdefghij", so a length rule needs anchors such as
     * "^.{8,}$" to bound the whole input. The pattern is recompiled on every call, which means
     * five times per keystroke from the watcher. A malformed pattern throws
     * PatternSyntaxException.
     */
    private fun checkPatten(password: CharSequence, patternApplied: String): Boolean {
        val pattern = Pattern.compile(patternApplied)
        val matcher: Matcher = pattern.matcher(password)
        return matcher.find()
    }

    private fun checkPasswordBehavior(valid: Boolean, image: ImageView, textView: TextView) {
        // A met rule takes labelPrimaire1Color and an unmet one takes labelFormColor. The same
        // color is applied to both the label text and the icon tint.
        val coloringRes = if (valid) {
            R.attr.labelPrimaire1Color
        } else {
            R.attr.labelFormColor
        }
        textView.setTextColor(context.getColorFromAttribute(coloringRes))
        image.setColorFilter(context.getColorFromAttribute(coloringRes))
    }

    /**
     * Each call registers another watcher alongside any earlier ones, and every registered watcher
     * runs on each edit.
     */
    fun checkPassword(hasDigitRule: String, hasLowerCaseRule: String, hasUpperCaseRule: String, checkLengthRule: String, checkSpecialCharRule: String) {
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Any error set by isPasswordValid disappears as soon as the user edits the
                    // field.
                    binding.passwordInputLayout.error = null
                    val containDigit = hasDigit(it, hasDigitRule)
                    checkPasswordBehavior(containDigit, binding.numberImage, binding.numberText)
                    val containLowercase = hasLowerCase(it, hasLowerCaseRule)
                    checkPasswordBehavior(containLowercase, binding.lowerImage, binding.lowerText)
                    val containUpperCase = hasUpperCase(it, hasUpperCaseRule)
                    checkPasswordBehavior(containUpperCase, binding.majImage, binding.majText)
                    val containsSize = checkLength(it, checkLengthRule)
                    checkPasswordBehavior(containsSize, binding.lengthImage, binding.lengthText)
                    val containSpecialChar = hasSpecialChar(it, checkSpecialCharRule)
                    checkPasswordBehavior(containSpecialChar, binding.specialCharImage, binding.specialCharText)
                }
            }
        })
    }

    /**
     * Every argument is shown as plain text, and none is compiled as a pattern here.
     */
    fun initHintWording(passwordSasHint: String,
                        passwordUpperCaseRegex: String,
                        passwordLowerCaseRegex: String,
                        passwordNumberRegex: String,
                        passwordCharactersRegex: String,
                        specialCharRegex: String) {
        binding.let {
            it.passwordInputLayout.hint = passwordSasHint
            it.majText.text = passwordUpperCaseRegex
            it.numberText.text = passwordNumberRegex
            it.lowerText.text = passwordLowerCaseRegex
            it.lengthText.text = passwordCharactersRegex
            it.specialCharText.text = specialCharRegex
        }
    }

    fun isPasswordValid(hasDigitRule: String, hasLowerCaseRule: String, hasUpperCaseRule: String, checkLengthRule: String, checkSpecialCharRule: String, errorText: String): Boolean {
        binding.let {
            val password = it.inputPassword.text.toString()
            // Evaluation stops at the first failing rule, in the order lower, upper, digit,
            // length, special. For example, "Abc1" with "^.{8,}$" fails at length and the special
            // rule is not tested.
            val isValid = hasLowerCase(password, hasLowerCaseRule) && hasUpperCase(password, hasUpperCaseRule) && hasDigit(password, hasDigitRule) && checkLength(password, checkLengthRule) && hasSpecialChar(password, checkSpecialCharRule)
            if (!isValid) {
                it.passwordInputLayout.error = errorText
            } else {
                it.passwordInputLayout.error = null
            }
            return isValid
        }
    }

    init {
        // Attaches the inflated layout as children of this view. The getters above read binding on
        // each access.
        binding = BaseDataBinding.inflateBinding(LayoutInflater.from(context), R.layout.password_check_layout, this, true, null)
    }
}
