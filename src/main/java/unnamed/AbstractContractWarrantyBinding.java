/*
 * Holds direct references to the views of a contract and warranty screen: a store-access area, a
 * contact-advisor container, an error image and text, a progress bar, refresh, primary, secondary
 * and two document buttons, and two ContractViewComponent sections for services and warranty.
 * Everything is set once in the constructor and exposed as public final fields, so callers reach
 * views without lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.accenture.bradeza.features.contractwarranty.main.component.ContractViewComponent;
import com.pelderio.myrui.buttons.OneButton;

public abstract class AbstractContractWarrantyBinding extends BaseDataBinding {
	public final LinearLayout areaAccessStore;

	public final LinearLayout contactAdvisorContainer;

	public final ImageView imageviewError;

	public final TextView textviewError;

	public final ContractViewComponent viewServices;

	public final ContractViewComponent viewWarranty;

	public final ConstraintLayout rootLayout;

	public final ProgressBar progressbar;

	public final OneButton buttonMyDocumentsWarranty;

	public final OneButton buttonRefresh;

	public final OneButton primaryButton;

	public final OneButton secondaryButton;

	public final OneButton buttonMyDocumentsServices;

	/**
	 * Arguments arrive in a different order from the field declarations, but each one is stored in
	 * the field of the same name; a subclass must pass views in this parameter order or same-typed
	 * views land in the wrong fields.
	 */
	public AbstractContractWarrantyBinding(Object dataBindingComponent, View root, LinearLayout areaAccessStore, OneButton primaryButton, OneButton secondaryButton, OneButton buttonMyDocumentsServices,
											OneButton buttonMyDocumentsWarranty, OneButton buttonRefresh, ConstraintLayout rootLayout, LinearLayout contactAdvisorContainer, ImageView imageviewError, ProgressBar progressbar, TextView textviewError,
											ContractViewComponent viewServices, ContractViewComponent viewWarranty) {
		super(root, 0, dataBindingComponent);
		this.areaAccessStore = areaAccessStore;
		this.contactAdvisorContainer = contactAdvisorContainer;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.buttonMyDocumentsServices = buttonMyDocumentsServices;
		this.buttonMyDocumentsWarranty = buttonMyDocumentsWarranty;
		this.buttonRefresh = buttonRefresh;
		this.rootLayout = rootLayout;
		this.imageviewError = imageviewError;
		this.progressbar = progressbar;
		this.textviewError = textviewError;
		this.viewServices = viewServices;
		this.viewWarranty = viewWarranty;
	}
}
