/*
 * Starts MainActivity from the application instance when the view is clicked. When
 * ContextUtil.findActivity returns null, the intent carries FLAG_ACTIVITY_NEW_TASK and
 * FLAG_ACTIVITY_CLEAR_TASK. Otherwise the context is cast to Activity and launched with a
 * scene-transition options bundle.
 */
package crash;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.ContextUtil;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.main.MainActivity;

public final class StartMainClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // The application instance is used rather than the clicked view's context.
        Context context = App.getInstance();
        if (ContextUtil.findActivity(context) == null) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an
            // activity. FLAG_ACTIVITY_CLEAR_TASK clears the old task first.
            Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(this, clazz).addF…t.FLAG_ACTIVITY_NEW_TASK)");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {
            // The cast assumes a non-null findActivity result means the context is itself an
            // Activity.
            Bundle options = ActivityOptions.makeSceneTransitionAnimation((Activity) context).toBundle();
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent, options);
        }
    }
}
