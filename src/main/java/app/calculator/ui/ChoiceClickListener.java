package app.calculator.ui;

import android.content.DialogInterface;

import common.ContextUtil;
import kotlin.jvm.internal.Ref;
import lanmetor.tool.mycard.App;

/**
 * The feedback chooser's listeners over R.array.feedback_ways, sharing one choice. Kind 1 (an
 * item) stores the chosen index; kind 2 (OK) carries out the chosen way: 0 joins the QQ group,
 * 1 opens the platform's site.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /** The QQ group the crash screen's feedback also opens. */
    public static final String QQ_GROUP_URI = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=100000001&card_type=group&source=qrcode";
    public static final String SITE_URL = "https://mycard.moe/";

    public final Ref.IntRef choice;
    public final int kind;

    public ChoiceClickListener(Ref.IntRef choice, int kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            choice.element = which;
            return;
        }
        ContextUtil.openUri(App.getInstance(), choice.element == 0 ? QQ_GROUP_URI : SITE_URL);
    }
}
