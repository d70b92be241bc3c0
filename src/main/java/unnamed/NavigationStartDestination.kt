/*
 * Picks the first navigation screen from a remote config flag: the activation-code contract check
 * when true, otherwise add-number.
 */
package unnamed

import com.dacia.mydacia.one.fr.R

class NavigationStartDestination constructor(
    val remoteConfig: RemoteConfig
) : StartDestinationProvider
{

    override fun getStartDestination(): Int
    {
        return if(remoteConfig.getBoolean("contract_check_activation_code"))
        {
             R.id.activationCodeContractCheckFragment
        }
        else{
             R.id.addNumberFragment
        }
    }
}
