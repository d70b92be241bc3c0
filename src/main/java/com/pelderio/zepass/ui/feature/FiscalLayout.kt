/*
 * A form view for fiscal data, made of a province picker and a fiscal ID field. handleFiscalFields
 * must run first. It reads the "ze_pass_fiscal_data" remote-config map and picks the entry whose
 * key equals the country. It shows the picker only when that entry has province codes and the ID
 * field only when it has a regex, then attaches a live regex check to the ID field. The stored
 * codes back the province-code lookup and setData. Validation and getFiscalFieldsInfo then read
 * the current state of the fields, ignoring hidden ones.
 */
package com.pelderio.zepass.ui.feature

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pelderio.zepass.ui.models.FiscalUiModel
import com.pelderio.zepass.ui.models.ProvinceCodeUiModel
import com.pelderio.zepass.ui.models.ZePassFiscalDataUiModel
import java.util.regex.Pattern
import unnamed.FiscalLayoutBinding
import unnamed.RemoteConfig
import unnamed.getOrKey

class FiscalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes)  {

    private val binding: FiscalLayoutBinding = FiscalLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolves the selected province name to its ISO code. The result is null until codes are
     * stored or when no name matches.
     */
    private val provinceCode: String?
        get() = provinceCodes?.find {
            it.name == binding.inputLayoutProvinceCode.getSelectedText()
        }?.iso_code

    private var provinceCodes: List<ProvinceCodeUiModel>? = null

    /**
     * Pattern.matches requires the whole trimmed text to match. For example, with regex [A-Z]{3},
     * "ABC" clears the error but "ABCD" sets it. Empty text also sets the error.
     */
    private fun handleFiscalIdRegex(regex: String, wording: Map<String, String>) = with(binding.inputFiscalId) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // not implemented
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not implemented
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty() || !Pattern.matches(regex, s.trim())) {
                    binding.inputLayoutFiscalId.error = getOrKey(wording, "profile_infos_regex_fiscal_id")
                } else {
                    binding.inputLayoutFiscalId.error = null
                }
            }

        })
    }

    private fun initFiscalFields(fiscalData: ZePassFiscalDataUiModel?, wording: Map<String, String>) {
        binding.inputLayoutProvinceCode.apply {
            hintText = getOrKey(wording, "profile_infos_fields_province_code")
            errorText = getOrKey(wording, "profile_infos_regex_province_code")
            // A null entry, meaning an unknown country, hides both fields.
            isVisible = !fiscalData?.province_code.isNullOrEmpty()
        }

        binding.inputLayoutFiscalId.apply {
            hint = getOrKey(wording, "profile_infos_fields_fiscal_id")
            isVisible = !fiscalData?.fiscal_id_regex.isNullOrEmpty()
        }

        // Uppercases the entered text before the regex check sees it.
        binding.inputFiscalId.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
    }

    /**
     * Marks visible required fields that are left empty. Returns true only when the ID field has
     * no error, including one already set by the live regex check, and the province check passed.
     */
    fun checkInputErrors(wording: Map<String, String>): Boolean {
        val checkStateProvinceLayout = binding.inputLayoutProvinceCode.isVisible && provinceCode.isNullOrEmpty()

        if (checkStateProvinceLayout) {
            binding.inputLayoutProvinceCode.showError(
                getOrKey(wording, "profile_infos_regex_province_code")
            )
        }

        if (binding.inputLayoutFiscalId.isVisible && binding.inputFiscalId.text.isNullOrEmpty()) {
            binding.inputLayoutFiscalId.error = getOrKey(wording, "profile_infos_regex_fiscal_id")
        }

        return (TextUtils.isEmpty(binding.inputLayoutFiscalId.error) &&
                !checkStateProvinceLayout)
    }

    fun clearInputsFields() {
        binding.apply {
            inputLayoutProvinceCode.clearText()
            inputFiscalId.text?.clear()

            inputLayoutFiscalId.error = null
            // Clears any shown errors along with the text, so a reset form starts without error
            // messages.
            inputLayoutProvinceCode.errorText = null
        }
    }

    /**
     * A hidden field yields null rather than an empty value. For example, a country with only a
     * regex gives null province code and label, and fiscalIdInfo holds the typed text.
     */
    fun getFiscalFieldsInfo(): FiscalUiModel {
        return FiscalUiModel(
            provinceCode =
            when(binding.inputLayoutProvinceCode.isVisible) {
                true -> provinceCode
                false -> null
            },
            provinceLabel =
            when(binding.inputLayoutProvinceCode.isVisible) {
                true -> binding.inputLayoutProvinceCode.getSelectedText()
                false -> null
            },
            fiscalIdInfo =
            when (binding.inputLayoutFiscalId.isVisible) {
                true -> binding.inputFiscalId.text.toString()
                false -> null
            }

        )
    }

    /** The payment flow's address steps read the same fields as a property. */
    @get:JvmName("fiscalFieldsInfo")
    val fiscalFieldsInfo: FiscalUiModel get() = getFiscalFieldsInfo()

    fun getFiscalIdViewText(): String {
        return binding.inputFiscalId.text.toString()
    }

    fun getFiscalStateProvinceViewText(): String? {
        return binding.inputLayoutProvinceCode.getSelectedText()
    }

    /** SubscriptionBillingAddressFragment reads these two as properties. */
    @get:JvmName("fiscalIdViewText")
    val fiscalIdViewText: String get() = getFiscalIdViewText()

    @get:JvmName("fiscalStateProvinceViewText")
    val fiscalStateProvinceViewText: String? get() = getFiscalStateProvinceViewText()

    fun handleFiscalFields(
        remoteConfig: RemoteConfig,
        country: String?,
        wording: Map<String, String>
    ) {
        val fiscalConfigList =
            remoteConfig.getObjectMap("ze_pass_fiscal_data", ZePassFiscalDataUiModel::class.java)

        // A null country matches no key and leaves fiscalData null.
        val fiscalData =
            fiscalConfigList?.entries?.find { (key, _) -> key == country }?.value

        initFiscalFields(fiscalData, wording)

        if (binding.inputLayoutFiscalId.isVisible) {
            // Visibility already requires a non-empty regex, so the empty fallback is not reached
            // here.
            handleFiscalIdRegex(fiscalData?.fiscal_id_regex ?: "", wording)
        }

        fiscalData?.province_code?.let {
            binding.inputLayoutProvinceCode.list = it
            provinceCodes = it
        }
    }

    /**
     * Sets no errors, unlike checkInputErrors. When the ID field is hidden it returns true even if
     * the province picker is shown.
     */
    fun isFiscalLayoutFormValid(): Boolean {
        return when {
            binding.inputLayoutFiscalId.isVisible -> {
                TextUtils.isEmpty(binding.inputLayoutFiscalId.error) &&
                        !TextUtils.isEmpty(binding.inputFiscalId.text.toString()) &&
                        TextUtils.isEmpty(binding.inputLayoutProvinceCode.error)
            }
            else -> true
        }
    }

    /**
     * stateProvince may be either an ISO code or a name, and the matched entry's name is shown.
     * When there is no match or no stored codes, null is passed to setDefaultText.
     */
    fun setData(fiscalId: String?, stateProvince: String?) {
        with(binding) {
            inputFiscalId.setText(fiscalId)
            inputLayoutProvinceCode.setDefaultText(provinceCodes?.find {
                it.iso_code == stateProvince || it.name == stateProvince
            }?.name)
        }
    }
}
