package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * The first step of the legacy pairing check graphs (PairCheckActivity): the code display for an
 * IVI car; for a ZE car the contract check when the remote flag asks for it, else the phone number.
 */
class StartDestination(private val remoteConfig: RemoteConfig, private val carUiModel: CarUiModel) {

    fun makeDestinationHelper(): StartDestinationProvider = object : StartDestinationProvider {
        override fun getStartDestination(): Int = when {
            carUiModel.isIvi -> R.id.iviCheckStep3Fragment
            remoteConfig.getBoolean("contract_check_activation_code") -> R.id.zeContractCheckFragment
            else -> R.id.addNumberFragment
        }
    }

    interface Factory {
        fun create(carUiModel: CarUiModel): StartDestination
    }
}
