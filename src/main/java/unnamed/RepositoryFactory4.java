/*
 * Switching provider: the id fixed at construction selects which of four objects get builds, and
 * the three dependencies come from the providers passed in. Constructor order maps to argument
 * order, so provider1 feeds the first argument and provider3 the last.
 */
package unnamed;

import android.content.Context;

import com.pelderio.maintenancerepo.maintenancestatic.endpoint.StaticMaintenancesEndPointInterface;
import com.pelderio.trusted.device.data.AssociationRepositoryImpl;

public final class RepositoryFactory4 implements Provider2 {
    public final int id;
    public final Provider4 provider1;
    public final Provider4 provider2;
    public final Provider4 provider3;

    public RepositoryFactory4(Provider4 provider4, Provider4 provider42, Provider4 provider43, int i) {
        this.id = i;
        this.provider1 = provider4;
        this.provider2 = provider42;
        this.provider3 = provider43;
    }

    @Override
    public final Object get() {
        Provider4 provider4 = this.provider3;
        Provider4 provider42 = this.provider2;
        Provider4 provider43 = this.provider1;
        switch (this.id) {
            case 0:
                return new ContactUsVisibilityUseCase((RemoteConfig) provider43.get(), (CanDisplayOnlineFormUseCase) provider42.get(), (String) provider4.get());
            case 1: {
                // Id 1 builds a Moshi web service for the static maintenances endpoint from the
                // context, the factory and WiredApi, and passes the result to checkNotNull.
                Context context = (Context) provider43.get();
                StaticMaintenancesEndPointInterface endPoint = ((MoshiWebServiceFactory) provider42.get())
                        .makeMoshiWebService(context, StaticMaintenancesEndPointInterface.class, (WiredApi) provider4.get());
                NullChecks.checkNotNull(endPoint);
                return endPoint;
            }
            case 2:
                return new AssociationRepositoryImpl((Context) provider43.get(), (ApplicationScope) provider42.get(), (AssociatedCarDao) provider4.get());
            // Any id other than 0, 1 or 2 falls here and builds a SendInvoiceByEmailViewModel.
            default:
                return new SendInvoiceByEmailViewModel((InvoicesEmailedConfirmation) provider43.get(), (ManageSubscriptionBillsTracker) provider42.get(), (WordingMapper4) provider4.get());
        }
    }
}
