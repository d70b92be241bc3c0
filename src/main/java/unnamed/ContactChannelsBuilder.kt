/*
 * Turns a countries-values response into a ContactChannels holding up to four channels (email,
 * postal address, phone, SMS), each paired with a check state the caller supplies. from validates
 * the response and hands it to createContactChannels. That method walks the response values,
 * matches each value code against four known codes and sets the matching local.
 * provideContactChannel builds a channel only for values whose status is active, so a missing or
 * inactive channel stays null.
 */
package unnamed

import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse
import com.pelderio.personrepo.models.countriesvalues.Values
import com.pelderio.personrepo.sharedmodels.ChannelCommunicationCheckState
import com.pelderio.personrepo.sharedmodels.ContactChannel
import com.pelderio.personrepo.sharedmodels.ContactChannels
import java.util.Locale

class ContactChannelsBuilder {

    fun from(
        response: CountriesValuesResponse?,
        isEmailChecked: ChannelCommunicationCheckState = ChannelCommunicationCheckState.DEFAULT,
        isSmsChecked: ChannelCommunicationCheckState = ChannelCommunicationCheckState.DEFAULT,
        isPhoneChecked: ChannelCommunicationCheckState = ChannelCommunicationCheckState.DEFAULT,
        isPostChecked: ChannelCommunicationCheckState = ChannelCommunicationCheckState.DEFAULT
    ): ContactChannels? {
        // A null response or an empty values list gives null rather than a ContactChannels whose
        // four fields are all null.
        return if (isCountriesValuesResponseValid(response)) {
            // The non-null assertion on the next line cannot throw, because the validity check has
            // already ruled out a null response.
            createContactChannels(
                response!!,
                isEmailChecked,
                isSmsChecked,
                isPhoneChecked,
                isPostChecked
            )
        } else {
            null
        }
    }

    private fun createContactChannels(
        response: CountriesValuesResponse,
        isEmailChecked: ChannelCommunicationCheckState,
        isSmsChecked: ChannelCommunicationCheckState,
        isPhoneChecked: ChannelCommunicationCheckState,
        isPostChecked: ChannelCommunicationCheckState,
    ): ContactChannels {

        var email: ContactChannel? = null
        var postalAddress: ContactChannel? = null
        var phone: ContactChannel? = null
        var sms: ContactChannel? = null

        for (contactChannels in response.values) {

            // Lowercasing with Locale.ENGLISH makes "SMS" and "sms" match alike whatever the
            // default locale is. If the same code appears twice, the later entry overwrites the
            // earlier one, even with null when the later entry is inactive. Unknown codes are
            // ignored.
            when (contactChannels.valueCode.lowercase(Locale.ENGLISH)) {
                "sms" -> sms =
                    contactChannels.provideContactChannel(isSmsChecked)

                "email" -> email =
                    contactChannels.provideContactChannel(isEmailChecked)

                "phone" -> phone =
                    contactChannels.provideContactChannel(isPhoneChecked)

                "postal_add" -> postalAddress =
                    contactChannels.provideContactChannel(isPostChecked)

                else -> Unit
            }
        }

        return ContactChannels(
            email,
            postalAddress,
            phone,
            sms
        )
    }

    /**
     * Validate if a given response is valid or not
     */
    private fun isCountriesValuesResponseValid(response: CountriesValuesResponse?): Boolean {
        return response != null && response.values.isNotEmpty()
    }

    /**
     * isActiveStatus is checked before building, so the first constructor argument is always true
     * for any channel returned here; inactive values give null.
     */
    private fun Values.provideContactChannel(isChecked: ChannelCommunicationCheckState): ContactChannel? {
        return if (isActiveStatus()) {
            ContactChannel(
                isActiveStatus(),
                displayValue,
                isChecked
            )
        } else {
            null
        }
    }
}
