/*
 * Downloads the avatar bitmap from the address given by AvatarStore, saves it through
 * AvatarStore.save and returns it. If the connection, the decode or the save throws, it returns
 * null instead. Any such error is caught, turned into a Result failure and printed as a stack
 * trace, not rethrown. Each invoke builds a new loader through create, which keeps the passed
 * value in scope, and then runs invokeSuspend with Unit.
 */
package app.duel.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URLConnection;

import app.login.AvatarStore;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public AvatarLoader(Continuation completion) {
        super(2,completion);
    }

    // Downloads the avatar and stores it; yields null when that fails.
    @Override
    public final Object invokeSuspend(Object state) {
        // Rethrows only if the resumed state carries a failure; the Unit passed by invoke goes
        // straight through.
        ResultKt.throwOnFailure(state);
        Object result;
        try {
            URLConnection conn = AvatarStore.avatarUrl().openConnection();
            // A connect taking over 2000 ms or a read stalling over 5000 ms throws, which is
            // caught below and ends as null.
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(5000);
            Bitmap bmp;
            // The stream is closed once the bitmap is read, whether it decodes or not.
            try (InputStream in = conn.getInputStream()) {
                bmp = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for data that is not a decodable image. This check then
            // throws, so such data is never saved and the method returns null.
            Intrinsics.checkNotNullExpressionValue(bmp, "bmp");
            AvatarStore.save(bmp);
            result = bmp;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Only a Result.Failure carries an exception here; a bitmap result gives null, and nothing
        // is printed.
        Throwable th = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (th != null) {
            th.printStackTrace();
        }
        return result instanceof Result.Failure ? null : result;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AvatarLoader)create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        AvatarLoader loader = new AvatarLoader(completion);
        loader.scope = value;
        return loader;
    }
}
