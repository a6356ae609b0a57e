package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.ContextUtil;
import common.Util;

import support.SupportUtil;

import lanmetor.tool.mycard.main.MainActivity;

/**
 * Restarts the main screen on click.
 */
public final class StartMainClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        Context context = Util.app();
        if (ContextUtil.findActivity(context) == null) {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because the application context is not
            // an activity. 32768 is FLAG_ACTIVITY_CLEAR_TASK, so the old task is cleared first.
            Intent intent = new Intent(context, MainActivity.class).addFlags(268435456);
            Util.checkExpressionNotNull(intent, "Intent(this, clazz).addF…t.FLAG_ACTIVITY_NEW_TASK)");
            intent.addFlags(32768);
            context.startActivity(intent);
        } else {
            // When an activity is at hand, the launch uses a scene transition.
            Bundle options = SupportUtil.makeSceneTransition((Activity) context).toBundle();
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(32768);
            context.startActivity(intent, options);
        }
    }
}
