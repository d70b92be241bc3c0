/*
 * Holds the views of fragment_associate_credit_card for data binding. sViewsWithIds maps each view
 * id to its slot, and the constructor takes those views already resolved and stores them. Four
 * fields repeat other fields under second names, so both names reach the same view object. inflate
 * goes through inflateBinding with this layout id and no binding component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.IviBreadCrumb;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_associate_credit_card that com.pelderio.zepass.DataBinderMapperImpl builds from 17
 * slots (root at 0): the card choice of AddCreditCardBinding (same ids) under a bread crumb. No screen reads
 * a view of it; it binds no expressions. The card brand icon (slot 12) is not kept.
 */
public final class PaymentCardBinding extends BaseDataBinding {
    /**
     * Slots run from 1 to 16, and slot 0 is not listed. Each number must match the slot the
     * builder reads for the matching constructor argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bread_crumb, 1);
        sViewsWithIds.put(R.id.top_separator, 2);
        sViewsWithIds.put(R.id.descr, 3);
        sViewsWithIds.put(R.id.edit_credit_card_title, 4);
        sViewsWithIds.put(R.id.paymentCardList, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.addCreditCardButton, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.checkBoxList, 9);
        sViewsWithIds.put(R.id.areaCopyright, 10);
        sViewsWithIds.put(R.id.textCopyright, 11);
        sViewsWithIds.put(R.id.icCopyright, 12);
        sViewsWithIds.put(R.id.short_legal_terms, 13);
        sViewsWithIds.put(R.id.termsRci, 14);
        sViewsWithIds.put(R.id.termsPlugSurfing, 15);
        sViewsWithIds.put(R.id.btValidate, 16);
    }

    public final TextView addCreditCardButton;
    public final LinearLayout areaCopyright;
    public final CoordinatorLayout rootLayout;
    public final IviBreadCrumb breadCrumb;
    public final OneButton btValidate;
    public final RecyclerView checkBoxList;
    public final TextView descr;
    public final TextView editCreditCardTitle;
    public final RecyclerView paymentCardList;
    public final View separator;
    public final View topSeparator;
    public final TextView shortLegalTerms;
    public final TextView termsPlugSurfing;
    public final TextView termsRci;
    public final TextView textCopyright;
    /** The legacy AssociateCreditCardFragment's names of the same views. */
    public final TextView addCreditCardCaption;
    public final RecyclerView paymentCards;
    public final View separatorBread;
    public final TextView poweredByPlaceHolder;
    /**
     * -1 has all 64 bits set, so any flag bit tested on a new binding reads as set.
     */
    public long mDirtyFlags = -1;

    public PaymentCardBinding(DataBindingComponent bindingComponent, View root, TextView addCreditCardButton, LinearLayout areaCopyright, CoordinatorLayout rootLayout, IviBreadCrumb breadCrumb, OneButton btValidate, RecyclerView checkBoxList, TextView descr, TextView editCreditCardTitle, RecyclerView paymentCardList, View separator, View topSeparator, TextView shortLegalTerms, TextView termsPlugSurfing, TextView termsRci, TextView textCopyright) {
        super(root, 0, bindingComponent);
        this.addCreditCardButton = addCreditCardButton;
        this.areaCopyright = areaCopyright;
        this.rootLayout = rootLayout;
        this.breadCrumb = breadCrumb;
        this.btValidate = btValidate;
        this.checkBoxList = checkBoxList;
        this.descr = descr;
        this.editCreditCardTitle = editCreditCardTitle;
        this.paymentCardList = paymentCardList;
        this.separator = separator;
        this.topSeparator = topSeparator;
        this.shortLegalTerms = shortLegalTerms;
        this.termsPlugSurfing = termsPlugSurfing;
        this.termsRci = termsRci;
        this.textCopyright = textCopyright;
        // The alias fields are assigned from the same arguments and are not looked up again.
        // addCreditCardCaption is addCreditCardButton, paymentCards is paymentCardList,
        // separatorBread is topSeparator and poweredByPlaceHolder is textCopyright; a null
        // argument leaves both names null.
        this.addCreditCardCaption = addCreditCardButton;
        this.paymentCards = paymentCardList;
        this.separatorBread = topSeparator;
        this.poweredByPlaceHolder = textCopyright;
    }

    public static PaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is forwarded unchanged, and the trailing null is the binding component
        // argument.
        return inflateBinding(inflater, R.layout.fragment_associate_credit_card, parent, attachToParent, null);
    }
}
