package sorting;

import io.ktor.http.HeaderValue;

/**
 * io.ktor.http.HeaderValue under an invented name. The real class is final, so this holds one;
 * weight is its quality.
 */
public final class WeightedEntry {
    public final HeaderValue value;
    public final Double weight;

    public WeightedEntry(HeaderValue value) {
        this.value = value;
        this.weight = value.getQuality();
    }
}
