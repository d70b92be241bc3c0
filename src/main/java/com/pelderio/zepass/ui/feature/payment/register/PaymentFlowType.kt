/*
 * Maps each payment flow variant to the ordered list of step fragments it shows, first to last.
 * The length and order of a list decide which screens the user goes through and in what sequence.
 */
package com.pelderio.zepass.ui.feature.payment.register

import androidx.fragment.app.Fragment
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowActivatePassStepFragment
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowBillingAddressStepFragment
import com.pelderio.zepass.ui.feature.passes.add.PaymentFlowChooseCreditCardStepFragment
import com.pelderio.zepass.ui.feature.passes.order.OrderSummaryFragmentNew
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowAddressStepFragment
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassStepFragment
import com.pelderio.zepass.ui.feature.passes.order.PaymentFlowOrderPassSummaryStepFragment
import com.pelderio.zepass.ui.feature.payment.association.PaymentFlowAssociationStepFragment

/**
 * Each constant builds its fragment list once, when the enum is first loaded. Every use of a
 * constant shares the same Fragment instances; the pager adds a new instance of each step
 * (PaymentFlowPagerAdapter), so these are never added themselves.
 */
enum class PaymentFlowType(val fragments: List<Fragment>) {
    /**
     * Four steps: introduction, card choice, address, then order summary.
     */
    SUBSCRIPTION_ADD_CREDIT_CARD(
            listOf(
                    PaymentFlowIntroductionFragment(),
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowAddressStepFragment(),
                    OrderSummaryFragmentNew()
            )
    ),
    /**
     * Same as the constant above without the introduction, giving three steps.
     */
    SUBSCRIPTION_HAS_CREDIT_CARD_LESS_THAN_THREE_PASSES(
            listOf(
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowAddressStepFragment(),
                    OrderSummaryFragmentNew()
            )
    ),
    /**
     * Inserts the association step between the address and the order summary, giving four steps.
     */
    SUBSCRIPTION_HAS_CREDIT_CARD_MANY_PASSES(
            listOf(
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowAddressStepFragment(),
                    PaymentFlowAssociationStepFragment(),
                    OrderSummaryFragmentNew()
            )
    ),
    /**
     * Same four steps in the same order as SUBSCRIPTION_HAS_CREDIT_CARD_MANY_PASSES.
     */
    SUBSCRIPTION_ADD_NEW_CARD_WHILE_HAVING_ONE_AND_HAS_MANY_PASSES(
            listOf(
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowAddressStepFragment(),
                    PaymentFlowAssociationStepFragment(),
                    OrderSummaryFragmentNew()
            )
    ),
    /**
     * Five steps, the longest list: introduction, pass order, card choice, address and the pass
     * order summary.
     */
    ORDER_PASS_ADD_CREDIT_CARD(
            listOf(
                    PaymentFlowIntroductionFragment(),
                    PaymentFlowOrderPassStepFragment(),
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowAddressStepFragment(),
                    PaymentFlowOrderPassSummaryStepFragment()
            )
    ),
    /**
     * The list above minus the introduction, giving four steps.
     */
    ORDER_PASS_HAS_CREDIT_CARD(
            listOf(
                    PaymentFlowOrderPassStepFragment(),
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowAddressStepFragment(),
                    PaymentFlowOrderPassSummaryStepFragment()
            )
    ),
    /**
     * In every other list that has an introduction, it comes first; here the activation step comes
     * before it. The flow ends on the billing address rather than a summary.
     */
    ACTIVATE_PASS_ADD_CREDIT_CARD(
            listOf(
                    PaymentFlowActivatePassStepFragment(),
                    PaymentFlowIntroductionFragment(),
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowBillingAddressStepFragment()
            )
    ),
    /**
     * Activation, card choice and billing address, with no introduction.
     */
    ACTIVATE_PASS_HAS_CREDIT_CARD(
            listOf(
                    PaymentFlowActivatePassStepFragment(),
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowBillingAddressStepFragment()
            )
    ),
    /**
     * Starts at the introduction and has no activation step, giving three steps.
     */
    ACTIVATE_PASS_HAS_CREDIT_CARD_AND_ADD_CREDIT_CARD(
            listOf(
                    PaymentFlowIntroductionFragment(),
                    PaymentFlowChooseCreditCardStepFragment(),
                    PaymentFlowBillingAddressStepFragment()
            )
    ),
    /**
     * Two steps: introduction, then card choice.
     */
    UPDATE_PASS_PAYMENT_METHOD_ADD_CREDIT_CARD(
            listOf(
                    PaymentFlowIntroductionFragment(),
                    PaymentFlowChooseCreditCardStepFragment()
            )
    ),
    /**
     * Card choice is the sole step.
     */
    UPDATE_PASS_PAYMENT_METHOD(
            listOf(
                    PaymentFlowChooseCreditCardStepFragment()
            )
    ),
    /**
     * The introduction is the sole step.
     */
    ADD_PAYMENT_METHOD(
            listOf(
                    PaymentFlowIntroductionFragment()
            )
    )
}
