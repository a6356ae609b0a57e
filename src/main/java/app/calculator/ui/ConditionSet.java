/*
 * Holds one set of draw conditions with a deck size and label, serializable through a generated
 * serializer, and computes the chance that an opening hand of cards.size() cards meets them.
 * calculateProbability copies the conditions into workingCards and tallies how many deck cards are
 * required and how many are kept out of free draws. It then walks every distinct arrangement of
 * condition slots over draw positions, multiplying how many cards could fill each position. The
 * sum of those products over all arrangements, divided by the number of ordered draws of the hand
 * size, goes into probability. The counters and drawnCounts are scratch state reset at the start
 * of each calculation.
 */
package app.calculator.ui;

import android.util.SparseIntArray;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
public final class ConditionSet {
    /**
     * Serializers for the three serialized fields in order: cards, deckSize, label; only the list
     * needs an element serializer.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(ConditionSerializer.INSTANCE), null, null};
    public static final ConditionSetCompanion Companion = new ConditionSetCompanion();
    public BigDecimal probability;
    /**
     * Running sum of products across arrangements, which becomes the numerator of probability.
     */
    public long combinations;
    public final List cards;
    /**
     * Within one arrangement, how many times each condition index has been drawn so far.
     */
    public final SparseIntArray drawnCounts;
    public boolean finished;
    public String label;
    public int deckSize;
    public Condition[] workingCards;
    /**
     * requiredCount sums collectionCount over non-inverted type 2 and 3 conditions and
     * preferredCount the same over inverted ones; remainingCount counts required cards still
     * undrawn during one arrangement.
     */
    public int requiredCount;
    public int preferredCount;
    public int remainingCount;

    // Used by the generated serializer; the low three bits of seenMask mark the fields that were present.
    public ConditionSet(int seenMask, List cards, int deckSize, String label) {
        // All three bits must be set, since none of the three fields has a default.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ConditionSetSerializer.descriptor);
            throw null;
        }
        this.combinations = 0;
        this.requiredCount = 0;
        this.preferredCount = 0;
        this.remainingCount = 0;
        this.cards = cards;
        this.deckSize = deckSize;
        this.label = label;
        this.drawnCounts = new SparseIntArray(cards.size());
        this.probability = null;
        this.finished = false;
    }

    /**
     * Counts the ordered draws that satisfy the conditions and divides them by all ordered draws
     * of the hand size from the deck.
     */
    public final void calculateProbability() {
        this.drawnCounts.clear();
        this.finished = false;
        this.preferredCount = 0;
        this.requiredCount = 0;
        this.combinations = 0L;
        this.remainingCount = 0;
        List source = this.cards;
        int size = source.size();
        Condition[] copies = new Condition[size];
        // The writes to isCustom, index and collectionCount below go to these workingCards
        // entries, built through Condition.copy, not to the entries of cards.
        for (int idx = 0; idx < size; idx++) {
            copies[idx] = Condition.copy((Condition) source.get(idx));
        }
        this.workingCards = copies;
        ArrayList countedNames = new ArrayList();
        Condition[] working = this.workingCards;
        int position = 0;
        for (Condition condition : working) {
            int nextPosition = position + 1;
            int type = condition.type;
            boolean constrained = true;
            // Only types 2 and 3 limit which cards fill a slot; isCustom marks those of them that
            // are not inverted.
            if (type != 2) {
                constrained = type == 3;
            }
            condition.isCustom = !condition.isInverted && constrained;
            if (constrained) {
                if (type == 2) {
                    condition.collectionCount = 1;
                    if (!condition.isInverted) {
                        // A non-inverted specific card takes its own position as index, so no two
                        // of them share one; a collection takes its name's hash, so conditions on
                        // the same collection share an index.
                        condition.index = position;
                    }
                } else if (!condition.isInverted) {
                    String name = condition.collectionName;
                    condition.index = name != null ? name.hashCode() : 0;
                }
                // A collection name is counted once, so several conditions on the same collection
                // don't add its count twice.
                // Specific cards have no name (null); each is a card of its own and always counts.
                if (type == 2 || !countedNames.contains(condition.collectionName)) {
                    if (condition.isInverted) {
                        this.preferredCount = this.preferredCount + condition.collectionCount;
                    } else {
                        this.requiredCount += condition.collectionCount;
                    }
                    countedNames.add(condition.collectionName);
                }
            }
            position = nextPosition;
        }
        Condition[] conditions = this.workingCards;
        int[] order = new int[conditions.length];
        // order[slot] is the position of the first condition whose index equals this slot's index.
        // Conditions with a shared index therefore get the same value, and swapping them is not
        // counted as a separate arrangement.
        for (int slot = 0; slot < conditions.length; slot++) {
            Condition[] candidates = this.workingCards;
            int length = candidates.length;
            int match = 0;
            while (true) {
                if (match >= length) {
                    match = -1;
                    break;
                }
                int next = match + 1;
                int candidateIndex = candidates[match].index;
                Condition[] targets = this.workingCards;
                if (candidateIndex == targets[slot].index) {
                    break;
                } else {
                    match = next;
                }
            }
            order[slot] = match;
        }
        if (order.length != 0) {
            order = Arrays.copyOf(order, order.length);
            if (order.length > 1) {
                // The sorted array is the first permutation in lexicographic order, which the walk
                // below needs in order to visit every distinct one.
                Arrays.sort(order);
            }
        }
        while (true) {
            if (!this.finished) {
                this.remainingCount = this.requiredCount;
                this.drawnCounts.clear();
                int drawCount = order.length;
                long product = 1;
                for (int draw = 0; draw < drawCount; draw++) {
                    Condition[] drawnCards = this.workingCards;
                    Condition card = drawnCards[order[draw]];
                    int factor;
                    if (card.isCustom) {
                        int drawn = this.drawnCounts.get(card.index);
                        this.drawnCounts.put(card.index, drawn + 1);
                        // left is how many cards of this collection are still unused: a collection
                        // of 3 gives factors 3, 2 and 1 to its first, second and third slots.
                        int left = card.collectionCount - drawn;
                        this.remainingCount--;
                        if (left < 0) {
                            throw new IllegalStateException("over consumed");
                        }
                        factor = left;
                    } else {
                        // A free slot can take any card not yet drawn, less the required cards
                        // still to come and the excluded ones: with deckSize 40, remainingCount 1
                        // and preferredCount 0, draw 0 gives 40 - 0 - 1 = 39.
                        factor = (this.deckSize - draw) - this.remainingCount;
                        int preferred = this.preferredCount;
                        if ((factor - preferred) < 0) {
                            throw new IllegalStateException("no card to draw");
                        }
                        factor -= preferred;
                    }
                    product *= factor;
                }
                this.combinations += product;
                // Advance order to its next lexicographic permutation; hasNext stays 0 when none is left.
                int pivot = order.length - 2;
                while (true) {
                    if (-1 >= pivot) {
                        pivot = -1;
                        break;
                    } else if (order[pivot] < order[pivot + 1]) {
                        break;
                    } else {
                        pivot--;
                    }
                }
                int hasNext;
                if (pivot == -1) {
                    hasNext = 0;
                } else {
                    int end = order.length;
                    int smallest = Integer.MAX_VALUE;
                    int swapIndex = -1;
                    // Scans the suffix for the smallest value above order[pivot], taking the
                    // rightmost on ties because of <=, then reverses the suffix so it is ascending
                    // again.
                    for (int j = pivot; j < end; j++) {
                        int candidate = order[j];
                        if (candidate > order[pivot] && candidate <= smallest) {
                            swapIndex = j;
                            smallest = candidate;
                        }
                    }
                    int swapped = order[pivot];
                    order[pivot] = order[swapIndex];
                    order[swapIndex] = swapped;
                    int low = pivot + 1;
                    int high = order.length - 1;
                    while (low < high) {
                        int reversed = order[low];
                        order[low] = order[high];
                        order[high] = reversed;
                        low++;
                        high--;
                    }
                    hasNext = 1;
                }
                if (hasNext != 0) {
                    continue;
                } else {
                    // total is the number of ordered hands: for 5 cards from 40 it is 40 × 39 × 38
                    // × 37 × 36 = 78,960,960.
                    BigDecimal total = BigDecimal.valueOf(1L);
                    int handSize = this.cards.size();
                    for (int drawIndex = 0; drawIndex < handSize; drawIndex++) {
                        BigDecimal remaining = BigDecimal.valueOf(this.deckSize - drawIndex);
                        total = total.multiply(remaining);
                    }
                    BigDecimal matching = BigDecimal.valueOf(this.combinations);
                    // Ten decimal places with half-even rounding.
                    this.probability = matching.divide(total, 10, RoundingMode.HALF_EVEN);
                }
            }
            return;
        }
    }

    /**
     * probability stays null and finished false until calculateProbability runs.
     */
    public ConditionSet(ArrayList cards, int deckSize, String label) {
        this.combinations = 0L;
        this.requiredCount = 0;
        this.preferredCount = 0;
        this.remainingCount = 0;
        this.cards = cards;
        this.deckSize = deckSize;
        this.label = label;
        this.drawnCounts = new SparseIntArray(cards.size());
    }
}
