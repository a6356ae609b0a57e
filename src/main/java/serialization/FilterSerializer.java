package serialization;

import kotlinx.serialization.StringFormat;

/**
 * The Json of the duel-list filter under an invented name: a StringFormat.
 */
public interface FilterSerializer extends StringFormat {
}
