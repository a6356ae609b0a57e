package app.ui;

import android.app.Dialog;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.List;

import app.anim.Interpolators;
import app.duel.ui.DuelListFragment;
import app.duel.ui.DuelListViewModel;
import app.duel2.TagManagerDialog;
import app.player.store.PlayerPrefs;
import io.ktor.http.URLBuilder;
import io.ktor.util.StringValuesBuilderImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;
import model.Duel;
import okhttp3.Request;
import shape.AppEvents;
import uikit.DropdownAdapter;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

/**
 * Two-argument callback whose action is picked by kind. Kind 1 copies one header to an OkHttp
 * request builder, and kinds 2 and 3 add a header with a list of values. Every other kind, 0
 * included, passes (Number, String) to handleAction. The type of target must match the kind.
 */
public final class TagActionHandler extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public TagActionHandler(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        int mode;
        switch (this.kind) {
            case 1: {
                String key = (String) o;
                String value = (String) o1;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                // The pair is copied only when the Intrinsics.areEqual check against
                // "Content-Length" fails.
                if (!Intrinsics.areEqual(key, "Content-Length")) {
                    Request.Builder builder = (Request.Builder) this.target;
                    // addHeader checks the name and the value before adding, so if either check
                    // throws, nothing is added.
                    builder.addHeader(key, value);
                }
                return unit;
            }
            case 2:
            case 3:
                addHeader((String) o, (List) o1);
                return unit;
            case 4:
            case 5:
            default:
                // o must be a Number and o1 a String, or the casts throw ClassCastException.
                mode = ((Number) o).intValue();
                handleAction((String) o1, mode);
                return unit;
        }
    }

    public final void addHeader(String name, List values) {
        switch (this.kind) {
            // Kind 2 expects a URLBuilder target. Kind 3 and any other kind expect a
            // StringValuesBuilderImpl.
            case 2:
                Intrinsics.checkNotNullParameter(name, "key");
                Intrinsics.checkNotNullParameter(values, "values");
                ((URLBuilder) this.target).getParameters().appendAll(name, values);
                return;
            default:
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(values, "values");
                StringValuesBuilderImpl builder = (StringValuesBuilderImpl) this.target;
                builder.appendAll(name, values);
                return;
        }
    }

    public final void handleAction(String name, int mode) {
        switch (this.kind) {
            case 4: {
                Intrinsics.checkNotNullParameter(name, "<anonymous parameter 1>");
                DuelListFragment fragment = (DuelListFragment) this.target;
                DuelListViewModel viewModel = (DuelListViewModel) fragment.viewModel.getValue();
                String query = fragment.getQueryHolder().getQuery();
                MutableLiveData queryData = viewModel.query;
                queryData.setValue(query);
                queryData.postValue(null);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(name, "<anonymous parameter 1>");
                Duel duel = ((DuelDetailsActivity) this.target).duel;
                if (duel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("duel");
                    // Were that call to return, throw null still ends the call with a NullPointerException.
                    throw null;
                } else {
                    AppEvents.notifyDuelChange(AppEvents.TAGS, duel);
                    return;
                }
            }
            default:
                Intrinsics.checkNotNullParameter(name, "<anonymous parameter 1>");
                AppEvents.notifyChange(AppEvents.TAGS);
                // Only modes 0 and 1 touch the dialog. Any other mode stops after notifyChange.
                switch (mode) {
                    case 0: {
                        TagManagerDialog tagDialog = (TagManagerDialog) this.target;
                        // The player just got a first tag: add it to the list.
                        if (PlayerPrefs.getTags(tagDialog.playerName).size() == 1) {
                            // Testing for exactly one tag keeps later tags from adding the player
                            // a second time.
                            List players = tagDialog.getTaggedPlayers();
                            String playerName = tagDialog.playerName;
                            Intrinsics.checkNotNull(playerName);
                            players.add(playerName);
                            ((DropdownAdapter) tagDialog.adapter.getValue()).notifyDataSetChanged();
                        }
                        return;
                    }
                    case 1: {
                        TagManagerDialog tagDialog = (TagManagerDialog) this.target;
                        // The player has no tags left: hide the tag list and drop the player.
                        if (PlayerPrefs.getTags(tagDialog.playerName).isEmpty()) {
                            Window window;
                            ViewGroup viewGroup;
                            Dialog dialog = tagDialog.createdDialog;
                            if (dialog == null || (window = dialog.getWindow()) == null) {
                                viewGroup = null;
                            } else {
                                viewGroup = (ViewGroup) window.findViewById(android.R.id.content);
                            }
                            // The transition must begin before the visibility change, so that
                            // ChangeBounds animates the new layout.
                            TransitionManager.beginDelayedTransition(viewGroup, new ChangeBounds().setInterpolator(Interpolators.defaultInterpolator()));
                            View rvTagList = tagDialog.getBinding().rvTagList;
                            Intrinsics.checkNotNullExpressionValue(rvTagList, "binding.rvTagList");
                            // Hidden as GONE, so the list also gives up its layout space.
                            rvTagList.setVisibility(View.GONE);
                            tagDialog.getBinding().menuTaggedPlayer.setText(null);
                            Collection players = tagDialog.getTaggedPlayers();
                            String playerName = tagDialog.playerName;
                            // A collection that is a KMappedMarker but not a KMutableCollection is not
                            // changed. That path ends in an exception.
                            if (players instanceof KMappedMarker && !(players instanceof KMutableCollection)) {
                                TypeIntrinsics.throwCce(players, "kotlin.collections.MutableCollection");
                                throw null;
                            } else {
                                players.remove(playerName);
                                ((DropdownAdapter) tagDialog.adapter.getValue()).notifyDataSetChanged();
                                return;
                            }
                        }
                        return;
                    }
                }
        }
    }
}
