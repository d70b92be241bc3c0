/*
 * Converts dealer data between schema objects and domain models. The extensions nest: a brand maps
 * its offers and weekly hours, the hours map each weekday to a Day2, and each day maps its morning
 * and afternoon times. Absent schema parts stay null in the domain, except offer flags, which fall
 * back to false. DealerMapper.toDealer maps a whole dealer.
 */
package unnamed

import com.pelderio.carrepo.data.dealer.schemas.AddressSchema
import com.pelderio.carrepo.data.dealer.schemas.AfternoonSchema
import com.pelderio.carrepo.data.dealer.schemas.ClosingTimeSchema
import com.pelderio.carrepo.data.dealer.schemas.DaySchema
import com.pelderio.carrepo.data.dealer.schemas.DealerActivitiesItemSchema
import com.pelderio.carrepo.data.dealer.schemas.DealerBrandSchema
import com.pelderio.carrepo.data.dealer.schemas.DealerSchema
import com.pelderio.carrepo.data.dealer.schemas.GlobalOpeningHoursSchema
import com.pelderio.carrepo.data.dealer.schemas.MorningSchema
import com.pelderio.carrepo.data.dealer.schemas.OffersSchema
import com.pelderio.carrepo.data.dealer.schemas.OpeningTimeSchema
import java.util.Calendar

/**
 * Arguments are positional, so their order must match PostalAddress's constructor.
 */
fun AddressSchema.toDomain(): PostalAddress = PostalAddress(postOfficeBox, streetAddress, locality, postalCode)

/**
 * Only the dealer id, name and receiveLead carry data; dealerActivities is null and every other
 * schema field keeps its default.
 */
fun Dealer.toSchema() = DealerSchema(
    dealerId = dealerId,
    name = name,
    receiveLead = receiveLead,
    dealerActivities = null
)

internal fun DealerActivitiesItemSchema.toDomain(): DealerActivitiesItem = DealerActivitiesItem(dmdId, description)

internal fun OpeningTimeSchema.toDomain(): OpeningTime = OpeningTime(hour, minutes)

internal fun ClosingTimeSchema.toDomain(): ClosingTime = ClosingTime(hour, minutes)

/**
 * Closing time comes before opening time here and in Afternoon, matching those constructors'
 * order.
 */
internal fun MorningSchema.toDomain(): MorningHours = MorningHours(closingTime?.toDomain(), openingTime?.toDomain())

internal fun AfternoonSchema.toDomain(): Afternoon = Afternoon(closingTime?.toDomain(), openingTime?.toDomain())

internal fun DaySchema.toDomain(): Day2 = Day2(morning?.toDomain(), afternoon?.toDomain())

internal fun DealerBrandSchema.toDomain(): DealerBrand = DealerBrand(
    offers?.toDomain(),
    globalOpeningHours?.toDomain(),
    onVacation
)

/**
 * A missing flag becomes false, so an absent doorToDoor reads the same as one sent as false.
 */
internal fun OffersSchema.toDomain(): Offers = Offers(
    doorToDoor = doorToDoor ?: false,
    keyDrop = keyDrop ?: false
)

/**
 * The receiver is nullable, so calling this on null gives null. Otherwise the map always has seven
 * keys, which are Calendar day constants (SUNDAY is 1, MONDAY is 2). A day the schema omits maps
 * to a null value.
 */
internal fun GlobalOpeningHoursSchema?.toDomain(): Map<Int, Day2?>? = this?.let {
    mapOf(
        Calendar.MONDAY to monday?.toDomain(),
        Calendar.TUESDAY to tuesday?.toDomain(),
        Calendar.WEDNESDAY to wednesday?.toDomain(),
        Calendar.THURSDAY to thursday?.toDomain(),
        Calendar.FRIDAY to friday?.toDomain(),
        Calendar.SATURDAY to saturday?.toDomain(),
        Calendar.SUNDAY to sunday?.toDomain()
    )
}

class DealerMapper {

    /**
     * A missing type becomes an empty string, while other absent fields stay null; only the brand
     * block maps to the DealerBrand.
     */
    fun toDealer(dealerSchema: DealerSchema) = Dealer(
        dealerSchema.dealerId,
        dealerSchema.birId,
        dealerSchema.name,
        dealerSchema.telephone?.value,
        dealerSchema.address?.toDomain(),
        dealerSchema.receiveLead,
        dealerSchema.distance,
        dealerSchema.type.orEmpty(),
        dealerSchema.geolocalization,
        dealerSchema.dealerActivities?.map { it.toDomain() },
        dealerSchema.dacia?.toDomain()
    )
}
