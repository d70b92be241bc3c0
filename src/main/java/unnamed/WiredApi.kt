package unnamed

/** A server the services are built against: its base address and the key its calls carry. */
interface WiredApi {
    val apiKey: String
    val target: String
}
