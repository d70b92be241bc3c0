/*
 * Holds references to one consent row's views exactly as the caller hands them to the constructor.
 * Nothing is looked up or inflated here, so whoever builds it decides which views fill each field.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of consent_item_layout (one consent of the consents settings list): its title,
 * its description and the yes/no radio pair.
 */
public final class ConsentItemBinding implements ViewBinding {

	public final ConstraintLayout rootView;
	public final AppCompatRadioButton noBtn;
	public final RadioGroup radioGroupConsent;
	public final TextView tvConsentDescription;
	public final TextView tvConsentTitle;
	public final AppCompatRadioButton yesBtn;

	/**
	 * Stores each argument as given with no null check, so a missing view only shows up later when
	 * its field is used.
	 */
	public ConsentItemBinding(ConstraintLayout rootView, AppCompatRadioButton noBtn, RadioGroup radioGroupConsent,
			TextView tvConsentDescription, TextView tvConsentTitle, AppCompatRadioButton yesBtn) {
		this.rootView = rootView;
		this.noBtn = noBtn;
		this.radioGroupConsent = radioGroupConsent;
		this.tvConsentDescription = tvConsentDescription;
		this.tvConsentTitle = tvConsentTitle;
		this.yesBtn = yesBtn;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
