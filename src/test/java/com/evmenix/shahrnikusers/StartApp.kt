package com.evmenix.shahrnikusers

import com.evmenix.shahrnikusers.data.PR
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the app as its host would, with the language given by
 * -Dapp.lang (default en) already chosen, runs the looper through the splash, then saves a PNG
 * of the screen reached (-Dapp.png, default target/app.png) and prints the texts it shows.
 * Left out of the test run; run it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        PR.set("LANG", System.getProperty("app.lang"))
        val app = AppHost.launch()
        AppHost.idle(6)
        val file = File(System.getProperty("app.png"))
        AppHost.png(app.window.decorView, file)
        println("Screen: " + app.resources.getResourceEntryName(AppHost.destination(app)!!))
        println("Texts: " + AppHost.texts(app.window.decorView).joinToString(" | "))
        println("PNG: " + file.absolutePath)
    }
}
