package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of fragment_consents_settings: the list of consents and the button that sends the
 * changed ones.
 */
public final class ConsentsSettingsBinding implements ViewBinding {

	public final ConstraintLayout rootView;
	public final RecyclerView recyclerViewConsents;
	public final OneButton validateConsentBtn;

	public ConsentsSettingsBinding(ConstraintLayout rootView, RecyclerView recyclerViewConsents,
			OneButton validateConsentBtn) {
		this.rootView = rootView;
		this.recyclerViewConsents = recyclerViewConsents;
		this.validateConsentBtn = validateConsentBtn;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
