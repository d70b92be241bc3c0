/*
 * Lists the notification kinds. Each entry pairs a numeric notification id with a channel id and
 * the wording keys for that channel's name and description.
 */
package com.accenture.bradeza.notifications

enum class ChannelNotificationEnum(
	val notifId: Int,
	val channelId: String,
	val wordingKeyChannelName: String,
	val wordingKeyChannelDescription: String
){
	OTS(111,"1","push_channel_ots_title","push_channel_ots_description"),
	CONNECTED_SERVICES(222,"2","push_channel_connected_services_title","push_channel_connected_services_description"),
	CHARGE_MODE(333,"charge_channel_id","push_channel_charge_mode_title","push_channel_charge_mode_description"),
	PAYMENT_METHOD(444,"4","push_channel_payment_method_title","push_channel_payment_method_description"),
	/**
	 * HVAC_MODE, HVAC_MODE_INSTANT and SEND_TO_CAR_DESTINATION all use the same channelId, so they
	 * post to one channel, though each keeps its own notifId.
	 */
	HVAC_MODE(555,"ChannelWorker","push_channel_hvac_mode_title","push_channel_hvac_mode_description"),
	MOBILITY(666,"6","push_channel_mobility_title","push_channel_mobility_description"),
	/**
	 * Uses the same wording keys as HVAC_MODE, so the two entries show identical channel text.
	 */
	HVAC_MODE_INSTANT(777,"ChannelWorker","push_channel_hvac_mode_title","push_channel_hvac_mode_description"),
	SEND_TO_CAR_DESTINATION(888,"ChannelWorker","push_channel_send_to_car_destination_title","push_channel_send_to_car_description"),
	SEND_TO_OFFERS_DETAIL(999,"9","push_channel_send_to_offers_detail_title","push_channel_send_to_offers_detail")
}
