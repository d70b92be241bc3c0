package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.pelderio.core.KotlinExtensionsKt;
import com.pelderio.myrui.utils.OneTrustSdk;

import java.util.Map;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import fr.cynenex.scanmycar.plugin.ScanMyCar;

/**
 * The "other parameters" dialog of the account screen (MyAccountFragment): the analytics trackers'
 * consent (OneTrust's preference center when OneTrust is on, else UserConsentsActivity through the
 * profile tab's navigation) and the credits (the open-source licences). The consents OneTrust reports are handed
 * on to ScanMyCar.
 */
public class ConsentFragment extends DialogFragment {
    @Inject
    public Map<String, String> translations;
    @Inject
    public OneTrustSdk oneTrustSdk;
    /** The main screen's navigation host, whose graph leads from the profile tab to the consents. */
    public View rootView;

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consent, container, false);
        rootView = requireActivity().findViewById(R.id.nav_home_fragment);
        TextView consents = view.findViewById(R.id.consent_consents);
        consents.setText(KotlinExtensionsKt.getOrKey(translations, "trackers_consent_settings_title"));
        consents.setOnClickListener(v -> {
            if (oneTrustSdk.isOneTrustEnabled()) {
                oneTrustSdk.showPreferenceCenter();
            } else {
                Navigation.findNavController(rootView).navigate(R.id.action_nav_profile_to_userConsentsActivity);
            }
        });
        TextView credits = view.findViewById(R.id.consent_credits);
        credits.setText(KotlinExtensionsKt.getOrKey(translations, "credits_page_title"));
        credits.setOnClickListener(v -> {
            OssLicensesMenuActivity.l = KotlinExtensionsKt.getOrKey(translations, "credits_page_title");
            startActivity(new Intent(getActivity(), OssLicensesMenuActivity.class));
        });
        oneTrustSdk.getConsent().observe(getViewLifecycleOwner(), consentsMap -> ScanMyCar.getInstance().changeConsents(consentsMap));
        return view;
    }
}
