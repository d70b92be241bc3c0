package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.ClearableTextInputEditText

/** The views of layout fragment_share_vk_forms that the share form reads (looked up by the screen). */
class ShareVkFormsBinding(
    val rootView: ConstraintLayout,
    val btnValidateForms: OneButton,
    val cbShareVkConditions: AppCompatCheckBox,
    val endDateContainer: ConstraintLayout,
    val endDateShareLabel: TextView,
    val inputLayoutEmail: TextInputLayout,
    val inputLayoutFirstname: TextInputLayout,
    val inputLayoutLastname: TextInputLayout,
    val inputVkDelegatedEmail: ClearableTextInputEditText,
    val inputVkDelegatedFirstname: ClearableTextInputEditText,
    val inputVkDelegatedLastname: ClearableTextInputEditText,
    val startDateContainer: ConstraintLayout,
    val tvConditions: TextView,
    val tvEndDateLabel: TextView,
    val tvEndDateValue: TextView,
    val tvSharingPeriodTitle: TextView,
    val tvStartDateLabel: TextView,
    val tvStartDateValue: TextView,
)
