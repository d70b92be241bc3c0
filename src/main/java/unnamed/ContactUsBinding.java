/*
 * Looks up the contact screen's views once in the constructor and keeps four bound variables whose
 * setters mark the binding dirty. On c() it copies the texts into the views and shows or hides the
 * charging spot button. A single dirty bit records whether that pass is still due.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.help.ui.feature.ContactUsFragment;
import com.pelderio.myrui.buttons.RoundedButtonView;
import com.pelderio.myrui.contactuswidget.ContactUsCollapsibleWidget;

import java.util.Map;

/**
 * The binding of fragment_contact_us (ContactUsFragment): the assistance block, the charging spot
 * assistance, the case form entry and the customer service blocks. Its variables give the texts
 * (contactUsWording, tradMap) and the charging spot assistance's visibility (carsInfo: shown when a
 * car of the account is electric).
 */
public final class ContactUsBinding extends BaseDataBinding {
    public final View contactUsRoot;
    public final View assistanceBlock;
    public final TextView assistanceTitle;
    public final TextView assistanceDescription;
    public final RoundedButtonView assistanceCallButton;
    public final RoundedButtonView chargingSpotAssistanceButton;
    public final ItemContactUsBinding contactUsFormSrc;
    public final TextView contactUsClientServiceTitle;
    public final ContactUsCollapsibleWidget contactUsClientServiceFavDealer;
    public final ContactUsCollapsibleWidget contactUsClientServiceCallUs;
    public final ItemContactUsBinding contactUsClientServiceEmail;
    public final ItemContactUsBinding contactUsClientServiceWebsite;

    private ContactUsFragment.ContactUsWording contactUsWording;
    private CarsUiModel carsInfo;
    private Map<String, String> tradMap;
    private RemoteConfig remoteConfig;
    /**
     * -1 sets every bit, so a fresh binding counts as having pending bindings until c() resets it
     * to 0.
     */
    private long dirtyFlags = -1;

    public ContactUsBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        contactUsRoot = root;
        assistanceBlock = root.findViewById(R.id.assistance_block);
        assistanceTitle = root.findViewById(R.id.assistance_title);
        assistanceDescription = root.findViewById(R.id.assistance_description);
        assistanceCallButton = root.findViewById(R.id.assistance_call_button);
        chargingSpotAssistanceButton = root.findViewById(R.id.charging_spot_assistance_button);
        // The included rows are wrapped in their own ItemContactUsBinding via bind, so their label
        // views are reached through those objects rather than found here.
        contactUsFormSrc = ItemContactUsBinding.bind(root.findViewById(R.id.contact_us_form_src));
        contactUsClientServiceTitle = root.findViewById(R.id.contact_us_client_service_title);
        contactUsClientServiceFavDealer = root.findViewById(R.id.contact_us_client_service_fav_dealer);
        contactUsClientServiceCallUs = root.findViewById(R.id.contact_us_client_service_call_us);
        contactUsClientServiceEmail = ItemContactUsBinding.bind(root.findViewById(R.id.contact_us_client_service_email));
        contactUsClientServiceWebsite = ItemContactUsBinding.bind(root.findViewById(R.id.contact_us_client_service_website));
        // Clears whatever tag the root carried, then stores this binding under R.id.dataBinding so
        // it can be found again from the root view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setContactUsWording(ContactUsFragment.ContactUsWording contactUsWording) {
        this.contactUsWording = contactUsWording;
        changed();
    }

    public void setCarsInfo(CarsUiModel carsInfo) {
        this.carsInfo = carsInfo;
        changed();
    }

    public void setTradMap(Map<String, String> tradMap) {
        this.tradMap = tradMap;
        changed();
    }

    public void setRemoteConfig(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        changed();
    }

    /**
     * Each setter ends here: the flag is set under the same lock that c() and g() take, and o() is
     * called outside it.
     */
    private void changed() {
        synchronized (this) {
            dirtyFlags |= 1;
        }
        o();
    }

    public ContactUsFragment.ContactUsWording getContactUsWording() {
        return contactUsWording;
    }

    public CarsUiModel getCarsInfo() {
        return carsInfo;
    }

    public Map<String, String> getTradMap() {
        return tradMap;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    @Override
    public void c() {
        // These locals are copies of the fields taken under the lock, so a setter running on
        // another thread during the view updates cannot swap a value halfway through.
        ContactUsFragment.ContactUsWording texts;
        CarsUiModel cars;
        Map<String, String> words;
        synchronized (this) {
            dirtyFlags = 0;
            texts = contactUsWording;
            cars = carsInfo;
            words = tradMap;
        }
        // With no wording yet, the six texts keep whatever they showed before. The same holds for
        // the form label when tradMap is null.
        if (texts != null) {
            assistanceTitle.setText(texts.getAssistanceCallTitle());
            assistanceDescription.setText(texts.getAssistanceCallDescription());
            assistanceCallButton.setText(texts.getAssistanceCallCtaText());
            contactUsClientServiceTitle.setText(texts.getClientServiceTitle());
            contactUsClientServiceEmail.label.setText(texts.getClientServiceEmailLabel());
            contactUsClientServiceWebsite.label.setText(texts.getClientServiceWebsiteLabel());
        }
        if (words != null) {
            contactUsFormSrc.label.setText(WordingUtils.getOrKey(words, "lead_form_src_form_title"));
        }
        // Unlike the texts, this is set on every pass: a null carsInfo hides the button just as a
        // list with no electric car does.
        chargingSpotAssistanceButton.setVisibility(cars != null && cars.isAnyCarElectric() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean g() {
        // The flag is read under the same lock as the writes, so a caller sees the state either
        // before or after c() clears it.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Marks everything for rebinding with the same bit the setters set, then calls o().
            dirtyFlags = 1;
        }
        o();
    }
}
