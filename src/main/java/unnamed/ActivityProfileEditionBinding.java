package unnamed;

import android.view.View;

import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Data binding of activity_profile_edition as AraProfileEditionActivity reads it: the app bar, the
 * included form fields (profile_edition_fields), the save button and the view its error snackbar
 * shows on. The remote config variable feeds the form fields' validators.
 */
public abstract class ActivityProfileEditionBinding extends BaseDataBinding {
    public final CustomAppBar header;
    public final ProfileEditionFieldsBinding profileForm;
    public final OneButton saveButton;
    public final View contentView;
    public RemoteConfig remoteConfig;
    public PersonBoundView boundView;

    protected ActivityProfileEditionBinding(Object bindingComponent, View root, CustomAppBar header,
            ProfileEditionFieldsBinding profileForm, OneButton saveButton, View contentView) {
        super(root, 1, bindingComponent);
        this.header = header;
        this.profileForm = profileForm;
        this.saveButton = saveButton;
        this.contentView = contentView;
    }

    public abstract void setRemoteConfig(RemoteConfig remoteConfig);

    /** The person the form shows and its edits go into. */
    public abstract void setBoundView(PersonBoundView boundView);
}
