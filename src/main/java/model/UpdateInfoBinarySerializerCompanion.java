package model;

public final class UpdateInfoBinarySerializerCompanion {
    /**
     * Always returns the one shared serializer instance; nothing is created per call.
     */
    public final h5.b_2 serializer() {
        return UpdateInfoBinarySerializer.INSTANCE;
    }
}
