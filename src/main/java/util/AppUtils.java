package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

import lanmetor.tool.mycard.App;

import serial.DefaultJsonCodec;
import serialmodule.SerialModule;

/**
 * App helpers that R8 merged into one class, and the library calls merged with them: buildJson
 * is Json { } in the app's codec, serializer is kotlinx.serialization's serializer(module, type).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Shows a toast on the application; duration 0 is short, 1 long.
     */
    public static void toast(int duration, CharSequence text) {
        Toast.makeText(App.getInstance(), text, duration).show();
    }

    public static void toast(int duration, int resId) {
        toast(duration, App.getInstance().getText(resId));
    }

    /** A toast of message, which is a string resource id or a text. */
    public static void toast(int duration, Object message) {
        if (message instanceof Integer) {
            toast(duration, ((Integer) message).intValue());
        } else {
            toast(duration, message.toString());
        }
    }

    /**
     * The application's string resource, formatted with the arguments.
     */
    public static String formatString(int resId, Object... args) {
        App app = App.getInstance();
        return args.length == 0 ? app.getString(resId) : app.getString(resId, args);
    }

    /** The application's text resource (the expression names it for the null check). */
    public static CharSequence getText(int resId, String expression) {
        CharSequence text = App.getInstance().getText(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /**
     * The activity the context is or wraps, as a FragmentActivity.
     */
    public static FragmentActivity requireActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (FragmentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("Context " + context + " is not an Activity");
    }

    public static DefaultJsonCodec buildJson(Function1 builderAction) {
        return new DefaultJsonCodec(JsonKt.Json(Json.Default, builderAction));
    }

    public static KSerializer serializer(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    public static KSerializer serializer(SerialModule module, KType type) {
        return serializer(module.module, type);
    }
}
