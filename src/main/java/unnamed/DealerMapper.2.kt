package unnamed

import com.pelderio.carrepo.data.dealer.schemas.DealerSchema

class DealerMapper {

    /**
     * An absent telephone, address, dealerActivities or dacia maps to null, while type is never
     * null and falls back to empty.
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
