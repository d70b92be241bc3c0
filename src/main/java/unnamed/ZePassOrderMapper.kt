/*
 * Maps a ZePassOrder to a ZePassOrderUiModel, turning a null currencyCode into an empty string.
 */
package unnamed

import com.pelderio.zepass.ui.models.ZePassOrderUiModel

fun ZePassOrder.toZePassOrderUiModel() =
    ZePassOrderUiModel(
        provider = this.provider,
        currencyCode = this.currencyCode.orEmpty(),
        total = this.total,
        p97TxnId = this.p97TxnId,
    )
