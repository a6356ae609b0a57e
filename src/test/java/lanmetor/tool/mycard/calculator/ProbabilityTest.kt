package lanmetor.tool.mycard.calculator

import org.robolectric.RobolectricTestRunner
import app.calculator.ui.Condition
import app.calculator.ui.ConditionSet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * ConditionSet.calculateProbability against hands worked out by counting. A set describes the
 * hand exactly: each specific-card slot is that card, the slots on a collection are that many of
 * its cards, an inverted collection is absent from the hand, and an "any" slot is a card outside
 * every named one. C(40,5) = 658008 hands in all.
 */
@RunWith(RobolectricTestRunner::class)
class ProbabilityTest {

    private fun any() = Condition(null, 1, 0, null, false)
    private fun spec() = Condition(null, 2, 1, null, false)
    private fun of(name: String, count: Int, inverted: Boolean = false) = Condition(null, 3, count, name, inverted)

    private fun probability(vararg hand: Condition): String =
        ConditionSet(arrayListOf(*hand), 40, "t").run { calculateProbability(); probability.toPlainString() }

    @Test
    fun handsOfFiveFromForty() {
        // One specific card: C(39,4)/C(40,5) = 5/40.
        assertEquals("0.1250000000", probability(spec(), any(), any(), any(), any()))
        // Two different specific cards: C(38,3)/C(40,5) = 8436/658008 = 1/78.
        assertEquals("0.0128205128", probability(spec(), spec(), any(), any(), any()))
        // One card of a collection of 3: 3*C(37,4)/C(40,5) = 198135/658008 = 595/1976.
        assertEquals("0.3011133603", probability(of("X", 3), any(), any(), any(), any()))
        // No card of a collection of 3: C(37,5)/C(40,5) = 435897/658008 = 1309/1976.
        assertEquals("0.6624493927", probability(of("X", 3, true), any(), any(), any(), any()))
        // Two slots on one collection of 3: C(3,2)*C(37,3)/C(40,5) = 23310/658008 = 35/988.
        assertEquals("0.0354251012", probability(of("X", 3), of("X", 3), any(), any(), any()))
    }
}
