/*
 * Applies the name suggestions to the card editor's name input once its lifecycle reaches at least
 * CREATED.
 */
package app.calculator.ui

import androidx.lifecycle.withCreated

class SuggestionLoader(private val host: CardEditorDialog, private val names: List<String>) {

    suspend fun run() {
        host.lifecycle.withCreated {
            host.applySuggestions(host.binding.etNameInput, names)
        }
    }
}
