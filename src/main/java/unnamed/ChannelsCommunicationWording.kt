package unnamed

/**
 * Texts of the communication channels block (ChannelsCommunication): its title, its explanation
 * and the labels of each channel's accept and refuse buttons.
 */
data class ChannelsCommunicationWording(
    val title: String,
    val explanation: String,
    val acceptText: String,
    val refuseText: String
)
