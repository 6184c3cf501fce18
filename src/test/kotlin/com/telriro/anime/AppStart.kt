/*
 * Prepares preferences, launches the app and dumps what its first screen shows. The order-0 rule
 * writes the source and release-check addresses before the order-1 compose rule starts
 * MainActivity. The test then waits for loading indicators to clear, walks the semantics tree
 * depth-first and draws the decor view into a PNG.
 */
package com.telriro.anime

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onRoot
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import com.telriro.anime.util.getPreferences
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here (run by ./start, not by the test suite): points the Yhdm source at the site stand-in ./start
 * started (system property anime.site), launches MainActivity under Robolectric, waits for the home screen to load,
 * prints the texts and content descriptions on screen and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @get:Rule(order = 0) val site = object : ExternalResource() {
        override fun before() {
            // Without the property, the stored addresses are left as they are.
            val address = System.getProperty("anime.site") ?: return
            getPreferences(ApplicationProvider.getApplicationContext()).edit {
                putString("yhdmBaseUrl", address)
                putString("releaseCheckUrl", "$address/releases/latest") // and the update check
            }
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test fun start() {
        // Loading counts as done once no indeterminate progress indicator remains; waitUntil fails
        // after 30 s.
        rule.waitUntil(30_000) {
            rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
        }
        Thread.sleep(2_000) // lets Coil fetch and decode the covers
        rule.waitForIdle()
        println("== MainActivity shows:")
        // The unmerged tree keeps each child's text and description on its own node, so nothing is
        // folded into a parent's line.
        print(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode(), "")
        // This path is relative to the working directory, so target sits beside it; mkdirs creates
        // it on the first run.
        val file = File("../target/start-screen.png").apply { parentFile?.mkdirs() }
        file.outputStream().use {
            val view = rule.activity.window.decorView
            // Native graphics mode makes drawing into this bitmap produce real pixels, sized to
            // the decor view under the configured qualifiers.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("== screenshot: ${file.canonicalPath}")
    }

    /**
     * Each level adds two spaces of indent; a node with neither text nor description prints
     * nothing but still recurses.
     */
    private fun print(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        val descriptions = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
        if (texts != null) println("${indent}text: $texts")
        if (descriptions != null) println("${indent}description: $descriptions")
        node.children.forEach { print(it, "$indent  ") }
    }
}
