/*
 * Builds one of three objects from three injected providers, choosing which one by a type code
 * fixed at construction. Every get call asks each provider for a value again, so whether results
 * are shared depends on those providers.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository;
import com.accenture.bradeza.features.maintenancedynamic.ui.AgendaViewModel;
import com.pelderio.zepass.domain.usecase.RetrievePersonUseCase;
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel;

public final class DependencyFactory implements Provider2 {
    public final Provider4 first;
    public final Provider4 second;
    public final Provider4 third;
    /**
     * 0 selects ChargeRepository and 1 selects AgendaViewModel. Any other value falls through to
     * PersonInfoViewModel.
     */
    public final int type;

    public DependencyFactory(Provider4 first2, Provider4 second2, Provider4 third2, int type2) {
        this.type = type2;
        this.first = first2;
        this.second = second2;
        this.third = third2;
    }

    @Override
    public Object get() {
        int i = this.type;
        Provider4 provider4 = this.third;
        Provider4 provider42 = this.second;
        Provider4 provider43 = this.first;
        // Provider order matters: first, second and third feed the first, second and third
        // constructor arguments. Each value is cast to the type its case expects, so a mismatched
        // provider fails with ClassCastException when get runs.
        switch (i) {
            case 0:
                return new ChargeRepository((ChargeDataSource) provider43.get(),
                        (ChargeScheduleMapper2) provider42.get(), (ChargeScheduleMapper) provider4.get());
            case 1:
                return new AgendaViewModel((MaintenanceHistoryMapper) provider43.get(),
                        (WordingTexts) provider42.get(), (AgendaMapper) provider4.get());
            default:
                return new PersonInfoViewModel((RetrievePersonUseCase) provider43.get(),
                        (CountryResolver2) provider42.get(), (Preferences2) provider4.get());
        }
    }
}
