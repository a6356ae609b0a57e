package app.mycard.main;

import app.mycard.main.f_2;

public final class SuspendContinuation extends r4.c_2 {

    public final f_2 owner;

    public int label;

    public Object result;

    public SuspendContinuation(f_2 owner, p4.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object c(Object result) {

        this.result = result;
        // The sign bit marks this as a resume, so owner.c continues from label instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;

        return owner.c(null, this);
    }
}
