package app.input

import android.text.InputFilter
import kotlin.coroutines.Continuation
import lanmetor.tool.mycard.databinding.DialogInputBinding
import ui.theme.SwitchingProvider

/**
 * A launch block (`suspend CoroutineScope.() -> Unit`) that configures an input dialog's views
 * once they exist. The trailing Continuation of each constructor is the compiled form's; it is
 * not used.
 */
abstract class DialogBlock(@JvmField val dialog: InputDialog) : (Any?, Any?) -> Any? {

    abstract fun configure(binding: DialogInputBinding)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        dialog.whenViewCreated { configure(dialog.binding) }
        return Unit
    }
}

/** Limits the input to [maxLength] characters, with a counter. */
class ConfigureBlock(dialog: InputDialog, @JvmField val maxLength: Int, completion: Continuation<*>?) :
    DialogBlock(dialog) {
    override fun configure(binding: DialogInputBinding) {
        binding.tilInput.isCounterEnabled = true
        binding.tilInput.counterMaxLength = maxLength
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
}

/** Starts the field with [text], the cursor at its end. */
class InitialTextBlock(dialog: InputDialog, @JvmField val text: String, completion: Continuation<*>?) :
    DialogBlock(dialog) {
    override fun configure(binding: DialogInputBinding) {
        binding.etInput.setText(text, false)
        binding.etInput.setSelection(binding.etInput.length())
    }
}

/** Gives the negative button the error colour (SwitchingProvider id 12), for a destructive extra action. */
class SetupBlock(dialog: InputDialog, completion: Continuation<*>?) : DialogBlock(dialog) {
    override fun configure(binding: DialogInputBinding) {
        SwitchingProvider(12, dialog).invoke()
    }
}

/** Turns the negative button into [text], which runs [action] and closes the dialog. */
class ExtraButtonBlock(
    dialog: InputDialog,
    @JvmField val text: CharSequence,
    @JvmField val action: () -> Any?,
    completion: Continuation<*>?
) : DialogBlock(dialog) {
    override fun configure(binding: DialogInputBinding) {
        binding.btnNegative.text = text
        binding.btnNegative.setOnClickListener {
            action()
            dialog.dismiss()
        }
    }
}
