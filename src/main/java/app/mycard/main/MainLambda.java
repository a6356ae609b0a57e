/*
 * Packs many small one-argument callbacks into one Function1. The constructor fixes a kind, and
 * invoke switches on it to run the matching body with the two stored references. Kinds 1 and 4 to
 * 6 go on to onCancellation, and kinds 8 to 10 go on to onToggle. The fields are final, so an
 * instance keeps one behaviour for its whole life. invoke returns Unit for every kind except 11,
 * which returns an error message or null.
 */
package app.mycard.main;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Collections;
import java.util.List;

import app.calculator.ui.SelectionFragment;
import app.duel.detail.TagAdapter;
import app.duel.ui.MainPagerAdapter;
import app.duel.ui.NavigationPageListener;
import app.duel2.CriteriaViewHolder;
import app.duel2.PushCriteriaAdapter;
import app.filter.DuelFilterCriteria;
import app.filter.DuelPushManager;
import app.model.SelectionState;
import app.mycard.main.f_2;
import app.player.store.PlayerPrefs;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLProtocol;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.StringValues;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import shape.AppEvents;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.MainActivity;

/**
 * Function object whose behaviour is selected by {@link #kind}.
 */
public final class MainLambda extends Lambda implements Function1 {

    /**
     * What captured and target hold depends on kind. Building an instance with the wrong types for
     * its kind fails with a ClassCastException only when invoke runs.
     */
    public final Object captured;
    public final Object target;
    /**
     * Set once at construction. invoke, onCancellation and onToggle each switch on it, so one
     * value picks the branch in all three.
     */
    public final int kind;

    /**
     * Kind 3 constructor. port may be null, which leaves the URL's port as it is. block is the
     * caller's request setup and runs after the WebSocket defaults.
     */
    public MainLambda(Integer port, Function1 block) {
        super(1);
        this.kind = 3;
        this.captured = port;
        this.target = block;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 runs target first when it is present, then captured, both with the same
                // argument. A null target is skipped, but captured must be set.
                Intrinsics.checkNotNullParameter(arg, "$this$null");
                Function1 first = (Function1) target;
                if (first != null) {
                    first.invoke(arg);
                }
                ((Function1) captured).invoke(arg);
                break;
            case 1:
                onCancellation((Throwable) arg);
                break;
            case 2:
                HeadersBuilder headers = (HeadersBuilder) arg;
                Intrinsics.checkNotNullParameter(headers, "$this$buildHeaders");
                StringValues targetValues = (Headers) target;
                Intrinsics.checkNotNullParameter(targetValues, "stringValues");
                // Target's headers are appended before the content's own headers, so for a
                // repeated name the content's values come after.
                headers.appendAll(targetValues);
                StringValues requestValues = ((OutgoingContent) captured).getHeaders();
                Intrinsics.checkNotNullParameter(requestValues, "stringValues");
                headers.appendAll(requestValues);
                break;
            case 3:
                HttpRequestBuilder request = (HttpRequestBuilder) arg;
                Intrinsics.checkNotNullParameter(request, "$this$webSocket");
                // Protocol and port are set before the caller's block runs, so the block sees
                // these defaults and can override either one.
                URLProtocol protocol = URLProtocol.Companion.getWS();
                URLBuilder url = request.getUrl();
                Intrinsics.checkNotNullParameter(protocol, "<set-?>");
                url.setProtocol(protocol);
                Integer port = (Integer) this.captured;
                if (port != null) {
                    url.setPort(port.intValue());
                }

                ((Function1) this.target).invoke(request);
                break;
            case 4:
            case 5:
            case 6:
                onCancellation((Throwable) arg);
                break;
            case 7:
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Kind 7 adds one element per enum entry; target holds the entries, the values that
                // EnumSerializer keeps private. For example, serialName "Color" and entry RED give
                // "Color.RED".
                Enum[] entries = (Enum[]) target;
                String serialName = (String) captured;
                for (Enum entry : entries) {
                    // Each entry becomes an object-kind descriptor with no elements. It is added
                    // under the entry's name as a required element with no annotations.
                    SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(serialName + "." + entry.name(), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], ignored -> Unit.INSTANCE);
                    builder.element(entry.name(), descriptor, Collections.emptyList(), false);
                }
                break;
            case 8:
                onToggle((Boolean) arg);
                break;
            case 9:
                onToggle((Boolean) arg);
                break;
            case 10:
                onToggle((Boolean) arg);
                break;
            case 11:
                // Kind 11 checks a proposed tag name. It returns a message string when the name is
                // refused, or null when it is accepted. The checks run in this order: blank,
                // contains '|', unchanged, already used.
                String tag = (String) arg;
                Intrinsics.checkNotNullParameter(tag, "it");
                // A blank name is empty or whitespace only.
                if (StringsKt.isBlank(tag)) {
                    Context context = App.getInstance();
                    String message = context.getString(R.string.tag_is_blank);
                    Intrinsics.checkNotNullExpressionValue(message, "app.getString(this)");
                    return message;
                }

                // '|' is the separator in the stored tag string, so a name containing it would
                // read back as two entries.
                if (StringsKt.contains(tag, '|', false)) {
                    Context context = App.getInstance();
                    String message = context.getString(R.string.tag_illegal_char);
                    Intrinsics.checkNotNullExpressionValue(message, "app.getString(this)");
                    return message;
                }

                String from = (String) target;
                // Renaming a tag to its current name is accepted with no write.
                if (Intrinsics.areEqual(from, tag)) {
                    return null;
                }

                TagAdapter tagAdapter = (TagAdapter) captured;
                // The name is compared against the adapter's current tags, so a name held by any
                // other tag is refused.
                if (tagAdapter.getTags().contains(tag)) {
                    Context context = App.getInstance();
                    String message = context.getString(R.string.tag_existed);
                    Intrinsics.checkNotNullExpressionValue(message, "app.getString(this)");
                    return message;
                }

                String name = tagAdapter.key;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(from, "from");

                // target is the old name, and tagAdapter.key selects whose cached tag list and
                // stored string are edited.
                List tags = (List) PlayerPrefs.getTagCache().get(name);

                boolean empty;
                int index;
                if ((tags == null || tags.isEmpty())) {
                    empty = true;
                } else {
                    empty = false;
                }

                // If there is no cached list, the list is empty, or from is not in it, index stays
                // -1. Nothing below then writes prefs or notifies the adapter, and the call still
                // returns null.
                if (empty == false) {
                    index = tags.indexOf(from);
                    if (index >= 0) {
                        // asMutableList checks that the cached list can be changed. set then
                        // replaces from with tag at the same position, so the order is kept.
                        TypeIntrinsics.asMutableList(tags);
                        tags.set(index, tag);
                    }
                } else {
                    index = -1;
                }

                String prefKey;
                if (index != -1) {
                    prefKey = name + "_tags";
                    String stored = PlayerPrefs.getTagPrefs().getString(prefKey, null);
                    if (stored != null) {
                        String oldEntry = from + '|';
                        String newEntry = tag + '|';
                        // The string holds each tag followed by '|'. A '|' is added in front so
                        // the first tag also matches as a whole entry, and substring(1) removes it
                        // again. With stored "a|b|c|", from "b" and tag "x", "|a|b|c|" becomes
                        // "|a|x|c|" and then "a|x|c|". Matching "|b|" keeps an entry such as "ab|"
                        // untouched.
                        stored = StringsKt.replace('|' + stored, '|' + oldEntry, '|' + newEntry, false).substring(1);
                        // persist the renamed tag
                        PlayerPrefs.getTagPrefs().edit().putString(prefKey, stored).apply();
                        DuelPushManager.pruneExpired();
                    } else {
                        // With no stored string, index is reset, so the adapter row and the
                        // listener are left alone.
                        index = -1;
                    }
                }

                if (index != -1) {
                    // The adapter row is one past the tag's position in the cached list, so cache
                    // index 0 refreshes row 1.
                    tagAdapter.notifyItemChanged(index + 1);

                    Function2 listener = tagAdapter.itemClickListener;
                    if (listener != null) {
                        // The listener receives 2 and the new name. With or without a listener,
                        // the rename is reported as accepted by returning null.
                        listener.invoke(2, tag);
                        return null;
                    }
                }

                return null;
            case 12:
                DuelFilterCriteria criteria = (DuelFilterCriteria) arg;
                Intrinsics.checkNotNullParameter(criteria, "it");
                // The criteria are stored first. The adapter is then refreshed and only the
                // holder's row is redrawn, and last the PUSH_CRITERIA change is announced.
                DuelPushManager.updateCriteria(criteria);
                PushCriteriaAdapter criteriaAdapter = (PushCriteriaAdapter) target;
                criteriaAdapter.refresh();
                criteriaAdapter.notifyItemChanged(((CriteriaViewHolder) captured).getAdapterPosition());
                AppEvents.notifyChange(AppEvents.PUSH_CRITERIA);
                break;
            default:
                // In the default branch, arg is a position into the captured string array. A
                // position outside the array throws ArrayIndexOutOfBoundsException before any
                // state changes.
                int position = ((Number) arg).intValue();
                SelectionState state = ((SelectionFragment) target).selectionState;
                String choice = ((String[]) captured)[position];

                // getClass throws NullPointerException when the fragment's selectionState is null,
                // so nothing is assigned in that case.
                state.getClass();
                Intrinsics.checkNotNullParameter(choice, "<set-?>");
                state.selected = choice;
        }
        return unit;
    }

    /**
     * Reached from invoke for kinds 1 and 4 to 6. Kind 6 takes the default branch and unlocks
     * target with captured as the owner.
     */
    public final void onCancellation(Throwable cause) {
        switch (kind) {
            case 1:
                // A null cause makes kind 1 do nothing.
                if (cause != null) {
                    ((f_2) target).q.a(c0_2.D);
                }
                return;
            // Kind 4 removes the captured Runnable from target's handler, so a posted callback
            // that has not yet run is dropped.
            case 4:
                ((f5.d_2) target).handler.removeCallbacks((Runnable) captured);
                return;
            // Kind 5 unlocks with the owner field held by captured. The owner passed must be the
            // one the mutex was locked with, or MutexImpl throws.
            case 5:
                ((MutexImpl) target).unlock(((kotlinx.coroutines.sync.c_2) captured).owner);
                return;
            default:
                ((MutexImpl) target).unlock(captured);
        }
    }

    /**
     * Shared body for kinds 8 to 10. Kinds 8 and 10 throw on a null Boolean through
     * checkNotNullExpressionValue, while kind 9 ignores the value.
     */
    public final void onToggle(Boolean value) {
        switch (kind) {
            case 8:
                Boolean should = value;
                Intrinsics.checkNotNullExpressionValue(should, "should");
                LinearLayoutCompat bar = (LinearLayoutCompat) this.captured;
                // true slides the bar into view and false slides it out.
                if (should) {
                    ((HideBottomViewOnScrollBehavior) target).slideUp(bar);
                } else {
                    ((HideBottomViewOnScrollBehavior) target).slideDown(bar);
                }
                break;
            case 9:
                BottomNavigationView navigationBarView = (BottomNavigationView) target;
                Menu menu = navigationBarView.getMenu();
                // The menu is cleared before inflating, so switching layouts never leaves items
                // from both.
                menu.clear();
                MainActivity activity = (MainActivity) this.captured;
                MenuInflater inflater = activity.getMenuInflater();
                // Reads the view model's current mineAsHome instead of the argument. Only
                // Boolean.TRUE picks the mine_as_home menu, and null or false pick the default
                // one.
                if (Intrinsics.areEqual(activity.getViewModel().mineAsHome.getValue(), Boolean.TRUE)) {
                    inflater.inflate(R.menu.mine_as_home, menu);
                } else {
                    inflater.inflate(R.menu.menu_bottom_bar, menu);
                }
                break;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Boolean mineAsHome = value;
                Intrinsics.checkNotNullExpressionValue(mineAsHome, "mineAsHome");
                boolean boolValue = mineAsHome;
                // Kind 10 orders the pages home, second, mine, or mine, home, second when
                // mineAsHome is true. The list is stored on the activity before the adapter is
                // told.
                List order = CollectionsKt.listOf(new Fragment[]{mainActivity.homeFragment, mainActivity.secondFragment, mainActivity.mineFragment});
                if (boolValue) {
                    order = CollectionsKt.listOf(new Fragment[]{mainActivity.mineFragment, mainActivity.homeFragment, mainActivity.secondFragment});
                }
                mainActivity.pages = order;
                ViewPager2 pager = (ViewPager2) this.captured;
                // The first call installs the adapter and the page listener. Later calls only
                // report the moved page.
                if (pager.getAdapter() == null) {
                    pager.setAdapter(new MainPagerAdapter(mainActivity));
                    NavigationPageListener pageListener = new NavigationPageListener(mainActivity, 0);
                    pager.registerOnPageChangeCallback(pageListener);
                } else {
                    if (boolValue) {

                        RecyclerView.Adapter adapter = pager.getAdapter();
                        if (adapter != null) {
                            // Moving row 2 to row 0 turns home, second, mine into mine, home,
                            // second, which matches the new list. The false branch moves it back
                            // with 0 to 2.
                            adapter.notifyItemMoved(2, 0);
                        }
                    } else {
                        RecyclerView.Adapter adapter = pager.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemMoved(0, 2);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Used for every kind except 3. A kind outside 0 to 12 takes the default branch of invoke.
     */
    public MainLambda(Object target, int kind, Object captured) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.kind = kind;
        this.target = target;
        this.captured = captured;
    }
}
