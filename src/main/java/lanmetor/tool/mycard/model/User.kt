package lanmetor.tool.mycard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A platform account, as the login answer gives it and as the app keeps it once logged in.
 * [password] is the credential the match request sends with [username] (Basic auth).
 */
@Serializable
class User(
    @JvmField val username: String? = null,
    @JvmField val name: String? = null,
    @JvmField val avatar: String? = null,
    @JvmField @SerialName("created_at") val createdAt: String? = null,
    @JvmField val password: String? = null,
)

/**
 * The body of a successful login.
 */
@Serializable
class UserInfo(@JvmField val user: User)
