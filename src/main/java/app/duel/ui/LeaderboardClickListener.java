/*
 * Handles two leaderboard buttons chosen by kind. Kind 0 launches RefreshLeaderboardCoroutine in
 * the fragment's lifecycle scope. Any other kind opens a text input dialog to search for a player.
 * That dialog is filled from the search history in the fragment's player preferences. The same
 * list is shown as suggestions and passed to PlayerSearchCallback, which handles the confirmed
 * input.
 */
package app.duel.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.input.InputDialog;
import app.input.TextInputDialog;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;

public final class LeaderboardClickListener implements View.OnClickListener{
    public final int kind;
    public final LeaderboardFragment fragment;
    public LeaderboardClickListener(LeaderboardFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Because it uses the lifecycle scope, the refresh is cancelled when the fragment
                // is destroyed. With CoroutineStart.DEFAULT it is scheduled right away.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RefreshLeaderboardCoroutine(fragment,null));
                break;
            default:
                Set<String> stringSet = ((SharedPreferences) fragment.playersPrefsLazy.getValue())
                        .getStringSet("search_history", Collections.emptySet());
                // The list follows the set's iteration order; nothing sorts it.
                List list = CollectionsKt.toList(stringSet);

                InputDialog dialog = new TextInputDialog();
                dialog.setTitle(App.getInstance().getText(R.string.search_for_player));
                dialog.setHint(App.getInstance().getText(R.string.input_player_name));
                InputDialog.setOnConfirm(dialog, new PlayerSearchCallback(
                        dialog,
                        list,
                        fragment
                ));
                dialog.setSuggestions(list);
                // Shown through the parent fragment manager under the tag "search-player".
                dialog.show(fragment.getParentFragmentManager(), "search-player");
                break;
        }
    }
}
