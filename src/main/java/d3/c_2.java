package d3;

import android.view.View;

import app.ui.ClickHandler;

/**
 * The app's click-listener group under its compiled name; it is app.ui.ClickHandler, made with the
 * same (target, type, payload), and hands every click to it.
 */
public final class c_2 implements View.OnClickListener {

    public final ClickHandler handler;

    public c_2(Object target, int type, Object payload) {
        this.handler = new ClickHandler(target, type, payload);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
