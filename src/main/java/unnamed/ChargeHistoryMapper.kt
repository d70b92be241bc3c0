package unnamed

import com.pelderio.zepass.data.models.ChargeHistorySchema
import com.pelderio.zepass.domain.mapper.toChargeHistory
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Groups one page of charging receipts (PagingDataSource) by the month their charge started, in
 * the order the server sent them. A receipt without a start date goes under a null month.
 */
object ChargeHistoryMapper {

    fun toZePassTransactions(schema: ChargeHistorySchema?): List<MonthlyTransactions>? {
        val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        return toChargeHistory(schema).evChargingReceipts
            ?.groupBy { receipt -> receipt.basicDetails?.fullStartDate?.let { monthFormat.format(it) } }
            ?.map { (month, receipts) -> MonthlyTransactions(month = month, transactionsInMonth = receipts) }
    }
}
