/*
 * Holds the views of a legal information screen: four clickable ConstraintLayout rows, the root
 * layout, a toolbar and four title labels. A subclass or mapper finds the views and passes them to
 * the protected constructor, which only stores them. No fields are observed and no variables are
 * bound at this level.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the activity_legale_info layout (LegalInfoActivity): one row a legal document,
 * each with its title. LegalInfoBinding is its implementation, made by DataBinderMapperImpl.
 */
public abstract class ActivityLegaleInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnCookiePolicy;
    @NonNull
    public final ConstraintLayout btnTerms;
    @NonNull
    public final ConstraintLayout btnDataPrivacy;
    @NonNull
    public final ConstraintLayout btnLegalInfo;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar artToolbar;
    @NonNull
    public final TextView lblTitle1;
    @NonNull
    public final TextView lblTitle4;
    @NonNull
    public final TextView lblTitle3;
    @NonNull
    public final TextView lblTitle2;

    /**
     * Title labels arrive in the order 1, 4, 3, 2, matching the field order; a caller passing them
     * as 1, 2, 3, 4 would swap the second and fourth titles.
     */
    protected ActivityLegaleInfoBinding(Object bindingComponent, View root, ConstraintLayout btnCookiePolicy,
            ConstraintLayout btnTerms, ConstraintLayout btnDataPrivacy, ConstraintLayout btnLegalInfo,
            ConstraintLayout rootLayout, Toolbar artToolbar, TextView lblTitle1, TextView lblTitle4,
            TextView lblTitle3, TextView lblTitle2) {
        // Zero observable fields, so the base binding registers no change listeners.
        super(bindingComponent, root, 0);
        this.btnCookiePolicy = btnCookiePolicy;
        this.btnTerms = btnTerms;
        this.btnDataPrivacy = btnDataPrivacy;
        this.btnLegalInfo = btnLegalInfo;
        this.rootLayout = rootLayout;
        this.artToolbar = artToolbar;
        this.lblTitle1 = lblTitle1;
        this.lblTitle4 = lblTitle4;
        this.lblTitle3 = lblTitle3;
        this.lblTitle2 = lblTitle2;
    }
}
