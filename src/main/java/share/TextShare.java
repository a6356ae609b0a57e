package share;

import android.content.Intent;

import lanmetor.tool.mycard.App;

/**
 * The app's text-sharing helper.
 */
public final class TextShare {
    private TextShare() {
    }

    /**
     * Offers the text to the apps that take plain text, through the system chooser.
     */
    public static void shareText(String text) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(chooser);
    }
}
