/*
 * A manual run with no assertions. It starts the backend replacement and MainActivity on a 360x640
 * dp xhdpi screen with native graphics and idles the main looper for a while. It then prints the
 * bottom tabs, the Theater page state and the next started activity, draws the decor view into a
 * bitmap and saves it as a PNG.
 */
package com.obraren.game.commongamenew

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import backend.BackendServer
import com.branevan.game.commongamenew.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.obraren.game.commongamenew.drama.DramaConfig
import com.obraren.game.commongamenew.drama.fragment.TheaterFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app: the backend replacement, then MainActivity; prints the screen and saves target/screenshots/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = BackendServer()
        DramaConfig.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 100 rounds of idling plus 20 ms of real sleep give the server threads about 2 s of wall
        // time to answer. No condition is checked, so a slow backend gives a half-loaded screen.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val bottomTab = activity.findViewById<TabLayout>(R.id.bottom_tab)
        println("bottom tabs: ${bottomTab.tabCount}, selected ${bottomTab.selectedTabPosition}")
        // fragments[0] is the MainFragment, as in AppTest.mainFragment; first() throws if no
        // TheaterFragment is there.
        val theater = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments
            .filterIsInstance<TheaterFragment>().first()
        val binding = theater.binding
        println("theater: search '${binding.searchBtn.text}', ${binding.topTab.tabCount} type tabs, " +
            "${binding.recommendList.adapter?.itemCount} recommended, no-net view shown: ${binding.noNetView.isVisible}")
        // nextStartedActivity also removes the entry, and prints null if nothing was started.
        println("started for result: ${shadowOf(activity).nextStartedActivity}")
        val root = activity.window.decorView
        // At xhdpi's factor of 2, the 360x640 dp screen is 720x1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Pixels are drawn only because the class runs in NATIVE graphics mode.
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        // mkdirs creates target/screenshots under the working directory of the test run.
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 is ignored.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${root.width}x${root.height} -> ${out.absolutePath}")
        server.stop()
    }
}
