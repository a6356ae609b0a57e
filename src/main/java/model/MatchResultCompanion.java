package model;

public final class MatchResultCompanion {
    /**
     * Always returns the one shared serializer instance; nothing is created per call.
     */
    public final h5.b_2 serializer() {
        return MatchResultSerializer.INSTANCE;
    }
}
