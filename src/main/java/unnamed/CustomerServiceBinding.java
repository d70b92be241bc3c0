/*
 * Groups the scroll view root of the customer service screen with its five contact blocks, each a
 * CustomerServCustomLayout. The binding only stores what its caller passes. It neither inflates
 * nor looks up views, so the code that builds it must find every block itself.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.widget.CustomerServCustomLayout;

/**
 * View binding of fragment_customer_service (CustomerServiceFragment binds it by hand): the mail,
 * online request, phone, charging-spot assistance and WhatsApp blocks in a scroll view.
 */
public final class CustomerServiceBinding implements ViewBinding {
    public final ScrollView rootView;
    public final CustomerServCustomLayout mailBlock;
    public final CustomerServCustomLayout onlineRequestBlock;
    public final CustomerServCustomLayout phoneBlock;
    public final CustomerServCustomLayout plugSurfingBlock;
    public final CustomerServCustomLayout whatsappBlock;

    /**
     * No argument is checked or annotated, so a block passed as null stays null in its field.
     */
    public CustomerServiceBinding(ScrollView rootView, CustomerServCustomLayout mailBlock,
            CustomerServCustomLayout onlineRequestBlock, CustomerServCustomLayout phoneBlock,
            CustomerServCustomLayout plugSurfingBlock, CustomerServCustomLayout whatsappBlock) {
        this.rootView = rootView;
        this.mailBlock = mailBlock;
        this.onlineRequestBlock = onlineRequestBlock;
        this.phoneBlock = phoneBlock;
        this.plugSurfingBlock = plugSurfingBlock;
        this.whatsappBlock = whatsappBlock;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
