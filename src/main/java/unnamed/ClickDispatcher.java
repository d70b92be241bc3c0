/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target
 * object and an integer id, and onClick switches on that id to choose which static handler
 * receives the target and the clicked view. Ids 0 to 21 each map to one handler, and any other id
 * takes the default branch. The target is cast only when the click arrives, so pairing an id with
 * an object of the wrong class fails with a ClassCastException at click time, not at construction.
 * Only id 2 carries its own logic inline instead of delegating.
 */
package unnamed;

import android.view.View;

import com.accenture.bradeza.features.contractwarranty.main.dataplan.DataPlanActiveFragment;
import com.accenture.myrenault.features.ecoadvice.interactiveguide.presentation.guideversionselection.DatesSelectionGuideFragment;
import com.accenture.bradeza.features.profilesettings.LegalInfoActivity;
import com.accenture.bradeza.features.schedule.charge.OffPeakDialogFragment;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.instabug.featuresrequest.ui.custom.DynamicToolbarFragment;
import com.bradeza.bookservice.ui.features.landingpage.BookServiceFirstStepFragment;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.pelderio.enginestart.view.InformationLegalRequirementsDialogFragment;
import com.pelderio.ev.ui.features.step.create.CreateProgramFragment;
import com.pelderio.kamereonui.features.battery.history.charge.ui.ChargeHistoryFragment;
import com.pelderio.maps.ui.features.maphome.MapsFragment;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpDataCheckResultFragment;
import com.pelderio.myrui.banner.InteractiveBanner;
import com.pelderio.zepass.ui.feature.giftcode.AssociateGiftCodeFragment;
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowChooseCreditCardStepFragment;
import com.pelderio.zepass.ui.feature.passes.order.TaxesDialogFragmentNew;
import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassFragment;

public final class ClickDispatcher
implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; it is fixed at construction, so one instance always
     * dispatches to the same handler.
     */
    public final int id;
    /**
     * Handed to the chosen handler after a cast to the class that branch expects.
     */
    public final Object target;

    /**
     * Arguments come target first, then id, which is the reverse of the field order.
     */
    public ClickDispatcher(Object object, int n) {
        this.id = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.id;
        Object object = this.target;
        switch (n) {
            // Reached for every id outside 0 to 21, negative values included, so an unexpected id
            // still calls the discover-offers handler with whatever target was given.
            default: {
                DiscoverOffersWhenNoPassFragment.onDiscoverOffersClicked((DiscoverOffersWhenNoPassFragment)object, view);
                return;
            }
            case 21: {
                TaxesDialogFragmentNew.onDismissClick((TaxesDialogFragmentNew)object, view);
                return;
            }
            case 20: {
                PaymentFlowChooseCreditCardStepFragment.onTermsPlugSurfingClick((PaymentFlowChooseCreditCardStepFragment)object, view);
                return;
            }
            case 19: {
                AssociateGiftCodeFragment.onDoNotAssociateClick((AssociateGiftCodeFragment)object, view);
                return;
            }
            case 18: {
                InteractiveBanner.onCloseButtonTapped((InteractiveBanner)object, view);
                return;
            }
            case 17: {
                OtpDataCheckResultFragment.onKoClicked((OtpDataCheckResultFragment)object, view);
                return;
            }
            case 16: {
                ItineraryOptionsDialogFragment.onCancelClick((ItineraryOptionsDialogFragment)object, view);
                return;
            }
            case 15: {
                MapsFragment.onSearchClick((MapsFragment)object, view);
                return;
            }
            case 14: {
                ChargeHistoryFragment.onNextClick((ChargeHistoryFragment)object, view);
                return;
            }
            case 13: {
                DataPrivacyDialogFragment2.onDataSharingDisabledClick((DataPrivacyDialogFragment2)object, view);
                return;
            }
            case 12: {
                CreateProgramFragment.onProgramClick((CreateProgramFragment)object, view);
                return;
            }
            case 11: {
                InformationLegalRequirementsDialogFragment.onDoNotShowClicked((InformationLegalRequirementsDialogFragment)object, view);
                return;
            }
            case 10: {
                BookServiceFirstStepFragment.onValidateButtonClick((BookServiceFirstStepFragment)object, view);
                return;
            }
            case 9: {
                // Here the target is cast to com.instabug.featuresrequest.ui.custom.f, not to the
                // class whose static method is called, so the object paired with id 9 must be of
                // that type.
                DynamicToolbarFragment.d0((com.instabug.featuresrequest.ui.custom.f)object, view);
                return;
            }
            case 8: {
                ClickTargetFragment.onClickTarget((ClickTargetFragment)object, view);
                return;
            }
            case 7: {
                SignInActivity.onSignInClick((SignInActivity)object, view);
                return;
            }
            case 6: {
                OffPeakDialogFragment.onSaveClick((OffPeakDialogFragment)object, view);
                return;
            }
            case 5: {
                LegalInfoActivity.onLegalInfoButtonClick((LegalInfoActivity)object, view);
                return;
            }
            case 4: {
                DatesSelectionGuideFragment.onGuideClick((DatesSelectionGuideFragment)object, view);
                return;
            }
            case 3: {
                DataPlanActiveFragment.onSubscribeClick((DataPlanActiveFragment)object, view);
                return;
            }
            case 2: {
                // Id 2 builds and sends a UI event itself from the fragment's state at click time
                // instead of calling a handler.
                OneTrustBannerFragment fragment = (OneTrustBannerFragment)object;
                int bannerId = OneTrustBannerFragment.ID;
                // Paired with the g call on both exit paths below, so this f call is matched by
                // one g call whether the block returns or throws.
                com.dynatrace.android.callback.a_2.f(view);
                try {
                    UiEvent event = new UiEvent(16);
                    event.value = fragment.id;
                    // The checkbox is encoded as 1 when checked and 0 otherwise, read at the
                    // moment of the click.
                    event.flag = fragment.checkBox.isChecked() ? 1 : 0;
                    UiEventListener listener = fragment.uiEventListener;
                    // The listener can be null, for example after the fragment is recreated
                    // without a listener being set again; the event is then dropped and an error
                    // is logged at level 6.
                    if (listener != null) {
                        listener.onUiEvent(event);
                    } else {
                        OTLogger.a((int)6, (String)"OneTrust", (String)"Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                    }
                    com.dynatrace.android.callback.a_2.g();
                    return;
                }
                catch (Throwable throwable) {
                    com.dynatrace.android.callback.a_2.g();
                    throw throwable;
                }
            }
            case 1: {
                // Ids 1 and 0 cast the target to the class that owns the static method, so objects
                // paired with these ids must be of those types.
                a.a.a.a.b.h.m.b0((a.a.a.a.b.h.m)object, view);
                return;
            }
            case 0: {
                a.a.a.a.b.h.b.e0((a.a.a.a.b.h.b)object, view);
                return;
            }
        }
    }
}
