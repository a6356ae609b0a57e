package regex.internal

/**
 * The ranges of [text] between the delimiter matches that [pattern] finds, from [startIndex], at
 * most [limit] of them (0 = all), like kotlin.text's own DelimitedRangesSequence.
 */
class DelimitedRangesSequence(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val pattern: Finder
) : Sequence<IntRange> {

    /** Finds the next delimiter at or after an index, as (start, length), or null. */
    fun interface Finder {
        fun find(text: CharSequence, from: Int): Pair<Int, Int>?
    }

    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
