/*
 * Copies each help-and-support wording field into the UI model one to one, with no formatting,
 * filtering or fallback.
 */
package unnamed

class HelpSupportWordingMapper {

    /**
     * Every field keeps its name except two. selectDealerTitle reads helpSelectDealerTitle, and
     * findDealerCta reads helpFindDealerCta. The mapper holds no state, so one instance can serve
     * any number of calls.
     */
    fun toUiModel(helpSupportWording: HelpSupportWording): HelpSupportUiModel {
        return with(helpSupportWording) {
            // Inside with, each right-hand name reads a property of helpSupportWording. The
            // left-hand names are the UI model's parameters.
            HelpSupportUiModel(
                contactFromSuccess = contactFromSuccess,
                contactFormWriteUs = contactFormWriteUs,
                poiDetailCall = poiDetailCall,
                bookAServiceCta = bookAServiceCta,
                bannerTitleOUPS = bannerTitleOUPS,
                genericRetryCta = genericRetryCta,
                helpAssistanceTitle = helpAssistanceTitle,
                helpAssistanceBody = helpAssistanceBody,
                helpAssistanceCta = helpAssistanceCta,
                helpDealerBlockTitle = helpDealerBlockTitle,
                helpDealerBlockMoreDetailsCta = helpDealerBlockMoreDetailsCta,
                helpDealerBlockModifyCta = helpDealerBlockModifyCta,
                helpDealerBlockErrorBody = helpDealerBlockErrorBody,
                helpCustomerBlockTitle = helpCustomerBlockTitle,
                helpCustomerBlockBody = helpCustomerBlockBody,
                helpCustomerBlockCta = helpCustomerBlockCta,
                helpFaqBlockTitle = helpFaqBlockTitle,
                helpFaqBlockCta = helpFaqBlockCta,
                selectDealerTitle = helpSelectDealerTitle,
                findDealerCta = helpFindDealerCta
            )
        }
    }
}
