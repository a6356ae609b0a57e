package lanmetor.tool.mycard.testing

import androidx.core.content.FileProvider
import org.junit.rules.ExternalResource

/**
 * FileProvider keeps each authority's roots in a static cache, made from the data directory of
 * the first test that shared a file; Robolectric gives every test a new one. This rule drops the
 * cache before the test and after it (for the next test that shares a file), so a test that
 * shares files through FileProvider does not depend on which tests ran before it.
 */
class FreshFileProviderRule : ExternalResource() {
    override fun before() = forgetRoots()
    override fun after() = forgetRoots()

    private fun forgetRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }
}
