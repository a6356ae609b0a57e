/*
 * Runs one of many unrelated zero-argument bodies, chosen by switchId, each casting payload to the
 * type it needs and then building an object from it or acting on it. invoke is the entry point:
 * ids 0, 13, 14 and 18 go to runSideEffect and return Unit, 7 and 27 go to getColorValue, 8 to 10
 * go to getCertificates, 21 and 22 go to createBindingHolder, and the rest are handled inline.
 * Both fields are fixed at construction, so an instance runs the same branch on every call. Any id
 * outside 0 to 27, negative ones included, falls through to the last branch, which wraps payload
 * in a CloseOnDestroyObserver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)
package ui.theme

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.ColorUtils
import app.duel.DuelListFilterDialog
import app.duel.ui.DuelAdapter
import app.duel.ui.DuelFragment
import app.duel.ui.DuelListFragment
import app.duel2.CriteriaEditor
import app.duel2.CriteriaEditorDialog
import app.duel2.FollowedPlayerManagerDialog
import app.duel2.PushCriteriaAdapter
import app.input.InputDialog
import common.BaseBottomSheetDialog
import common.UiUtils
import duel.PlayerDialog
import functions.PolymorphicDescriptorBuilder
import io.ktor.http.content.OutgoingContent
import java.lang.reflect.ParameterizedType
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import lanmetor.tool.mycard.App
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.ActivityCrashReportBinding
import lanmetor.tool.mycard.databinding.ActivityMainBinding
import lanmetor.tool.mycard.databinding.ActivitySettingsBinding
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding
import lanmetor.tool.mycard.databinding.DialogDuelListFilterBinding
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.main.MineFragment
import lanmetor.tool.mycard.main.settings.SettingsActivity
import lanmetor.tool.mycard.outer.CrashReportActivity
import lanmetor.tool.mycard.util.CloseOnDestroyObserver
import okhttp3.internal.closeQuietly
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.platform.Platform
import uikit.DropdownAdapter
import util.LifecyclePerceptiveCloseable

/**
 * A zero-argument function whose body is selected by [switchId] and which works on [payload].
 */
class SwitchingProvider(val switchId: Int, val payload: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Only id 27 from invoke reaches the else branch, and it needs a Context as payload.
     */
    fun getColorValue(): Int = when (switchId) {
        7 -> {
            val descriptor = payload as SerialDescriptor
            // SerialDescriptorImpl keeps its type-parameter descriptors private; the app's have none.
            descriptor.hashCodeImpl(arrayOf())
        }
        else -> {
            val context = payload as (Context)
            val colorPrimary = UiUtils.resolveAttr(context, R.attr.colorPrimary)
            // With an opaque primary color, alpha 234 of 255 makes each composited channel about
            // 0.918 × primary + 0.082 × surface, so the surface shows through slightly.
            val newColor = ColorUtils.setAlphaComponent(App.getInstance().getColor(colorPrimary), 234)
            val surfaceColor = UiUtils.resolveAttr(context, R.attr.colorSurface)
            ColorUtils.compositeColors(newColor, App.getInstance().getColor(surfaceColor))
        }
    }

    /**
     * Ids 8, 9 and 10 from invoke each get the list a different way: as given, from a supplier
     * function, or from a connection's handshake.
     */
    fun getCertificates(): List<*> {
        @Suppress("UNCHECKED_CAST")
        return when (switchId) {
            8 -> {
                payload as List<*>
            }
            9 -> {
                // Only a failed peer verification becomes an empty list. Any other exception
                // thrown by the supplier still propagates to the caller.
                try {
                    (payload as () -> List<*>)()
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            else -> {
                // The !! throws when the handshake is null, and an element that is not an
                // X509Certificate throws ClassCastException.
                val handshake = (payload as RealConnection).handshake()!!
                handshake.peerCertificates.map { it as X509Certificate }
            }
        }
    }

    /**
     * Both branches build a CriteriaEditor from the two player cards in the dialog's binding. They
     * differ only in the third field: duel duration for id 21 and push delay for id 22. The
     * binding cast throws if the dialog holds a different binding class.
     */
    fun createBindingHolder(): CriteriaEditor {
        return when (switchId) {
            21 -> {
                val dialog = payload as DuelListFilterDialog
                CriteriaEditor(
                    arrayOf(
                        (dialog.binding as DialogDuelListFilterBinding).cardPlayer1,
                        (dialog.binding as DialogDuelListFilterBinding).cardPlayer2
                    ), (dialog.binding as DialogDuelListFilterBinding).etDuelDuration
                )
            }
            else -> {
                val dialog = payload as CriteriaEditorDialog
                CriteriaEditor(
                    arrayOf(
                        (dialog.binding as DialogCriteriaEditorBinding).cardPlayer1,
                        (dialog.binding as DialogCriteriaEditorBinding).cardPlayer2
                    ),
                    (dialog.binding as DialogCriteriaEditorBinding).etPushDelay
                )
            }
        }
    }

    /**
     * Any id other than 0, 13 and 14 takes the MineFragment branch, which is how id 18 from invoke
     * gets there.
     */
    fun runSideEffect() {
        when (switchId) {
            0 -> {
                (payload as (View)).invalidate()
            }
            13 -> {
                // The Platform is looked up on every call, and the payload's message, level and
                // error are passed to its log.
                val platform = Platform.get()
                with(payload as (t6.p_2)) {
                    platform.log(message, level, error)
                }
            }
            14 -> {
                (payload as (t6.d_2)).closeable.closeQuietly()
            }
            else -> {
                with(payload as (MineFragment)) {
                    // The two companion helpers run before reloadData(false), in this order.
                    MineFragment.refreshUi(this)
                    MineFragment.fetchDuelsIfLoggedIn(this)
                    reloadData(false)
                }
            }
        }
    }


    /**
     * Each branch returns the object it builds, or Unit for side-effect ids. Payload is cast
     * before it is used, so a payload of the wrong type raises ClassCastException before any other
     * work is done.
     */
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        when (switchId) {
            0 -> {
                runSideEffect()
                return Unit
            }
            1 -> {
                Dispatchers.Default
                (payload as m3.h_2).k!!
                return u3.b_2()
            }
            2 -> {
                return (payload as OutgoingContent.ReadChannelContent).readFrom()
            }
            3 -> {
                return (payload as o3.x_2).c
            }
            4 -> {
                return (payload as Array<Any?>).iterator()
            }
            5 -> {
                // Returns the payload unchanged and uncast, so any value, null included, passes
                // straight through.
                return payload
            }
            6 -> {
                val serializer = payload as PolymorphicSerializer<*>
                // The descriptor is of OPEN polymorphic kind and has no type-parameter
                // descriptors. Its elements are filled in by the builder, which is given the
                // serializer.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    *arrayOf<SerialDescriptor>(),
                    builder = PolymorphicDescriptorBuilder(16, serializer)
                )
                // Attaching the serializer's base class makes descriptors for different base
                // classes distinct, even though they share the same serial name.
                return descriptor.withContext(serializer.baseClass)
            }
            7 -> {
                return getColorValue()
            }
            8, 9, 10 -> {
                return getCertificates()
            }
            11 -> {
                // Inflates the binding class given as the dialog's type argument
                val dialog = payload as BaseBottomSheetDialog<*>
                // The cast succeeds only if the dialog's own class extends BaseBottomSheetDialog
                // directly with a concrete type argument. A class one level further down has a
                // non-parameterized superclass, and the cast throws ClassCastException.
                val genericSuperclass = dialog.javaClass.genericSuperclass as ParameterizedType
                val type = genericSuperclass.actualTypeArguments[0] as Class<*>
                // inflate is looked up as a static method taking a LayoutInflater, so it is
                // invoked with a null receiver. For a dialog declared on SomeBinding, this calls
                // SomeBinding.inflate(dialog.getDialogInflater()).
                return type.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, dialog.getDialogInflater()) as androidx.viewbinding.ViewBinding
            }
            12 -> {
                val dialog = payload as InputDialog
                // Both the stroke and the text of the negative button take the theme's colorError,
                // wrapped as a single-color ColorStateList.
                val colorError = UiUtils.resolveAttr(dialog.requireContext(), R.attr.colorError)
                val colorStateList = ColorStateList.valueOf(App.getInstance().getColor(colorError))
                dialog.binding.btnNegative.setStrokeColor(colorStateList)
                dialog.binding.btnNegative.setTextColor(colorStateList)
                return Unit
            }
            13, 14 -> {
                runSideEffect()
                return Unit
            }
            15 -> {
                // The closeable is tied to the fragment's view lifecycle, not the fragment's own.
                // Reading viewLifecycleOwner throws IllegalStateException when the fragment has no
                // view.
                val viewLifecycleOwner = (payload as DuelListFragment).viewLifecycleOwner
                return LifecyclePerceptiveCloseable(viewLifecycleOwner.lifecycle)
            }
            16 -> {
                return DuelAdapter((payload as DuelFragment).getViewModel())
            }
            17 -> {
                return ActivityMainBinding.inflate((payload as (MainActivity)).layoutInflater)
            }
            18 -> {
                runSideEffect()
                return Unit
            }
            19 -> {
                val name = (payload as PlayerDialog).getPlayer().getName()
                return o6.m_2(name)
            }
            20 -> {
                return app.login.AccountService((payload as app.login.LoginDialogFragment).lifecycle)
            }
            21, 22 -> {
                return createBindingHolder()
            }
            23 -> {
                val fragment = payload as FollowedPlayerManagerDialog
                val context = fragment.requireContext()
                val list = fragment.getFollowedPlayers()
                return DropdownAdapter(context, list)
            }
            24 -> {
                // The inflater comes from the adapter's context, so inflated views pick up that
                // context's theme.
                return LayoutInflater.from((payload as PushCriteriaAdapter).context)
            }
            25 -> {
                return ActivitySettingsBinding.inflate((payload as (SettingsActivity)).layoutInflater)
            }
            26 -> {
                return ActivityCrashReportBinding.inflate((payload as (CrashReportActivity)).layoutInflater)
            }
            27 -> {
                return getColorValue()
            }
            else -> {
                // This catch-all branch receives every id that no earlier branch names.
                return CloseOnDestroyObserver(payload as LifecyclePerceptiveCloseable)
            }
        }
    }
}
