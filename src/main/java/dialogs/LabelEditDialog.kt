package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import lanmetor.tool.mycard.R

/**
 * Asks for a label. OK hands the text to the result listener, which returns null to accept it
 * (the dialog closes) or the error to show.
 */
class LabelEditDialog : AppCompatDialogFragment() {

    /** The text the field starts with. */
    var text: String? = null

    var resultListener: Function1<Any?, Any?>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val layout = TextInputLayout(context)
        val padding = (20 * resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding / 2, padding, 0)
        val input = TextInputEditText(layout.context)
        input.isSingleLine = true
        input.setText(text)
        layout.addView(input)
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.label)
            .setView(layout)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val error = resultListener?.invoke(input.text.toString()) as CharSequence?
                layout.error = error
                if (error == null) {
                    dismiss()
                }
            }
        }
        return dialog
    }

    /** show(manager, tag). */
    fun Y(manager: FragmentManager, tag: String) = show(manager, tag)

    companion object {
        @JvmStatic
        fun setResultListener(dialog: LabelEditDialog, listener: Function1<Any?, Any?>) {
            dialog.resultListener = listener
        }
    }
}
