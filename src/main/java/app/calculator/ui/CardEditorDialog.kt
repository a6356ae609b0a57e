package app.calculator.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import app.login.EnterKeyListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import lanmetor.tool.mycard.databinding.DialogCardColletionEditorBinding
import util.Extensions

/**
 * The card-collection editor: a collection's name (with suggestions) and its card count. Its
 * positive button runs the callbacks setPositiveCallbacks sets.
 */
class CardEditorDialog : AppCompatDialogFragment() {

    /** A message shown as a toast when the dialog starts (ShowMessageTask sets it). */
    class MessageState {
        var text: CharSequence? = null
        var duration: Int = Toast.LENGTH_SHORT
    }

    lateinit var binding: DialogCardColletionEditorBinding

    val messageState = MessageState()

    /** The values the fields start with. */
    var collectionName: String? = null
    var collectionCount: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made here, as the blocks that wait for CREATED use it.
        binding = DialogCardColletionEditorBinding.inflate(LayoutInflater.from(requireContext()))
        binding.etNameInput.setText(collectionName)
        binding.etCountInput.setText(collectionCount?.toString())
        binding.etNameInput.setOnKeyListener(EnterKeyListener(this, 1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()

    override fun onStart() {
        super.onStart()
        messageState.text?.let { Toast.makeText(requireContext(), it, messageState.duration).show() }
        messageState.text = null
    }

    /** Makes the names the dropdown of the field. */
    fun applySuggestions(view: AutoCompleteTextView, names: List<String>) {
        Extensions.setDropdownItems(view, names, false, null)
    }
}
