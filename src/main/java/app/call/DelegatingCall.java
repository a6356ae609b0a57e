package app.call;

import kotlin.coroutines.CoroutineContext;

import d4.b_2;

import io.ktor.utils.io.m_2;
import io.ktor.utils.io.o_2;

import kotlin.jvm.internal.Intrinsics;
import t3.c_2;

import w3.n_2;
import w3.u_2;
import w3.v_2;

/**
 * Stands in for origin but substitutes its own call and content. Every other accessor forwards to
 * origin on each call.
 */
public final class DelegatingCall extends c_2 {
    public final j3.c_2 call;

    public final o_2 content;

    public final c_2 origin;

    public final CoroutineContext coroutineContext;

    public DelegatingCall(j3.c_2 call, m_2 content, c_2 origin) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        this.content = content;
        this.origin = origin;
        // Read once at construction and cached, so b() keeps returning this value even if
        // origin.b() would later return another.
        this.coroutineContext = origin.b();
    }

    @Override
    public final n_2 a() {
        return this.origin.a();
    }

    @Override
    public final CoroutineContext b() {
        return this.coroutineContext;
    }

    @Override
    public final j3.c_2 c() {
        return this.call;
    }

    @Override
    public final o_2 d() {
        return this.content;
    }

    @Override
    public final b_2 e() {
        return this.origin.e();
    }

    @Override
    public final b_2 f() {
        return this.origin.f();
    }

    @Override
    public final v_2 g() {
        return this.origin.g();
    }

    @Override
    public final u_2 h() {
        return this.origin.h();
    }
}
