/*
 * Starts the real App lazily, so a settings file can be planted before it runs. It then checks
 * that the saved base URL reaches both SPF and UrlConstant, and that Router sends a webview link
 * and a home link to their activities. Started activities are read from Robolectric's shadow
 * application through nextStartedActivity.
 */
package com.pririra.livesix

import android.content.Intent
import com.live.base.spf.SPF
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.ui.main.MainActivity
import com.pririra.livesix.utils.router.Router
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppTest {

    /** The line chosen before a restart is the one the calls use; the links the app names open their screens. */
    @Test
    fun startRestoresLineAndRoutesLinks() {
        // The settings file a previous run left (SPF.baseUrl66111ee), before App starts
        val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("com.pririra.livesix-dataDir").toFile(),
            "shared_prefs/spf_live_show.xml")
        // Writes the file into the data directory Robolectric uses for this package, under
        // shared_prefs.
        prefs.parentFile!!.mkdirs()
        prefs.writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
            "<map><string name=\"baseUrl66111ee\">http://127.0.0.1:1/</string></map>\n")
        val app = RuntimeEnvironment.getApplication()
        assertEquals("http://127.0.0.1:1/", SPF.baseUrl66111ee)
        assertEquals("http://127.0.0.1:1/", UrlConstant.BASE_URL)

        // The web_url value is percent-encoded in the link, and getQueryParameter decodes it when
        // read back from the started intent.
        Router.openActivityOrBrowser(app, "livesix://webview?web_url=http%3A%2F%2F127.0.0.1%3A1%2Fterms")
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("http://127.0.0.1:1/terms", web.data?.getQueryParameter("web_url"))

        // A home link with a tab parameter opens MainActivity.
        Router.gotoRouterActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("livesix://home?tab=mine")))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
