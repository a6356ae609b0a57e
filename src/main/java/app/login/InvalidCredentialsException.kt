package app.login

/** The login was refused: wrong account or password. */
class InvalidCredentialsException : Exception("wrong account or password")
