package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import java.util.List;

import kotlin.jvm.functions.Function1;
import model.Duel;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

/**
 * The app's dropdown and game-launch helpers.
 */
public final class Extensions {
    /**
     * The intent action the YGOMobile game client answers (MineClickListener checks the same).
     */
    public static final String GAME_ACTION = "ygomobile.intent.action.GAME";

    /**
     * The host of the athletic duels, the same host whose websocket lists them
     * (DuelListRefresher), and its game port.
     */
    public static final String DUEL_HOST = "tiramisu.moecube.com";
    public static final int DUEL_PORT = 8911;

    private Extensions() {
    }

    /**
     * Makes the view an exposed dropdown over the items. With fillFirst the first item is shown
     * as the text. A chosen item's position goes to onItemSelected, if there is one.
     */
    public static void setDropdownItems(AutoCompleteTextView view, List items, boolean fillFirst, Function1 onItemSelected) {
        view.setAdapter(new ArrayAdapter<Object>(view.getContext(), android.R.layout.simple_list_item_1, items));
        if (fillFirst && !items.isEmpty()) {
            view.setText(String.valueOf(items.get(0)), false);
        }
        if (onItemSelected != null) {
            view.setOnItemClickListener((parent, item, position, id) -> onItemSelected.invoke(position));
        }
    }

    /**
     * Starts the game client in the room roomId on host:port as playerName, or says that no game
     * client is installed.
     */
    public static void joinRoom(String host, int port, String playerName, String roomId) {
        launchGame(App.getInstance(), host, port, playerName, roomId);
    }

    /**
     * Spectates the duel: opens its room in the game client with the client's own player name.
     */
    public static void openDuel(Duel duel, Activity activity) {
        launchGame(activity, DUEL_HOST, DUEL_PORT, null, duel.id);
    }

    /**
     * The game client takes the server, the player name (null: its own) and the room as extras.
     */
    public static void launchGame(Context context, String host, int port, String playerName, String roomId) {
        Intent intent = new Intent(GAME_ACTION)
                .putExtra("host", host)
                .putExtra("port", port)
                .putExtra("user", playerName)
                .putExtra("room", roomId);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            AppUtils.toast(Toast.LENGTH_SHORT, R.string.no_game_launcher_found);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
