/*
 * Installs Ktor's HttpPlainText plugin on the client, configured by the caller's charset block.
 */
package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpPlainText
import io.ktor.util.logging.KtorSimpleLogger

private val logger = KtorSimpleLogger("io.ktor.client.plugins.HttpPlainText")

public fun HttpClientConfig<*>.Charsets(block: HttpPlainText.Config.() -> Unit) {
    install(HttpPlainText, block)
}
