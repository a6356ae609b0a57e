package app.login

/** LoginDialogFragment.setLoading as the login task calls it, on the dialog. */
internal fun LoginDialogFragment.setLoading(loading: Boolean) = LoginDialogFragment.setLoading(this, loading)
