package w3

/**
 * io.ktor.http.ParametersImpl under its compiled name. Only Kotlin code names it.
 */
typealias a0_2 = io.ktor.http.ParametersImpl
