/*
 * JUnit calls before and after around each test, so the server runs only during that test, and
 * baseUrl is set only once before has run.
 */
package com.telriro.anime

import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import com.telriro.anime.util.getPreferences
import java.io.File
import org.junit.rules.ExternalResource
import site.AnimeSite

/**
 * Starts the site stand-in (stubs/site) on a free port for one test and points the Yhdm source's address setting
 * ("yhdmBaseUrl") at it. Put it before any rule that launches an activity.
 */
class SiteRule : ExternalResource() {
    lateinit var baseUrl: String
    private lateinit var site: AnimeSite

    override fun before() {
        // Port 0 takes any free port, and the catalogue path is relative to the test's working
        // directory.
        site = AnimeSite.start(File("../stubs/site/catalogue.txt"), 0)
        baseUrl = site.baseUrl()
        setAddress(baseUrl)
    }

    override fun after() = site.stop()

    /**
     * Public, so a test can point the source elsewhere; this affects only code that reads the
     * setting after the call.
     */
    fun setAddress(address: String) =
        getPreferences(ApplicationProvider.getApplicationContext()).edit { putString("yhdmBaseUrl", address) }
}
