package model;

public final class SerializerCompanion {
    public final h5.b_2 serializer() {
        // Always returns ModelSerializer's shared instance; nothing is created per call.
        return ModelSerializer.INSTANCE;
    }
}
