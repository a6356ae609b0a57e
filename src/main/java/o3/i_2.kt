package o3

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.Configuration
import io.ktor.serialization.ContentConverter

/**
 * ContentNegotiation.Config (a final class, so this hands on to one). The plugin adapter l_2
 * gives it to the code that configures the plugin; converters are registered on it as on the
 * real Config.
 */
class i_2(@JvmField val config: ContentNegotiation.Config) : Configuration {

    override fun <T : ContentConverter> register(
        contentType: ContentType,
        converter: T,
        configuration: T.() -> Unit
    ) {
        config.register(contentType, converter, configuration)
    }
}
