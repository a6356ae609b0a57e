/*
 * Runs one of several zero-argument actions, chosen by kind, on a stored target and payload. Each
 * kind casts the target and payload to its own fixed pair of types, so a kind given the wrong
 * objects throws ClassCastException. Most kinds store the payload on a view model or push it into
 * a dialog and return Unit. Kind 1 and the default build and return a value, and kind 6 returns
 * Boolean.TRUE. Any kind outside 1 to 12 takes the default branch.
 */
package app.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.calculator.ui.CardEditorDialog;
import app.calculator.ui.SingleCardConditionDialog;
import app.duel.detail.TagAdapter;
import app.duel.ui.DetailsFragment;
import app.duel.ui.LoadDataCoroutine;
import app.duel2.CriteriaEditorDialog;
import app.filter.DuelFilterCriteria;
import app.filter.DuelPushManager;
import app.history.HistoryDialogFragment;
import app.input.InputDialog;
import app.input.SuggestionAdapter;
import app.mycard.main.DispatchLambda;
import app.player.store.PlayerPrefs;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import model.PlayerInfo;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.ui.LeftTopPinView;

public final class DispatchAction extends Lambda implements Function0 {
  public final int kind;
  public final Object target;
  public final Object payload;

  public DispatchAction(final Object target, final int kind, final Object payload) {
    // The arity passed to Lambda is 0, which matches Function0.
    super(0);
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final Object invoke() {
    final var unit = Unit.INSTANCE;
    switch (this.kind) {
      case 1 -> {
        // The target is the serial name and the descriptor has no type parameters; the payload
        // goes only to the builder lambda.
        return SerialDescriptorsKt.buildSerialDescriptor((String) this.target, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new DispatchLambda(18, this.payload));
      }
      case 2 -> {
        ((InputDialog) target).binding.etInput.setAdapter(new SuggestionAdapter(((InputDialog) target).requireContext(), CollectionsKt.toMutableList((List) payload)));
        return unit;
      }
      case 3 -> {
        ((DetailsFragment) this.target).getViewModel().callback = (Function1) this.payload;
        return unit;
      }
      case 4 -> {
        ((DetailsFragment) this.target).getViewModel().playerName = ((PlayerInfo) this.payload).getName();
        ((DetailsFragment) this.target).getViewModel().player.setValue((PlayerInfo) this.payload);
        return unit;
      }
      case 5 -> {
        ((DetailsFragment) this.target).getViewModel().playerName = (String) this.payload;
        final var viewModel = ((DetailsFragment) this.target).getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(viewModel, (String) this.payload, null));
        return unit;
      }
      case 6 -> {
        // Drops the tag from the cached map and from the stored "tag|" list; index stays -1 if nothing was removed
        final var adapter = (TagAdapter) this.target;
        final String name = adapter.name;
        final String tag = (String) payload;
        // The cached list is edited in place, so removing from it also changes what the cache
        // holds for this name.
        final List tags = (List) PlayerPrefs.getTagCache().get(name);
        int index;
        if (tags != null && !tags.isEmpty()) {
          index = tags.indexOf(tag);
          if (index != -1) {
            TypeIntrinsics.asMutableList(tags);
            tags.remove(index);
            if (tags.isEmpty()) {
              PlayerPrefs.getTagCache().remove(name);
            }
            final String key = name.concat("_tags");
            final String stored = PlayerPrefs.getTagPrefs().getString(key, null);
            // If no "_tags" string is stored, index becomes -1 even though the tag was already
            // removed from the cached list.
            if (stored != null) {
              // The search includes the trailing separator, so the removed span is the tag plus
              // its '|'.
              // Searching "|tag|" in "|" + stored matches a whole tag, never the tail of a longer one;
              // the index found is the tag's start in stored.
              final int start = StringsKt.indexOf("|" + stored, "|" + tag.concat("|"), 0, false);
              if (start >= 0) {
                // For example, if stored is "a|bb|" and the tag is "bb", then "|a|bb|" matches at
                // 2, so start is 2 and end is 5. What is left is "a|".
                final int end = tag.length() + start + 1;
                if (end < start) {
                  throw new IndexOutOfBoundsException("End index (" + end
                    + ") is less than start index (" + start + ").");
                }
                CharSequence sequence;
                if (end == start) {
                  sequence = stored.subSequence(0, stored.length());
                } else {
                  final StringBuilder builder = new StringBuilder(stored.length() - (end - start));
                  builder.append(stored, 0, start);
                  builder.append(stored, end, stored.length());
                  sequence = builder;
                }
                final String updated = sequence.toString();
                final SharedPreferences.Editor editor = PlayerPrefs.getTagPrefs().edit();
                (updated.length() == 0 ? editor.remove(key) : editor.putString(key, updated)).apply();
                // This runs only when the stored string actually changed.
                DuelPushManager.onTagsChanged();
              } else {
                index = -1;
              }
            } else {
              index = -1;
            }
          }
        } else {
          index = -1;
        }
        if (index != -1) {
          // Adapter positions are one past the list index. Position 0 is refreshed once the tag
          // list is empty.
          adapter.notifyItemRemoved(index + 1);
          if (adapter.getTags().isEmpty()) {
            adapter.notifyItemChanged(0);
          }
          final Function2 callback = adapter.tagCallback;
          if (callback != null) {
            // The callback gets 1 and the removed tag only when a removal went through.
            callback.invoke(1, tag);
          }
        }
        // TRUE is returned whether or not anything was removed.
        return Boolean.TRUE;
      }
      case 7 -> {
        ((HistoryDialogFragment) target).getViewModel().playerName = (String) payload;
        return unit;
      }

      case 8 -> {
        ((CriteriaEditorDialog) this.target).getViewModel().onConfirmed = ((Function1) this.payload);
        return unit;
      }
      case 9 -> {
        ((CriteriaEditorDialog) this.target).getViewModel().criteria = (DuelFilterCriteria) this.payload;
        return unit;
      }
      case 10 -> {
        ((CardEditorDialog) target).applySuggestions(((CardEditorDialog) target).binding.etNameInput, ((List) payload));
        return unit;
      }
      case 11 -> {
        ((SingleCardConditionDialog) this.target).getViewModel().onEditionChanged = ((Function1) this.payload);
        return unit;
      }
      case 12 -> {
        ((SingleCardConditionDialog) this.target).getViewModel().collectionNames = (List) this.payload;
        return unit;
      }
      default -> {
        final var context = (Context) this.target;
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_push_pin_24);
        // Pin icon at 85% of the square inscribed by width / sqrt(2), centred in it
        final int side = (int) ((float) ((LeftTopPinView) this.payload).getWidth() / (float) Math.sqrt(2.0F));
        final int size = (int) (side * 0.85);
        final int inset = (side - size) / 2;
        final int end = size + inset;
        drawable.setBounds(inset, inset, end, end);
        return drawable;
      }
    }
  }
}
