package lanmetor.tool.mycard.calculator

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.calculator.ui.CalculatorDialog
import app.calculator.ui.CardEditorDialog
import app.calculator.ui.SingleCardConditionDialog
import com.google.android.material.chip.Chip
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.match.MinePage
import lanmetor.tool.mycard.match.MinePage.click
import lanmetor.tool.mycard.match.MinePage.mine
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The calculator opened from the mine page, and its condition editors. */
@RunWith(RobolectricTestRunner::class)
class CalculatorTest {

    @get:Rule
    val server = StandInRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openCalculator(): CalculatorDialog {
        val activity = MinePage.open()
        click(activity.mine.itemCalculator)
        return activity.supportFragmentManager.findFragmentByTag("calculator") as CalculatorDialog
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Calculates and returns the new sum (each test's sums differ from the one before). */
    private fun calculate(calculator: CalculatorDialog): String {
        val sum = calculator.binding.tvSum
        val before = sum.text.toString()
        calculator.binding.btnCalculate.performClick()
        awaitUntil(message = "the sum") { sum.text.toString() != before }
        return sum.text.toString()
    }

    @Test
    fun exampleAndItsCopyAreSummed() {
        val calculator = openCalculator()
        // "Key card, no brick": one specific card and none of 4 bricks in 5 of 40, that is the
        // key card and 4 of the other 35: C(35,4)/C(40,5) = 52360/658008 = 0.0795735006.
        calculator.binding.btnViewExample.performClick()
        idle()
        latestAlert().listView.performItemClick(null, 2, 2L)
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        calculator.binding.btnNew.performClick()
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // copy
        idle()
        assertEquals(2, calculator.conditionSets.size)
        assertEquals("0.1591470012", calculate(calculator))
        // The first chip's details: 1/0.0795735006 rounds to 13.
        calculator.binding.rvResult.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.chip_result)!!.performClick()
        idle()
        assertEquals("Probability: 0.0795735006\nAbout 1/13\nPercent: 7.95735006%", alertMessage())

        // Removing the copy leaves the sum of the set that is left.
        (calculator.binding.rvConditions.findViewHolderForAdapterPosition(1)!!.itemView as Chip).performCloseIconClick()
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("0.0795735006", calculator.binding.tvSum.text.toString())
    }

    private fun alertMessage() = latestAlert().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aSetThatCannotHappenShowsItsDetails() {
        val calculator = openCalculator()
        // Three of the five cards from a collection of two.
        for (position in 0..2) editCard(calculator, position, "Pair", "2")
        assertEquals("0.00", calculate(calculator))
        calculator.binding.rvResult.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.chip_result)!!.performClick()
        idle()
        assertEquals("Probability: 0.00\nAbout 0\nPercent: 0.00%", alertMessage())
    }

    /** Opens hand card [position] in the condition editor as "any card of a collection". */
    private fun conditionEditor(calculator: CalculatorDialog, position: Int): SingleCardConditionDialog {
        calculator.binding.rvHandCards.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        val editor = calculator.childFragmentManager.findFragmentByTag("condition-editor") as SingleCardConditionDialog
        editor.binding.containerAnyInCollection.performClick()
        // With no collection yet, OK opens the collection editor first.
        editor.binding.btnOk.performClick()
        idle()
        return editor
    }

    private fun collectionEditor(editor: SingleCardConditionDialog) =
        editor.childFragmentManager.findFragmentByTag("card-editor") as CardEditorDialog

    /** Opens hand card [position] in the condition editor and makes it [count] cards of [name]. */
    private fun editCard(calculator: CalculatorDialog, position: Int, name: String, count: String) {
        val editor = conditionEditor(calculator, position)
        val collection = collectionEditor(editor)
        collection.binding.etNameInput.setText(name)
        collection.binding.etCountInput.setText(count)
        collection.binding.btnPositive.performClick()
        idle()
        assertFalse(collection.isAdded)
        editor.binding.btnOk.performClick()
        idle()
    }

    @Test
    fun editedConditionsChangeTheResult() {
        val calculator = openCalculator()
        assertEquals("1.00", calculate(calculator))
        // One card of a collection of 3 and four others: 3*C(37,4)/C(40,5) = 198135/658008.
        editCard(calculator, 0, "Starter", "3")
        assertEquals("0.3011133603", calculate(calculator))
        // The second card joins "Starter" with count 4, which spreads to the first card: two of 4
        // and three of the other 36: C(4,2)*C(36,3)/C(40,5) = 42840/658008.
        editCard(calculator, 1, "Starter", "4")
        assertEquals("0.0651055914", calculate(calculator))
    }

    @Test
    fun tapsOnARemovedSetAreIgnored() {
        val calculator = openCalculator()
        calculator.binding.btnNew.performClick()
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // an empty set
        idle()
        val row = calculator.binding.rvConditions.findViewHolderForAdapterPosition(0)!!.itemView as Chip
        row.performCloseIconClick()
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The row is still on screen while it leaves; a second tap on it has no position.
        row.performClick()
        row.performCloseIconClick()
        idle()
        assertEquals(listOf("Unnamed 2"), calculator.conditionSets.map { it.label })
    }

    @Test
    fun collectionEditorRefusesAnEmptyNameAndCountsOutsideTheDeck() {
        val calculator = openCalculator()
        // An emptied deck-size field leaves the set's 40 cards, which bound the count.
        calculator.binding.menuDeckCardCount.setText("")
        val collection = collectionEditor(conditionEditor(calculator, 0))
        val name = collection.binding.etNameInput
        val count = collection.binding.etCountInput
        fun ok(nameText: String, countText: String) {
            name.setText(nameText)
            count.setText(countText)
            collection.binding.btnPositive.performClick()
            idle()
        }
        ok("", "41")
        assertEquals(calculator.getString(R.string.input_is_empty), name.error.toString())
        assertEquals(calculator.getString(R.string.input_too_large), count.error.toString())
        ok("Starter", "1")
        assertEquals(null, name.error)
        assertEquals(calculator.getString(R.string.format_input_too_small, 2), count.error.toString())
        assertTrue(collection.isAdded)
        ok("Starter", "99999999999")
        assertEquals(calculator.getString(R.string.input_too_large), count.error.toString())
        ok("Starter", "40")
        assertFalse(collection.isAdded)
    }

    @Test
    fun numbersPastTheFieldsRangeTakeTheirMost() {
        val calculator = openCalculator()
        calculator.binding.etHandCardsCount.setText("99999999999")
        calculator.binding.menuDeckCardCount.setText("99999999999")
        assertEquals("15", calculator.binding.etHandCardsCount.text.toString())
        assertEquals(15, calculator.currentSelection.cards.size)
        assertEquals("60", calculator.binding.menuDeckCardCount.text.toString())
        assertEquals(60, calculator.currentSelection.deckSize)
    }
}
