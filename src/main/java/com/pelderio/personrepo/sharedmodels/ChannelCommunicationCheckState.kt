/*
 * Models a three-state yes/no choice for a communication channel, where each constant carries the
 * pair of selection flags it stands for and the string it sends as a purpose value.
 */
package com.pelderio.personrepo.sharedmodels

import com.pelderio.personrepo.sharedmodels.request.Purpose

import unnamed.CommunicationChannelChoice

enum class ChannelCommunicationCheckState(
    private val isYesChoiceSelected: Boolean,
    private val isNoChoiceSelected: Boolean
) : Purpose.PurposeValue {
    CHECKED(isYesChoiceSelected = true, isNoChoiceSelected = false) {
        override fun toPurposeValue(): String = "YES"
    },
    UNCHECKED(isYesChoiceSelected = false, isNoChoiceSelected = true) {
        override fun toPurposeValue(): String = "NO"
    },
    DEFAULT(isYesChoiceSelected = false, isNoChoiceSelected = false) {
        override fun toPurposeValue(): String = "UNDEFINED"
    };

    companion object {
        /**
         * Looks the constant up by its flag pair; false and false matches DEFAULT directly, while
         * true and true matches no constant and also falls back to DEFAULT.
         */
        fun from(yes: Boolean, no: Boolean): ChannelCommunicationCheckState {
            return values().firstOrNull {
                it.isNoChoiceSelected == no && it.isYesChoiceSelected == yes
            } ?: DEFAULT
        }

        /**
         * Applies the same lookup to the choice's nonChoice and yesChoice fields.
         */
        fun from(choice: CommunicationChannelChoice): ChannelCommunicationCheckState {
            return values().firstOrNull {
                it.isNoChoiceSelected == choice.nonChoice && it.isYesChoiceSelected == choice.yesChoice
            } ?: DEFAULT
        }
    }

}
