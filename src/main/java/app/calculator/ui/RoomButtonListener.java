/*
 * Click handler for two buttons of a room dialog, picked by kind; each acts only after checkInputs
 * passes. Kind 0 joins the room using the dialog's host, port, player name and built room id. Any
 * other kind puts the built room id on the clipboard and shows a short toast.
 */
package app.calculator.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import room.RoomConfig;
import util.AppUtils;
import util.Extensions;
import lanmetor.tool.mycard.R;

public final class RoomButtonListener implements View.OnClickListener {
    public final int kind;
    public final RoomDialog owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        RoomDialog owner = this.owner;
        switch (kind) {
            case 0:
                if (owner.checkInputs()) {
                    RoomConfig config = owner.room;
                    Extensions.joinRoom(config.host, config.port, config.playerName, config.buildRoomId());
                    return;
                }
                return;
            default:
                if (owner.checkInputs()) {
                    // The clip label is fixed text; only the room id is the copied content.
                    owner.requireContext().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("ygo-room-id", owner.room.buildRoomId()));
                    AppUtils.toast(Toast.LENGTH_SHORT, R.string.copied_to_clipboard);
                    return;
                }
                return;
        }
    }

    public RoomButtonListener(RoomDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
