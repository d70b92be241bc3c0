/*
 * Source contract exposing UI settings plus a primary and a secondary action.
 */
package unnamed

public interface StatusProvider2 : BaseSource {
    val settings: SettingsUI
    fun getPrimaryAction(): ActionResponse
    fun getSecondaryAction(): ActionResponse
}
