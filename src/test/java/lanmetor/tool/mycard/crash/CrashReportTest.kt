/*
 * Checks the crash path end to end. An uncaught exception on a background thread makes App's
 * handler write a log to the crash cache directory, start CrashReportActivity in a new task with
 * the log's path, and exit with status 1. The report screen then names the log while the directory
 * is trimmed to ten files. It also offers three feedback ways, a restart of MainActivity that
 * clears the task, and a dismiss that finishes the screen. exitStatusOf installs a SecurityManager
 * around the block, so the exit is caught instead of ending the JVM.
 */
package lanmetor.tool.mycard.crash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.security.Permission
import lanmetor.tool.mycard.App
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.outer.CrashReportActivity
import lanmetor.tool.mycard.testing.FreshFileProviderRule
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {

    @get:Rule
    val fileProvider = FreshFileProviderRule()

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun crashWritesLogAndReportScreenOffersFeedbackRestartAndClose() {
        val dir = File(app.cacheDir, "crash").apply { mkdirs() }
        // Ten older logs get last-modified times from 1,000,000 to 10,000,000 ms. old1 is thus the
        // oldest of the eleven files once the crash adds its log.
        val earlier = (1..10).map { i ->
            File(dir, "old$i.txt").apply { writeText("old"); setLastModified(i * 1_000_000L) }
        }

        // An uncaught exception on a background thread reaches the handler App installed; the
        // exit it ends with is refused here, so the test JVM lives on.
        val status = exitStatusOf {
            // join returns only after the thread has died. By then its uncaught-exception handler
            // has run and tried to exit.
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        }
        assertEquals(1, status)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(CrashReportActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The log path arrives as an intent extra, and the file must sit in the same crash
        // directory created above.
        val log = File(started.getStringExtra(CrashReportActivity.EXTRA_LOG_FILE_PATH)!!)
        assertEquals(dir, log.parentFile)
        val text = log.readText()
        assertTrue(text, "App: lanmetor.tool.mycard" in text && "IllegalStateException" in text && "boom" in text)

        // Building the activity from the started intent lets it read that same extra.
        val activity = Robolectric.buildActivity(CrashReportActivity::class.java, started).setup().get()
        assertEquals(log.name, activity.binding.tvAttachName.text.toString())
        // Eleven logs now: the oldest goes, the new one stays.
        awaitUntil(message = "oldest log trimmed") { !earlier[0].exists() }
        assertEquals(10, dir.listFiles()!!.size)
        assertTrue(log.exists())

        val share = feedback(activity, 0)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The first way wraps, in a chooser, a share intent whose text is the whole log.
        assertEquals(text, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        val group = feedback(activity, 1)
        assertEquals(Intent.ACTION_VIEW, group.action)
        // The second way opens an app link chosen by its scheme, and it must start in a new task.
        assertTrue(group.data.toString().startsWith("mqqapi://card/show_pslcard?"))
        assertTrue(group.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val send = feedback(activity, 2).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The third way sends the log file as a stream, and the receiver can read it only through
        // this grant.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("lanmetor.tool.mycard.fileprovider", uri.authority)
        // The provider serves that very file to whoever holds the grant.
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(log.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(log.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }

        activity.binding.btnRestart.performClick()
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Masking with both flags checks that each one is set, whatever other flags the restart
        // intent carries.
        val newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newClearTask, restart.flags and newClearTask)

        assertFalse(activity.isFinishing)
        activity.binding.btnDismiss.performClick()
        assertTrue(activity.isFinishing)
    }

    /** Opens the feedback chooser, picks [way], presses OK and returns the intent it started. */
    private fun feedback(activity: CrashReportActivity, way: Int): Intent {
        activity.binding.btnFeedback.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // The click passes the adapter's own row view for that position, so the dialog records the
        // choice before OK is pressed.
        list.performItemClick(list.adapter.getView(way, null, list), way, way.toLong())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /** Runs [block]; a System.exit in it is refused and its status returned (null if none). */
    @Suppress("DEPRECATION", "removal")
    private fun exitStatusOf(block: () -> Unit): Int? {
        var status: Int? = null
        // Both checkPermission overrides allow everything, so only exit is intercepted. checkExit
        // records the code and throws to refuse the exit.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit($code) refused in the test")
            }
        })
        try {
            block()
        } finally {
            // The manager is removed in finally, so no later code runs under it, even when the
            // block throws.
            System.setSecurityManager(null)
        }
        // The result is null when the block never called exit.
        return status
    }
}
