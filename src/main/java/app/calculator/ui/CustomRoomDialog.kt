/*
 * Builds the custom room bottom sheet. initViews fills each field from room and wires listeners
 * that write edits straight back into room. checkInputs validates every field and then copies the
 * host, port, player name and password into room. A dropdown menu maps its position to a room
 * value, a number field passes on only text that parses as an integer, and validate both shows a
 * field's error and reports whether there was none. Choosing a host also fills the port from the
 * parallel room_ports array.
 */
package app.calculator.ui

import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.login.LoginManager
import app.mycard.main.MainLambda
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogCustomRoomBinding
import util.Extensions

/**
 * The custom room assistant: its fields set the options of [room]; "copy" puts the room id on the
 * clipboard and "join" starts the game in that room (RoomButtonListener).
 */
class CustomRoomDialog : RoomDialog<DialogCustomRoomBinding>() {

    override fun initViews(dialog: BottomSheetDialog) {
        val hosts = resources.getStringArray(R.array.room_hosts)
        val ports = resources.getIntArray(R.array.room_ports)
        val hostChosen = MainLambda(this, 13, hosts)
        binding.apply {
            Extensions.setDropdownItems(menuHostName, hosts.asList(), true) {
                hostChosen.invoke(it)
                // hosts and ports are parallel arrays, so choosing host i writes ports[i] into the
                // port field.
                etPort.setText(ports[it as Int].toString())
            }
            selectionState.selected = hosts[0]
            etPort.setText(ports[0].toString())
            etUsername.setText(LoginManager.getUsername())
            setMenu(menuMode, R.array.room_modes, room.mode) { room.mode = it }
            // The rule is stored 1-based while the menu is 0-based: rule 2 shows item 1, and
            // picking item 0 stores rule 1.
            setMenu(menuRule, R.array.room_rules, room.rule - 1) { room.rule = it + 1 }
            setMenu(menuCardPool, R.array.room_card_pools, room.cardPool) { room.cardPool = it }
            setNumber(etLp, room.lifePoints, ValueSetterLambda(this@CustomRoomDialog, 0))
            setNumber(etStartDraw, room.handCount, ValueSetterLambda(this@CustomRoomDialog, 1))
            setNumber(etPerDraw, room.drawCount, ValueSetterLambda(this@CustomRoomDialog, 2))
            setNumber(etDuration, room.timeLimit) { room.timeLimit = it as Int }
            swNoCheck.setOnCheckedChangeListener { _, checked -> room.noCheck = checked }
            swNoFlList.setOnCheckedChangeListener { _, checked -> room.noLfList = checked }
            swNoShuffle.setOnCheckedChangeListener { _, checked -> room.noShuffle = checked }
            btnGo.setOnClickListener(RoomButtonListener(this@CustomRoomDialog, 0))
            btnCopy.setOnClickListener(RoomButtonListener(this@CustomRoomDialog, 1))
        }
    }

    private fun setMenu(view: AutoCompleteTextView, items: Int, selected: Int, onSelected: (Int) -> Unit) {
        val names = resources.getStringArray(items)
        Extensions.setDropdownItems(view, names.asList(), false) { onSelected(it as Int) }
        // Passing false as filter sets the text without filtering the dropdown against it.
        view.setText(names[selected], false)
    }

    /** Shows the value and hands every valid number typed to [onValue]. */
    private fun setNumber(view: EditText, value: Int, onValue: (Any?) -> Any?) {
        view.setText(value.toString())
        // Text that does not parse, such as an empty field, "-" or a number too large for Int,
        // leaves the room value unchanged, and checkInputs later reports the field.
        view.doAfterTextChanged { text -> text.toString().toIntOrNull()?.let { onValue(it) } }
    }

    override fun checkInputs(): Boolean = binding.run {
        val host = menuHostName.text.toString().trim()
        val port = etPort.text.toString().toIntOrNull()
        // listOf evaluates every validate call before all runs, so the error of every field is
        // shown at once, not just the first.
        val ok = listOf(
            validate(tilHost, if (host.isEmpty()) getString(R.string.input_is_empty) else null),
            validate(tilPort, range(etPort, 1, 65535)),
            validate(tilLp, range(etLp, 1, 99999)),
            validate(tilStartDraw, range(etStartDraw, 1, 40)),
            validate(tilDraw, range(etPerDraw, 0, 35)),
            validate(tilTurnDuration, range(etDuration, 60, 999)),
            validate(tilPassword, if (etPassword.text.isNullOrEmpty()) getString(R.string.input_is_empty) else null),
        ).all { it }
        if (!ok) {
            return@run false
        }
        room.host = host
        // port is non-null here because range(etPort, ...) has already rejected text that does not
        // parse.
        room.port = port!!
        // A blank username becomes null.
        room.playerName = etUsername.text?.toString()?.trim()?.ifEmpty { null }
        room.password = etPassword.text.toString()
        // The game sends at most 20 characters of the room id to the server.
        validate(tilPassword, if (room.buildRoomId().length > 20) getString(R.string.input_too_large) else null)
    }

    /** The error for a number field outside min..max, or null. */
    private fun range(view: EditText, min: Int, max: Int): String? {
        // For 1..40, "abc" gives the empty-input error, 0 gives the too-small message with 1, and
        // 41 gives the too-large message.
        val value = view.text.toString().toIntOrNull() ?: return getString(R.string.input_is_empty)
        return when {
            value < min -> getString(R.string.format_input_too_small, min)
            value > max -> getString(R.string.input_too_large)
            else -> null
        }
    }

    /** Shows the error on the field; true without one. */
    private fun validate(layout: TextInputLayout, error: String?): Boolean {
        // A null error clears any earlier message on the field.
        layout.error = error
        return error == null
    }
}
