package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse
import com.pelderio.personrepo.sharedmodels.GigyaResponse

/**
 * The sign-up screen as SignUpPresenter sees it (SignUpActivity): the answers of the registration
 * call (RegistrationCallback) and of the communication channels call (CommunicationTypesObserver).
 */
interface RegistrationListener {

    fun onRegistrationSuccess(gigyaResponse: GigyaResponse)

    fun onRegistrationError(errorCode: Int)

    fun onGetCommunicationTypes(countriesValuesResource: Resource<CountriesValuesResponse>)
}
