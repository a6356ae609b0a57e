package x4;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under its compiled name. The real class is a raw
 * kotlin.Function, which cannot be combined with the w4 function interfaces (Function of Object),
 * so this is a Lambda that keeps what the reference names. Only the copy of ktor's OkHttp engine
 * (TimeoutConfigFunction), which nothing builds, extends it.
 */
public abstract class g_2 extends h_2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
