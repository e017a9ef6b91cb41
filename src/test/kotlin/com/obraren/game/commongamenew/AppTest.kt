package com.obraren.game.commongamenew

import android.os.Looper
import backend.BackendServer
import com.branevan.game.commongamenew.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.obraren.game.commongamenew.drama.DramaConfig
import com.obraren.game.commongamenew.drama.fragment.MainFragment
import com.obraren.game.commongamenew.drama.fragment.TheaterFragment
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Each test runs against its own backend replacement, with the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server = BackendServer().also { DramaConfig.baseUrl = it.baseUrl }

    private val crashes = mutableListOf<Throwable>()

    /** An exception that reaches the main thread's handler ends the app on a device: here it fails the test. */
    @Before
    fun catchCrashes() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }

    @After
    fun stopBackendAndFailOnCrash() {
        // Stopped before the crash check, so a crash cannot leave the server running.
        server.stop()
        // Cleared so that later tests on this thread do not add to this list.
        Thread.currentThread().uncaughtExceptionHandler = null
        crashes.firstOrNull()?.let { throw it }
    }

    /** Runs the main looper, [step] of fake time each round, until [done] holds: the backend answers on other threads. */
    fun waitUntil(step: Duration = Duration.ofMillis(10), done: () -> Boolean) {
        // At most 500 rounds. With the default step that is 5 s of fake time and about 5 s of real
        // sleep.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            // Real time for the backend's threads to answer.
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** Starts the app as its launcher does and waits until home data has built the main screen. */
    fun startApp(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Four tabs and a TheaterFragment appear only once home data has arrived.
        waitUntil { activity.bottomTab().tabCount == 4 && activity.theater() != null }
        return activity
    }

    /**
     * MainFragment is the activity's first fragment.
     */
    fun MainActivity.mainFragment() = supportFragmentManager.fragments[0] as MainFragment

    fun MainActivity.bottomTab(): TabLayout = findViewById(R.id.bottom_tab)

    fun MainActivity.theater() = mainFragment().childFragmentManager.fragments.filterIsInstance<TheaterFragment>().firstOrNull()

    /** Waits for the first entry's VIP page, which a non-VIP user is sent to, and takes it off the started lists. */
    fun MainActivity.takeFirstVipPage() = shadowOf(this).let { shadow ->
        waitUntil { shadow.peekNextStartedActivityForResult() != null }
        // Both lists hold the entry, so it is taken off each. The result of the second take is
        // returned.
        shadow.nextStartedActivity
        shadow.nextStartedActivityForResult
    }
}
