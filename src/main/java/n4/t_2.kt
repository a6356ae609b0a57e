@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package n4

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import lanmetor.tool.mycard.App
import kotlin.reflect.KType

/**
 * A second R8 host of merged statics: kotlin, kotlinx.coroutines and kotlinx.serialization
 * members, which hand on to the real ones, and app helpers (G, r0, e0, d0, t0), written here.
 */
object t_2 {

    /**
     * kotlinx.coroutines launch with its defaults: mask bit 0 = default context. It is
     * util.AppUtils.launch.
     */
    @JvmStatic
    fun V(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        util.AppUtils.launch(scope, context, block, mask)

    /** withContext. */
    @JvmStatic
    suspend fun <T> u0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /** Job(). */
    @JvmStatic
    fun e(): CompletableJob = Job(null)

    /** CoroutineContext.plus. */
    @JvmStatic
    fun b0(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context.plus(other)

    /**
     * CoroutineContext.plus called on the element copies in app.coroutine. That package has no
     * combined context, so only adding its empty context is possible.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <C> b0(element: Any, other: Any): C {
        if (other.javaClass.name == element.javaClass.`package`?.name + ".EmptyCoroutineContext") {
            return element as C
        }
        throw UnsupportedOperationException("app.coroutine has no combined context")
    }

    /** new ViewModelProvider(owner).get(modelClass). */
    @JvmStatic
    fun <T : ViewModel> H(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner)[modelClass]

    /** serializer(module, type). */
    @JvmStatic
    fun i0(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)

    /** Json(builderAction). */
    @JvmStatic
    fun b(builderAction: Function1<*, *>): Json {
        @Suppress("UNCHECKED_CAST")
        val action = builderAction as JsonBuilder.() -> Unit
        return Json(Json.Default, action)
    }

    /** JsonElement.jsonObject. */
    @JvmStatic
    fun M(element: JsonElement): JsonObject = element.jsonObject

    /** Throws the error JsonElement's accessors throw when element is not of the named kind. */
    @JvmStatic
    fun F(kind: String, element: JsonElement) {
        when (kind) {
            "JsonPrimitive" -> element.jsonPrimitive
            "JsonArray" -> element.jsonArray
            "JsonNull" -> element.jsonNull
            else -> element.jsonObject
        }
        throw IllegalArgumentException("Element ${element::class} is not a $kind")
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builderAction). */
    @JvmStatic
    fun n(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<out SerialDescriptor>,
        builderAction: Function1<*, *>
    ): SerialDescriptor {
        @Suppress("UNCHECKED_CAST")
        val action = builderAction as ClassSerialDescriptorBuilder.() -> Unit
        return buildSerialDescriptor(serialName, kind, *typeParameters, builder = action)
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters) with the empty builder. */
    @JvmStatic
    fun o(serialName: String, kind: SerialKind, typeParameters: Array<out SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)

    /** The hash code kotlinx.serialization gives a class descriptor with these type parameters. */
    @JvmStatic
    fun R(descriptor: SerialDescriptor, typeParameters: Array<out SerialDescriptor>): Int =
        descriptor.hashCodeImpl(arrayOf(*typeParameters))

    /** TypeIntrinsics.asMutableList. */
    @JvmStatic
    fun j(value: Any?): MutableList<Any?> = TypeIntrinsics.asMutableList(value)

    /** TypeIntrinsics.throwCce. */
    @JvmStatic
    fun m0(value: Any?, requestedClassName: String) {
        TypeIntrinsics.throwCce(value, requestedClassName)
    }

    // ---- The app's own helpers that R8 placed here ----

    /** The app's string resource resId formatted with args. */
    @JvmStatic
    fun G(resId: Int, vararg args: Any?): String = App.getInstance().getString(resId, *args)

    /**
     * Shows a toast for the given duration (0 short, 1 long). The message is a string resource
     * id or a text.
     */
    @JvmStatic
    fun r0(duration: Int, message: Any) {
        if (message is Int) {
            util.AppUtils.toast(duration, message)
        } else {
            util.AppUtils.toast(duration, message.toString())
        }
    }

    /** The resource id that the theme attribute attr refers to in context's theme. */
    @JvmStatic
    fun e0(context: Context, attr: Int): Int = common.UiUtils.resolveAttr(context, attr)

    /** The Activity that context is or wraps. */
    @JvmStatic
    fun d0(context: Context): Activity {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        throw IllegalStateException("Context $context is not an Activity")
    }

    /** Opens url in a viewer app; nothing happens when no app can show it. */
    @JvmStatic
    fun t0(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            i_2.Z0(Log.WARN, "No app can open $url")
        }
    }
}
