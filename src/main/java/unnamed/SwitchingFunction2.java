/*
 * One function class that stands in for fifteen different mappers, picked by the index given at
 * construction. apply passes the stored UnaryFunction and its argument to the static helper for
 * that index and returns that helper's result unchanged. The index and the function are fixed for
 * the object's life, so an instance always routes to the same helper.
 */
package unnamed;

import com.accenture.bradeza.features.changepassword.ChangePasswordActivity;
import com.accenture.bradeza.features.signin.SignInViewModel;
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel;
import com.bradeza.bookservice.ui.features.personaldetails.PersonalDetailsViewModel;
import com.bradeza.offers.ui.features.myoffers.OfferViewModel;
import com.pelderio.carrepo.repositories.DealersRepository;
import com.pelderio.carrepo.repositories.OrderDefaultRepository;
import com.pelderio.carrepo.usecase.GetCarDomainMaybeUseCase;
import com.pelderio.help.ui.feature.helpsupport.CustomerServiceViewModel;
import com.pelderio.maps.data.repository.MapsGasStationRepository;
import com.pelderio.maps.domain.usecase.GetReachableAreaUseCase;
import com.pelderio.bradeza.pairing.usecases.otp.PostOtpPopInitUseCase;
import com.pelderio.shared.repository.cache.BackedDataEntity;

import renault.glue.kamareon.data.charge.ChargeService;
import renault.glue.kamareon.data.hvac.HvacRepository;

public final class SwitchingFunction2 implements ApplyFunction {
    /**
     * Values 0 to 13 each select a specific helper; any other value, whether negative or above 13,
     * falls through to the HvacRepository case.
     */
    public final int index;
    public final UnaryFunction source;

    /**
     * The function comes before the index in the parameter list; a wrong index still compiles and
     * just calls a different helper.
     */
    public SwitchingFunction2(UnaryFunction unaryFunction, int i) {
        this.index = i;
        this.source = unaryFunction;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        UnaryFunction unaryFunction = this.source;

        // For example, index 5 calls DealersRepository.invokeRetrievePreferredDealerId with the
        // function and obj, while 14 or -1 reaches HvacRepository.applyInstantStatus.
        switch (i) {
            case 0:
                return ChangePasswordActivity.invokeNewPwdValidation(unaryFunction, obj);
            case 1:
                return SignInViewModel.applyRetrieveTokenStep1(unaryFunction, obj);
            case 2:
                return BookServiceViewModel.listOperationsMapper(unaryFunction, obj);
            case 3:
                return PersonalDetailsViewModel.mapPerson(unaryFunction, obj);
            case 4:
                return OfferViewModel.mapCarOffersResult(unaryFunction, obj);
            case 5:
                return DealersRepository.invokeRetrievePreferredDealerId(unaryFunction, obj);
            case 6:
                return OrderDefaultRepository.applyOrderSingleMapper(unaryFunction, obj);
            case 7:
                return GetCarDomainMaybeUseCase.transformToCarDomain(unaryFunction, obj);
            case 8:
                return CustomerServiceViewModel.getAssistancePhoneNumberMapper(unaryFunction, obj);
            case 9:
                return MapsGasStationRepository.mapToList(unaryFunction, obj);
            case 10:
                return GetReachableAreaUseCase.mapToCarWithBattery(unaryFunction, obj);
            case 11:
                return PostOtpPopInitUseCase.mapSuccessAlt(unaryFunction, obj);
            case 12:
                return BackedDataEntity.applyErrorWrapperMaybeMapper(unaryFunction, obj);
            case 13:
                return ChargeService.invokeChargeScheduleMapper(unaryFunction, obj);
            // The default works as index 14 and catches every unlisted value, so an out-of-range
            // index never throws at this switch.
            default:
                return HvacRepository.applyInstantStatus(unaryFunction, obj);
        }
    }
}
