package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.accenture.bradeza.features.contractwarranty.main.component.ContractViewComponent;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Holds the views of the contract and warranty screen. All fields are assigned once in the
 * constructor.
 */
public abstract class AbstractContractWarrantyBinding extends hvb {
	public final LinearLayout contentLayout;

	public final LinearLayout headerLayout;

	public final ImageView icon;

	public final TextView messageView;

	public final ContractViewComponent firstContractView;

	public final ContractViewComponent secondContractView;

	public final ConstraintLayout rootLayout;

	public final ProgressBar progressBar;

	public final OneButton quaternaryButton;

	public final OneButton quinaryButton;

	public final OneButton primaryButton;

	public final OneButton secondaryButton;

	public final OneButton tertiaryButton;

	/**
	 * Parameter order differs from field order. Views are passed by position, and several share a
	 * type: five OneButtons, two LinearLayouts and two ContractViewComponents. Reordering
	 * parameters therefore swaps views without a compile error.
	 */
	public AbstractContractWarrantyBinding(Object dataBindingComponent, View root, LinearLayout contentLayout, OneButton primaryButton, OneButton secondaryButton, OneButton tertiaryButton,
											OneButton quaternaryButton, OneButton quinaryButton, ConstraintLayout rootLayout, LinearLayout headerLayout, ImageView icon, ProgressBar progressBar, TextView messageView,
											ContractViewComponent firstContractView, ContractViewComponent secondContractView) {
		super(root, 0, dataBindingComponent);
		this.contentLayout = contentLayout;
		this.headerLayout = headerLayout;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		this.quaternaryButton = quaternaryButton;
		this.quinaryButton = quinaryButton;
		this.rootLayout = rootLayout;
		this.icon = icon;
		this.progressBar = progressBar;
		this.messageView = messageView;
		this.firstContractView = firstContractView;
		this.secondContractView = secondContractView;
	}
}
