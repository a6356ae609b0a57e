package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

/**
 * Kotlin extension functions that R8 merged into one class: the stdlib and serialization ones
 * under their real names, and the app's dropdown and game-launch helpers.
 */
public final class Extensions {
    /**
     * The intent action the YGOMobile game client answers (MineClickListener checks the same).
     */
    public static final String GAME_ACTION = "ygomobile.intent.action.GAME";

    private Extensions() {
    }

    public static byte[] readBytes(InputStream in) {
        return ByteStreamsKt.readBytes(in);
    }

    public static IntProgression step(IntRange range, int step) {
        return RangesKt.step(range, step);
    }

    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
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
     * The game client takes the server, the player name (null: its own) and the room as extras.
     * The app's code does not show the extras' names; these are a best guess.
     */
    public static void launchGame(Context context, String host, int port, String playerName, String roomId) {
        Intent intent = new Intent(GAME_ACTION)
                .putExtra("host", host)
                .putExtra("port", port)
                .putExtra("user", playerName)
                .putExtra("room", roomId);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            AppUtils.toast(0, R.string.no_game_launcher_found);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
