package app.duel.ui

import androidx.core.view.isVisible
import app.login.LoginManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MineFragment

internal suspend fun MineFragment.loadProfile() {
    val root = binding
    // Both buttons stay disabled until the avatar has loaded.
    isRefreshing = false
    root.btnLogInOut.isEnabled = false
    root.btnReload.isEnabled = false
    val info = LoginManager.current()
    root.tvPlayerName.text = info.username
    info.name?.let {
        // The player-name field shows the username; tvName, with the name, is shown only when the
        // name differs from it.
        if (info.username != info.name) {
            root.tvName.isVisible = true
        }
    }
    root.tvName.text = info.name
    root.tvMemberSince.text = DateUtils.parse(info.createdAt).let {
        // A parse result of -1 means the date could not be read, so the field is cleared.
        if (it == -1L) {
            null
        } else {
            // Shift by eight hours (UTC+8)
            DateUtils.format.format(it + 28800000)
        }
    }
    val avatar = withContext(Dispatchers.IO) {
        LoginManager.loadAvatar()
    }
    if (avatar == null) {
        root.ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
    } else {
        root.ivAvatar.setImageBitmap(avatar)
    }
    isRefreshing = true
    // A button is enabled only once this load and the stats refresh have both finished.
    root.btnLogInOut.isEnabled = hasLoaded
    root.btnReload.isEnabled = isRefreshing && hasLoaded
}

/** loadProfile as the form MineFragment launches: a coroutine block. */
class ProfileLoadCoroutine(private val fragment: MineFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadProfile()
}
