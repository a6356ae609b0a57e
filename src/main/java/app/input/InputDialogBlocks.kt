package app.input

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Configuration blocks of an InputDialog, launched in its lifecycle scope as (arguments, null
 * continuation); each hands its setting to the dialog, which applies it once its views exist.
 */

/** Limits the input to [maxLength] characters. */
class MaxLengthBlock(
    private val dialog: InputDialog,
    private val maxLength: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.setMaxLength(maxLength)
}

/** Starts the input with [text]. */
class InitialTextBlock(
    private val dialog: InputDialog,
    private val text: CharSequence,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.setInitialText(text)
}

/** Colours the extra button as a destructive action. */
class DestructiveExtraButtonBlock(
    private val dialog: InputDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.styleExtraButton()
}

/** Adds the extra button [text], which runs [action] and closes the dialog. */
class ExtraButtonBlock(
    private val dialog: InputDialog,
    private val text: CharSequence,
    private val action: () -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.setExtraButton(text, action)
}
