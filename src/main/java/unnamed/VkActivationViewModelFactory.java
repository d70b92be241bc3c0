/*
 * Dagger factory for VkActivationViewModel. It holds six providers and asks each of them on every
 * get, so whether dependencies are shared between view models depends on how each provider is
 * scoped.
 */
package unnamed;

import com.pelderio.virtualkey.domain.usecase.ActivateVirtualKeyUseCase;
import com.pelderio.virtualkey.domain.usecase.CreateVirtualKeyUseCase;
import com.pelderio.virtualkey.domain.usecase.useractivation.ValidateUserVirtualKeyUseCase;
import com.pelderio.virtualkey.ui.feature.activation.VkActivationViewModel;

public final class VkActivationViewModelFactory implements Provider2 {
    public final Provider4<ActivateVirtualKeyUseCase> activateUseCaseProvider;
    public final Provider4<CreateVirtualKeyUseCase> createUseCaseProvider;
    public final Provider4<VirtualKeyStrings> stringsProvider;
    public final Provider4<SpInfoTokenUseCase> spInfoTokenUseCaseProvider;
    public final Provider4<ActivateVirtualKeyTracker> trackerProvider;
    public final Provider4<ValidateUserVirtualKeyUseCase> validateUseCaseProvider;

    /**
     * The use case and tracker factories are stored as Provider4 fields, so each must implement
     * Provider4 for its type. The parameter order matches the order of the view model's
     * constructor arguments in get.
     */
    public VkActivationViewModelFactory(Provider4 provider4, CreateVirtualKeyUseCaseFactory createVirtualKeyUseCaseFactory,
            ActivateVirtualKeyUseCaseFactory activateVirtualKeyUseCaseFactory, SpInfoTokenUseCaseFactory spInfoTokenUseCaseFactory,
            ValidateUserVirtualKeyUseCaseFactory validateUserVirtualKeyUseCaseFactory,
            ActivateVirtualKeyTrackerFactory activateVirtualKeyTrackerFactory) {
        this.stringsProvider = provider4;
        this.createUseCaseProvider = createVirtualKeyUseCaseFactory;
        this.activateUseCaseProvider = activateVirtualKeyUseCaseFactory;
        this.spInfoTokenUseCaseProvider = spInfoTokenUseCaseFactory;
        this.validateUseCaseProvider = validateUserVirtualKeyUseCaseFactory;
        this.trackerProvider = activateVirtualKeyTrackerFactory;
    }

    @Override
    public final Object get() {
        // Each call builds a new view model and calls all six providers in the order strings,
        // create, activate, token, validate, tracker.
        return new VkActivationViewModel(this.stringsProvider.get(), this.createUseCaseProvider.get(), this.activateUseCaseProvider.get(), this.spInfoTokenUseCaseProvider.get(), this.validateUseCaseProvider.get(), this.trackerProvider.get());
    }
}
