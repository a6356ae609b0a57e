package regex.internal

import java.util.NoSuchElementException

/**
 * Lazily iterates over the ranges of the input text that lie between matches, up to the input's limit.
 *
 * @property input the input to match on.
 *
 */
class MatchRangeIterator(val input: DelimitedRangesSequence) : Iterator<IntRange> {

    // -1 = not computed, 0 = done, 1 = continue
    var state: Int = -1
    var nextRange: IntRange? = null

    // points to the first char not yet consumed by a match
    var searchStart = input.startIndex.coerceAtMost(input.text.length)

    // points to where to continue searching for the next match
    var searchIndex = searchStart

    /**
     * This is counted only when a limit is set. With limit 2, the second call emits the remaining
     * text, so at most limit ranges result.
     */
    var matchCount = 0


    private fun calculateNext() {
        if (searchIndex < 0) {
            // previous was the last split
            state = 0
            nextRange = null
            return
        } else if (input.limit > 0 && ++matchCount >= input.limit || searchIndex > input.text.length) {
            // reached expected count limit or exhausted
            nextRange = IntRange(searchStart, input.text.lastIndex)
            searchIndex = -1 // mark complete
        } else {
            // 尝试匹配下一段
            val match = input.pattern.find(input.text, searchIndex)

            if (match != null) {
                val (matchStart, matchLength) = match
                // 捕获从上一段到当前匹配开始之前的文本部分
                nextRange = searchStart until matchStart

                // 更新状态以开始寻找下一个匹配
                searchStart = matchStart + matchLength
                // A zero-length match would be found again at the same index, so the search moves
                // one past it; searchStart stays put so the next range still begins there.
                searchIndex = searchStart + if (matchLength == 0) 1 else 0
            } else {
                // 没有找到更多匹配，这是最后一段了
                nextRange = IntRange(searchStart, input.text.lastIndex)
                searchIndex = -1
            }
        }

        state = 1
    }


    override fun hasNext(): Boolean {
        if (state == -1)
            calculateNext()
        return state == 1
    }


    override fun next(): IntRange {
        if (state == -1)
            calculateNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        // This marks the range as consumed, so the next hasNext or next call computes a fresh one.
        state = -1
        return result
    }
}
