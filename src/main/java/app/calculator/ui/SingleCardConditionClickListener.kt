/*
 * Handles the single-card condition dialog's buttons by a kind number fixed at construction. Each
 * click first reads the edition from the dialog's view model, then cancels, toggles inversion,
 * opens a collection editor, or hands the edition to the view model's callback and closes. The
 * collection editor is a child dialog whose inputs are checked by two ConditionInputHandler
 * instances and a shared accepted flag.
 */
package app.calculator.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogSingleCardConditionBinding

/**
 * The condition editor's buttons, by kind: 0 cancel, 1 edit the collection, 2 and 3 invert the
 * specific-card and collection conditions, 4 OK (the edited condition goes to the callback).
 */
class SingleCardConditionClickListener(
    private val owner: SingleCardConditionDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val edition = owner.viewModel.getEdition()
        when (kind) {
            0 -> owner.dismiss()
            1 -> editCollection(edition)
            2, 3 -> {
                val type = kind
                // Flips the stored selection for this type, and the edition changes only when it
                // is of that type. For example, kind 2 on a stored false stores true; an edition
                // of type 3 keeps its inversion, and only the first description is redrawn.
                val inverted = !owner.typeSelections.get(type)
                owner.typeSelections.put(type, inverted)
                if (edition.type == type) {
                    edition.isInverted = inverted
                }
                val binding = owner.binding
                (if (type == 2) binding.tvDescription1 else binding.tvDescription2).text =
                    edition.getDescription(type, inverted)
            }
            else -> {
                // A collection condition needs its collection first.
                if (edition.type == 3 && edition.collectionName == null) {
                    // On this path the callback is not called and the condition dialog is not
                    // dismissed.
                    editCollection(edition)
                    return
                }
                owner.viewModel.onEditionChanged?.invoke(edition)
                owner.dismiss()
            }
        }
    }

    private fun editCollection(edition: Condition) {
        val editor = CardEditorDialog()
        editor.collectionName = edition.collectionName
        editor.collectionCount = edition.collectionCount
        val nameInput = ConditionInputHandler(owner, 0)
        val countInput = ConditionInputHandler(owner, 1)
        // Shared by the two positive callbacks. The first sets it from both validations, and the
        // second dismisses the editor only while it is true.
        var accepted = false
        @Suppress("UNCHECKED_CAST")
        val names = owner.viewModel.collectionNames as List<String>
        editor.lifecycleScope.launch { SuggestionLoader(editor, names).run() }
        if (edition.collectionName != null) {
            val message = owner.getString(R.string.prompt_collection_count_shared)
            editor.lifecycleScope.launch { ShowMessageTask(editor, message, Toast.LENGTH_SHORT).run() }
        }
        editor.lifecycleScope.launch {
            editor.setPositiveCallbacks({
                val nameError = nameInput.validateInput(it.binding.etNameInput.text.toString())
                val countError = countInput.validateInput(it.binding.etCountInput.text.toString())
                it.binding.etNameInput.error = nameError
                it.binding.etCountInput.error = countError
                accepted = nameError == null && countError == null
            }, {
                if (accepted) {
                    it.dismiss()
                }
            })
        }
        editor.show(owner.childFragmentManager, "card-editor")
    }
}
