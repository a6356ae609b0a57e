package blocks

/** io.ktor.client.request.HttpRequestData under an invented name. */
typealias InputBlock = io.ktor.client.request.HttpRequestData
