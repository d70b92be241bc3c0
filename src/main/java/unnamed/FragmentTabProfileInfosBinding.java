/*
 * Groups the profile tab's views under a ScrollView root: the logout button, a section layout with
 * a progress bar, two section titles, and six profile rows, each itself a binding of an included
 * layout. There is no inflate or bind here; the constructor takes every view ready made and only
 * stores it, so the caller decides where each one comes from.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of layout fragment_tab_profile_infos (ProfileInfoFragment, which looks its views up
 * and builds this binding itself).
 */
public final class FragmentTabProfileInfosBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final OneButton logoutBtn;
    @NonNull
    public final ProgressBar mobilizeProgressBar;
    @NonNull
    public final LinearLayout mobilizeSection;
    @NonNull
    public final TextView mobilizeSectionTitle;
    @NonNull
    public final TextView myDataSectionTitle;
    /**
     * The six rows share the ProfileItemBinding type, so each row offers the same set of views
     * through its own instance.
     */
    @NonNull
    public final ProfileItemBinding profileDiscoverCharge;
    @NonNull
    public final ProfileItemBinding profileManageYourPasses;
    @NonNull
    public final ProfileItemBinding profileModifyPwd;
    @NonNull
    public final ProfileItemBinding profileMyDocuments;
    @NonNull
    public final ProfileItemBinding profileMyPersonalInfos;
    @NonNull
    public final ProfileItemBinding profilePaymentCard;

    public FragmentTabProfileInfosBinding(@NonNull ScrollView rootView, @NonNull OneButton logoutBtn,
            @NonNull ProgressBar mobilizeProgressBar, @NonNull LinearLayout mobilizeSection,
            @NonNull TextView mobilizeSectionTitle, @NonNull TextView myDataSectionTitle,
            @NonNull ProfileItemBinding profileDiscoverCharge, @NonNull ProfileItemBinding profileManageYourPasses,
            @NonNull ProfileItemBinding profileModifyPwd, @NonNull ProfileItemBinding profileMyDocuments,
            @NonNull ProfileItemBinding profileMyPersonalInfos, @NonNull ProfileItemBinding profilePaymentCard) {
        this.rootView = rootView;
        this.logoutBtn = logoutBtn;
        this.mobilizeProgressBar = mobilizeProgressBar;
        this.mobilizeSection = mobilizeSection;
        this.mobilizeSectionTitle = mobilizeSectionTitle;
        this.myDataSectionTitle = myDataSectionTitle;
        this.profileDiscoverCharge = profileDiscoverCharge;
        this.profileManageYourPasses = profileManageYourPasses;
        this.profileModifyPwd = profileModifyPwd;
        this.profileMyDocuments = profileMyDocuments;
        this.profileMyPersonalInfos = profileMyPersonalInfos;
        this.profilePaymentCard = profilePaymentCard;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
