/*
 * Converts order delivery info and product lists to and from JSON through MoshiUtils. The read
 * methods never return null: a null parse result becomes a default DeliveryInfoEntity or an empty
 * list. The write methods pass null input straight to MoshiUtils.
 */
package unnamed

import com.pelderio.carrepo.models.orders.entity.DeliveryInfoEntity
import com.pelderio.carrepo.models.orders.entity.ProductEntity
import com.pelderio.shared.utils.MoshiUtils

class OrderJsonMapper {

    fun deliveryInfoToJson(deliveryInfo: DeliveryInfoEntity?) =
        MoshiUtils.toJson(DeliveryInfoEntity::class.java, deliveryInfo)

    fun deliveryInfoFromJson(json: String?) =
        MoshiUtils.fromJson(DeliveryInfoEntity::class.java, json) ?: DeliveryInfoEntity()

    fun productsToJson(products: List<ProductEntity>?): String? {
        return MoshiUtils.toJsonList(ProductEntity::class.java, products)
    }

    fun productsFromJson(json: String?): List<ProductEntity> {
        return MoshiUtils.fromJsonList(json, ProductEntity::class.java) ?: listOf()
    }
}
