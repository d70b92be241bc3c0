/*
 * Converts an optional UpdateGiftCardZePass into its body schema; a null input yields a schema
 * whose three fields are all null.
 */
package unnamed

import com.pelderio.zepass.data.models.UpdateGiftCardZePassBodySchema

fun toUpdateGiftCardZePassBodySchema(
    updateGiftCardZePass: UpdateGiftCardZePass?
): UpdateGiftCardZePassBodySchema {
    return UpdateGiftCardZePassBodySchema(
        updateGiftCardZePass?.zePassId,
        updateGiftCardZePass?.associatedCreditCardId,
        updateGiftCardZePass?.associatedVoucherCode
    )
}
