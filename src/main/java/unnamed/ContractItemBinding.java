/*
 * Looks up each view of contract_item under the root and holds the variables its view holder sets.
 * Of the setters, only setHasMarketingTeaser touches a view: it switches the teaser between
 * VISIBLE and GONE as soon as it is called, while the others just store their value. Both inflate
 * methods go through BaseDataBinding.inflateBinding, the one-argument form with no parent and no
 * attaching.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.dacia.mydacia.one.fr.R;

/**
 * Binding of contract_item, one contract of the contracts and warranties list (its view holder sets
 * the variables): the card, the contract picture, title, end date and the marketing teaser, shown only
 * when the contract has one.
 */
public class ContractItemBinding extends BaseDataBinding {

    public final FrameLayout rootLayout;
    public final CardView contractCard;
    public final LinearLayout contractContent;
    public final ImageView contractImage;
    public final TextView contractTitle;
    public final TextView contractEndDate;
    public final TextView marketingTeaser;
    public java.util.Map<String, String> wording;
    public ContractItem contractItem;
    public boolean hasMarketingTeaser;
    public String dateFormat;
    public DateUtils4 dateFormatter;

    /** The mapper's constructor: the views of contract_item found under its root. */
    public ContractItemBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
        // The cast requires contract_item's root to be a FrameLayout; any other root throws
        // ClassCastException here.
        this.rootLayout = (FrameLayout) root;
        this.contractCard = root.findViewById(R.id.contract_card);
        this.contractContent = root.findViewById(R.id.contract_content);
        this.contractImage = root.findViewById(R.id.contract_image);
        this.contractTitle = root.findViewById(R.id.contract_title);
        this.contractEndDate = root.findViewById(R.id.contract_end_date);
        this.marketingTeaser = root.findViewById(R.id.marketing_teaser);
        // The tag is cleared, then setRootTag stores this binding on the root, before
        // invalidateAll asks for the first rebind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setWording(java.util.Map<String, String> wording) {
        this.wording = wording;
    }

    public void setContractItem(ContractItem contractItem) {
        this.contractItem = contractItem;
    }

    public void setHasMarketingTeaser(boolean hasMarketingTeaser) {
        this.hasMarketingTeaser = hasMarketingTeaser;
        // GONE rather than INVISIBLE, so a card without a teaser leaves no empty space for it.
        marketingTeaser.setVisibility(hasMarketingTeaser ? View.VISIBLE : View.GONE);
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setDateFormatter(DateUtils4 dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public static ContractItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.contract_item, parent, attachToParent, null);
    }

    public static ContractItemBinding inflate(LayoutInflater inflater) {
        // A null parent and false inflate the row unattached, so the caller adds it to a parent.
        return inflate(inflater, null, false);
    }
}
