package o3

import androidx.lifecycle.u0_2
import io.ktor.utils.io.jvm.javaio.g_2
import java.io.InputStream

class b_2 {

    suspend fun observeUpload(pipeline: e4.j_2<Any, r3.c_2>, content: Any) {
        // Without a registered listener the body is left as is.
        val listener = pipeline.h.f.c(d_2.a) ?: return
        pipeline.d(k3.a_2(content as x3.d_2, pipeline.h.e, listener))
    }

    suspend fun transformResponse(pipeline: e4.j_2<t3.c_2, Unit>, call: t3.c_2) {
        val sampling = call.c().d().X().c(d_2.b) ?: return
        // A missing Content-Length header passes a null length.
        val source = w5.l_2.t(call.d(), call.b(), call.a().e("Content-Length")?.toLong(), sampling)
        pipeline.d(p3.a_2(call.c(), source, call))
    }

    suspend fun transformRequestHeaders(request: e4.j_2<Any, r3.c_2>, body: Any) {
        val contentHeaders = request.h.c
        if (contentHeaders.g("Accept") == null) {
            contentHeaders.d("Accept", "*/*")
        }
        val contentType = contentHeaders.g("Content-Type")?.let(f1.n_2::f)
        val contentLength = contentHeaders.g("Content-Length")?.toLong()
        // Only String, ByteArray and channel bodies are wrapped. Other bodies keep their headers
        // untouched.
        val transformed: x3.d_2? = when (body) {
            is String -> {
                x3.e_2(body, contentType ?: w3.e_2.a)
            }

            is ByteArray -> {
                s3.a_2(contentType, body)
            }

            is io.ktor.utils.io.o_2 -> {
                o_2(contentLength, contentType, body)
            }

            else -> null
        }

        transformed?.let {
            // The wrapped content carries the content type, so the header copy is dropped.
            contentHeaders.b.remove("Content-Type")
            request.d(it)
        }
    }

    suspend fun transformStream(request: e4.j_2<t3.d_2, j3.c_2>, response: t3.d_2) {
        // Only channel bodies requested as InputStream are converted. Everything else passes
        // through.
        if (response.b !is io.ktor.utils.io.o_2 || response.a.a != x4.t_2.a(InputStream::class.java)) {
            return
        }
        val job = request.h.b().y(u0_2.q)
        val inputStream = g_2(response.b as io.ktor.utils.io.o_2, job)
        val wrappedStream = s_2(inputStream, request)
        request.d(t3.d_2(response.a, wrappedStream))
    }

}
