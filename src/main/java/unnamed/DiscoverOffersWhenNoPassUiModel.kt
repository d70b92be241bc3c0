/*
 * Holds the display text, icon resource ints and error text for a screen that presents charge
 * pass, plug and charge and gift code offers.
 */
package unnamed

data class DiscoverOffersWhenNoPassUiModel(
    val title:String,
    val subtitle:String,
    val argumentItem1:String,
    val argumentItem2:String,
    val argumentItem3:String,
    val goCta:String,
    val chargePassTitle:String,
    val chargePassIcon:Int,
    val plugAndChargeTitle:String,
    val plugAndChargeIcon:Int,
    val giftCodeTitle:String,
    val giftCodeIcon:Int,
    val error:String
)
