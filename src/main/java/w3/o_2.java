package w3;

import io.ktor.http.HeadersBuilder;

/**
 * io.ktor.http.HeadersBuilder under its compiled name. The real class is final, so this holds
 * one. Only MainLambda kind 2, a copy of ktor's header merging that nothing builds, names it.
 */
public final class o_2 {
    public final HeadersBuilder builder;

    public o_2(HeadersBuilder builder) {
        this.builder = builder;
    }
}
