/*
 * Turns a data-layer ZePassSchema into the domain ZePass, one field at a time.
 */
package unnamed

import com.pelderio.zepass.data.models.ZePassSchema

class ZePassSchemaMapper {

    fun toZEPassDomain(zePassSchema: ZePassSchema): ZePass {
        with(zePassSchema) {
            // Copies each field as it is, except zePassId, where orEmpty turns a null id into an
            // empty string.
            return ZePass(
                associatedCreditCardId = associatedCreditCardId,
                createdDate = createdDate,
                evcoId = evcoId,
                lastModifiedDate = lastModifiedDate,
                zePassId = zePassId.orEmpty(),
                zePassLabel = zePassLabel,
                associatedVoucherCode = associatedVoucherCode,
                disabled = disabled
            )
        }
    }
}
