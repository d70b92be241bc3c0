/*
 * Chooses a person's default country. If the remote config holds a comma-separated country list,
 * it picks the first non-empty address country, then the person's own country, then the list's
 * first entry. Without a list, it picks the address country, then the person's country, then the
 * countryValue given to the constructor.
 */
package unnamed

import com.pelderio.zepass.ui.models.AddressUiModel
import unnamed.PersonUiModel as PersonUiModel3

class CountryResolver2(
    val remoteConfig: RemoteConfig,
    val countryValue: String
) {

    //function to fetch default county now from address list
    fun getDefaultCountryWhenRemoteListEmpty(personUiModel: PersonUiModel3?): String? {
        return when {
            personUiModel?.addresses?.firstOrNull{
                it.country?.isNotEmpty() == true
            }?.country != null -> {
                // Reached only when the firstOrNull check above found a matching address, so
                // addresses is non-null and first returns that same entry.
                personUiModel.addresses!!.first{
                    it.country?.isNotEmpty() == true
                }.country
            }

            // country from country variable
            personUiModel?.country?.isNotEmpty() == true -> {
                personUiModel.country
            }

            else -> {
                countryValue
            }
        }
    }

    fun getDefaultSelectedCounty(personUiModel: PersonUiModel3?): String? {

        // takeIf turns an empty string into null, so an empty value and a missing value take the
        // same fallback branch.
        val remoteConfigCountyList = remoteConfig.getString("ze_pass_country_list").takeIf { it?.isNotEmpty() == true }

        val address = personUiModel?.addresses?.firstOrNull {
            it.country?.isNotEmpty() == true
        }?.country

            return when {

                remoteConfigCountyList?.isNotEmpty() == true -> {

                    val remoteCountryList = remoteConfigCountyList.split(",")

                    when {
                        remoteCountryList.contains(address) -> {
                            address
                        }
                        //default selection is in remote list
                        remoteCountryList.contains(personUiModel?.country) -> {
                            personUiModel?.country
                        }
                        else -> {
                            // Example: with the list "DE,FR", address country "IT" and person
                            // country "ES", neither is listed, so the result is "DE".
                            remoteCountryList[0]
                        }
                    }
                }

                else -> {
                    getDefaultCountryWhenRemoteListEmpty(personUiModel)
                }
            }
    }
}
