package model;

public final class UpdateInfoCompanion {
    public final h5.b_2 serializer() {
        // Always returns the one shared serializer instance; nothing is created per call.
        return UpdateInfoSerializer.INSTANCE;
    }
}
