package app.mycard.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.List;

import app.duel.detail.TagAdapter;
import app.duel.ui.StatsRefreshCoroutineKt;
import app.duel2.CriteriaEditor;
import app.duel2.CriteriaEditorDialog;
import app.filter.DuelFilterCriteria;
import app.filter.DuelPushManager;
import app.player.store.PlayerPrefs;
import app.ui.AppProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;
import model.Duel;
import model.Player;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentMineBinding;
import lanmetor.tool.mycard.main.MineFragment;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

/**
 * Function object whose behaviour is selected by kind. Kind 18 builds an object
 * serializer's descriptor, 24 and 25 observe the mine page's update flag and stats, 27 the monitor
 * state for the duel details screen, 28 validates and adds a tag (the add counterpart of
 * MainLambda kind 11) and 29 applies a preset criteria in the criteria editor.
 */
public final class DispatchLambda extends Lambda implements Function1 {

    public final int kind;
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 18: {
                // The object serializer's descriptor carries the serializer's annotations.
                ((ClassSerialDescriptorBuilder) arg).setAnnotations(((ObjectSerializer) captured).getDescriptor().getAnnotations());
                return unit;
            }
            case 24: {
                // The badge on "version info" shows while a newer version exists.
                ((FragmentMineBinding) captured).tvUpdatesBadge.setVisibility(Boolean.TRUE.equals(arg) ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 25: {
                Player stats = (Player) arg;
                if (stats == null) {
                    return unit;
                }
                MineFragment fragment = (MineFragment) captured;
                if (fragment.binding == null) {
                    return unit;
                }
                StatsRefreshCoroutineKt.showStats(fragment, stats);
                return unit;
            }
            case 27: {
                // While the duel runs, the prompt tells when the monitor does not deliver its end.
                DuelDetailsActivity activity = (DuelDetailsActivity) captured;
                Duel duel = activity.duel;
                if (duel == null || duel.endTime != -1) {
                    return unit;
                }
                int state = ((Number) arg).intValue();
                int prompt;
                if (state == 32) {
                    activity.binding.tvPrompt.setText(null);
                    return unit;
                } else if (state == 16) {
                    prompt = R.string.connecting_to_to_server;
                } else if (state == 48) {
                    prompt = R.string.service_is_idle;
                } else {
                    prompt = R.string.service_is_stopped;
                }
                activity.binding.tvPrompt.setText(prompt);
                return unit;
            }
            case 28:
                return addTag((TagAdapter) captured, (String) arg);
            case 29: {
                // The preset list follows AppProvider kind 26.
                CriteriaEditorDialog dialog = (CriteriaEditorDialog) captured;
                DuelFilterCriteria[] presets = (DuelFilterCriteria[]) AppProvider.defaultCriteria.invoke();
                int index = ((Number) arg).intValue();
                if (index >= 0 && index < presets.length) {
                    DuelFilterCriteria preset = presets[index];
                    ((CriteriaEditor) dialog.editorHelperLazy.getValue()).showCriteria(preset);
                    dialog.getBinding().etPushDelay.setText(
                            preset.pushDelayInMinute != 0 ? String.valueOf(preset.pushDelayInMinute) : null);
                }
                return unit;
            }
            default:
                throw new IllegalArgumentException("DispatchLambda kind " + kind);
        }
    }

    /**
     * Kind 28: returns a message rejecting the tag, or null once it is stored (each stored tag is
     * followed by '|') and the list shows it.
     */
    private static Object addTag(TagAdapter adapter, String tag) {
        Context context = App.getInstance();
        if (StringsKt.isBlank(tag)) {
            return context.getString(R.string.tag_is_blank);
        }
        if (StringsKt.contains(tag, '|', false)) {
            return context.getString(R.string.tag_illegal_char);
        }
        if (adapter.getTags().contains(tag)) {
            return context.getString(R.string.tag_existed);
        }
        String name = adapter.key;
        String prefKey = name + "_tags";
        SharedPreferences prefs = PlayerPrefs.getTagPrefs();
        prefs.edit().putString(prefKey, prefs.getString(prefKey, "") + tag + '|').apply();
        List<String> cached = PlayerPrefs.getTagCache().get(name);
        if (cached != null) {
            TypeIntrinsics.asMutableList(cached).add(tag);
        }
        DuelPushManager.pruneExpired();
        // The adapter position is the tag index plus one.
        adapter.notifyItemInserted(adapter.getTags().size());
        Function2 listener = adapter.itemClickListener;
        if (listener != null) {
            listener.invoke(0, tag);
        }
        return null;
    }
}
