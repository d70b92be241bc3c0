/*
 * Maps a possibly null request; a null request yields a schema with both fields null.
 */
package unnamed

import com.pelderio.zepass.data.models.VoucherSchema

fun VoucherRequest?.toVoucherSchema(): VoucherSchema {
    return VoucherSchema(
        voucher = this?.voucher,
        appName = this?.appName
    )
}
