package unnamed

/**
 * Whether the help screens show the online-form block: true when at least one of the help form
 * blocks ([HelpFormBlocks]) has its request URL set in the remote config.
 */
class CanDisplayOnlineFormUseCase(private val helpFormBlocks: HelpFormBlocks) {
    fun execute(): Boolean = helpFormBlocks.execute().any { it.url.isNotEmpty() }
}
