/*
 * Models a purpose type with its consents and builds request bodies of that shape in two ways.
 * From contact-channel settings it builds one marketing purpose holding a single consent under a
 * fixed scope. From a flat list of CommunicationPreference entries it groups first by purpose type
 * and then by scope type. The string constants supply the purpose, scope, channel-type and answer
 * values used by these builders and by callers.
 */
package com.pelderio.personrepo.sharedmodels.request

import androidx.annotation.Keep
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.personrepo.sharedmodels.ContactChannel
import com.pelderio.personrepo.sharedmodels.ContactChannels
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Модель для отправки согласий
 *
 * @property consents Список согласий
 */
@JsonClass(generateAdapter = true)
@Keep
public data class Purpose(
    @Json(name = "purposeType") public val purposeType: String,
    @Json(name = "consents") public val consents: List<Consent>
) : Serializable {

    public companion object {
        public const val GLOBAL_CONSENT: String = "GLOBAL"
        public const val PHONE_CONSENT: String = "PHONE"
        public const val EMAIL_CONSENT: String = "EMAIL"
        public const val POSTAL_CONSENT: String = "POSTAL_ADD"
        public const val SMS_CONSENT: String = "SMS"
        public const val RENAULT_SCOPE: String = "RENAULTGROUP"
        public const val MARKETING_TYPE: String = "MARKETING"
        public const val YES_AGGREMENT: String = "YES"
        public const val NO_AGGREMENT: String = "NO"
        public const val UNDEFINED_AGGREMENT: String = "UNDEFINED"
        private const val serialVersionUID = 46178967639923653L

        /**
         * функция для сборки тела с данными о пользовательских согласиях
         * для отправки в запросе
         * @param channels настройки каналов связи
         * @return сформированная модель тела запроса
         */
        @JvmStatic
        public fun buildMarketingAgreements(channels: ContactChannels?): Purpose {
            // Channels are checked in a fixed order (email, postal, phone, sms). A null channels
            // argument leaves the list empty, which still yields a purpose with one consent and no
            // agreements.
            val agreements = mutableListOf<Agreement>()
            channels?.let { channels ->
                getAgreement(EMAIL_CONSENT, channels.email)?.let { agreements.add(it) }
                getAgreement(POSTAL_CONSENT, channels.postal)?.let { agreements.add(it) }
                getAgreement(PHONE_CONSENT, channels.phone)?.let { agreements.add(it) }
                getAgreement(SMS_CONSENT, channels.sms)?.let { agreements.add(it) }
            }
            return buildMarketingRenault(agreements)
        }

        @JvmStatic
        private fun getAgreement(channelName: String, channel: ContactChannel?): Agreement? {
            // Only an active channel yields an agreement, so a null or inactive channel is
            // dropped. The value comes from toPurposeValue() on the channel's check state, and
            // displayValue is sent as an empty string, not null.
            return if (channel?.isActive == true) Agreement(
                channelName,
                channel.channelCommunicationCheckState.toPurposeValue(),
                ""
            )
            else null
        }

        @JvmStatic
        private fun buildMarketingRenault(agreements: List<Agreement>): Purpose {
            // All agreements go into exactly one consent under the fixed scope constant, wrapped
            // in a purpose of type MARKETING.
            val mutable = mutableListOf<Consent>()
            mutable.add(
                Consent(
                    RENAULT_SCOPE,
                    agreements
                )
            )

            return Purpose(MARKETING_TYPE, mutable)
        }

        /**
         * функция для сборки тела с данными о пользовательских согласиях
         * из полученного объекта [CommunicationPreference]
         * для отправки в запросе
         * @param communications список согласий
         * @return сформированная модель тела запроса
         */
        @JvmStatic
        public fun buildFromCommunicationPreference(communications: List<CommunicationPreference>): List<Purpose> {
            val result = mutableListOf<Purpose>()

            // distinctBy keeps the first entry for each purpose type, so purposes come out once
            // each, in order of first appearance.
            val filteredCommunications = communications.distinctBy { it.purposeType }

            for (purposeType in filteredCommunications.map { it.purposeType }) {
                val consents = mutableListOf<Consent>()

                // Each purpose rescans the full input list, so the work grows with the number of
                // purposes times the number of entries.
                val purposeGroup = communications.filter { it.purposeType == purposeType }
                // toSet keeps first-appearance order. For example, entries (M, A, email), (M, B,
                // sms) and (M, A, phone) give purpose M with consent A holding email and phone,
                // then consent B holding sms.
                val scopeGroup = purposeGroup.map { it.scopeType }.toSet()
                for (scopeType in scopeGroup) {
                    val agreements = mutableListOf<Agreement>()
                    val purposeAgreements = purposeGroup.filter { it.scopeType == scopeType }
                    purposeAgreements.forEach {
                        val agreement = Agreement(
                            type = it.type,
                            value = it.value.label,
                            displayValue = it.displayValue
                        )
                        agreements.add(agreement)
                    }
                    consents.add(
                        Consent(
                            scopeType = scopeType,
                            agreements = agreements
                        )
                    )
                }
                result.add(
                    Purpose(
                        purposeType = purposeType,
                        consents = consents
                    )
                )
            }
            return result
        }
    }

    /**
     * A type implementing this supplies the agreement value string through toPurposeValue().
     */
    public interface PurposeValue {
        public fun toPurposeValue(): String
    }
}
