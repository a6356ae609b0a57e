package lanmetor.tool.mycard.testing

import lanmetor.tool.mycard.net.ServerHost
import org.junit.rules.ExternalResource
import standin.DuelPlatform
import standin.StandInServer

/**
 * Starts the stand-in server (stubs/server) once, on a free port of localhost, and points the app
 * at it through the `mycard.server` property. Robolectric loads test classes per sandbox, so each
 * sandbox has its own server; [start] sets the property again each time, so the app of the running
 * test always reaches the server that test controls.
 */
object TestServer {

    private val server: StandInServer by lazy { StandInServer.start() }

    /** Starts the server if needed, points the app at it, and returns its data and controls. */
    @JvmStatic
    fun start(): DuelPlatform {
        System.setProperty(ServerHost.PROPERTY, server.baseUrl)
        return server.platform
    }
}

/**
 * JUnit rule for the app tests: before each test the stand-in runs, the app points at it, and its
 * data is back at the seed. `platform` is the control API (start and end duels, set points, …).
 */
class StandInRule : ExternalResource() {

    lateinit var platform: DuelPlatform
        private set

    override fun before() {
        platform = TestServer.start()
        platform.reset()
    }
}
