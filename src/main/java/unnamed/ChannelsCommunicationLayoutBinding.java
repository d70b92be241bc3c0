package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of channels_communication_layout, the sign-up form's contact-channel block
 * (ChannelsCommunication): title, explanation and one stub per channel (e-mail, post, phone, SMS),
 * inflated only for the channels the back end offers.
 */
public abstract class ChannelsCommunicationLayoutBinding extends BaseDataBinding {

    public final ConstraintLayout rootLayout;
    public final ViewStubProxy emailStub;
    public final ViewStubProxy mailStub;
    public final ViewStubProxy phoneStub;
    public final ViewStubProxy smsStub;
    public final TextView channelsCommunicationPopinSignUpDescription;
    public final TextView channelsCommunicationPopinSignUpTitle;

    protected ChannelsCommunicationLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ViewStubProxy emailStub, ViewStubProxy mailStub, ViewStubProxy phoneStub, ViewStubProxy smsStub, TextView channelsCommunicationPopinSignUpDescription, TextView channelsCommunicationPopinSignUpTitle) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.emailStub = emailStub;
        this.mailStub = mailStub;
        this.phoneStub = phoneStub;
        this.smsStub = smsStub;
        this.channelsCommunicationPopinSignUpDescription = channelsCommunicationPopinSignUpDescription;
        this.channelsCommunicationPopinSignUpTitle = channelsCommunicationPopinSignUpTitle;
    }
}
