/*
 * Robolectric tests of DashboardActivity. The first checks that the time left is split into days,
 * hours and minutes, counts down, is saved every minute, and freezes once the screen is stopped.
 * The second checks that each button starts its screen and that both lobby buttons start nothing,
 * and show a toast, when no time remains.
 */
package com.velvaren.baccaratai

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvaren.baccaratai.flow.s02_main_page.DashboardActivity
import com.velvaren.baccaratai.flow.s03_choose_room.LobbyActivity
import com.velvaren.baccaratai.flow.s03_choose_room.LobbyActivitySA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Clicks the button with this word on it, as its android:onClick is wired in the layout. */
    private fun click(activity: Activity, word: String): Intent? {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT)
        found.filterIsInstance<Button>().single { it.text.toString() == word }.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun showsTheTimeLeftCountsItDownAndSavesItEveryMinute() {
        // 90,061,000 ms is 1501 minutes, shown as 1 day, 1 hour and 1 minute.
        val email = signedInUser(90_061_000) // 1 day, 1 hour, 1 minute and 1 second
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { text(activity, R.id.textViewMinutes) == "1 នាទី" }
        assertEquals("ពេលវេលាសរុប: 1 ថ្ងៃ", text(activity, R.id.textViewDays))
        assertEquals("1 ម៉ោង", text(activity, R.id.textViewHours))

        // After 60 s about 90,001,000 ms remain, 1500 minutes in all, so the minute label drops to
        // 0 and the first minute save has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("0 នាទី", text(activity, R.id.textViewMinutes))
        val saved = userTime(email)!!
        assertTrue("saved $saved", saved in 90_000_000..90_002_000)

        // Once stopped, the countdown and the save loop are off, so neither the shared remaining
        // time nor the saved value changes over the next two minutes.
        controller.pause().stop()
        val left = Entity.remainingTime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertEquals(left, Entity.remainingTime)
        assertEquals(saved, userTime(email))
        controller.destroy()
    }

    @Test
    fun buttonsOpenTheirScreensAndTheLobbiesOnlyWhileTimeRemains() {
        signedInUser(3_600_000)
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { true }
        assertEquals(LobbyActivity::class.java.name, click(activity, "Play")!!.component!!.className)
        assertEquals(LobbyActivitySA::class.java.name, click(activity, "Play SA")!!.component!!.className)
        assertEquals(MainActivity::class.java.name, click(activity, "Add time")!!.component!!.className)
        assertEquals(DashboardActivity::class.java.name, click(activity, "How to play")!!.component!!.className)
        assertEquals(LoginActivity::class.java.name, click(activity, "Register")!!.component!!.className)
        val contact = click(activity, "Contact")!!
        assertEquals(Intent.ACTION_VIEW, contact.action)
        assertEquals("https://support.example/contact", contact.dataString)
        controller.pause().stop().destroy()

        // With zero time, clicking either lobby button starts no activity and shows the expected
        // toast.
        signedInUser(0)
        val noTime = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idleUntil { true }
        for (word in listOf("Play", "Play SA")) {
            assertNull(click(noTime, word))
            assertEquals("មិនអាចលេងបានទេ ត្រូវតែបន្ថែមម៉ោង", ShadowToast.getTextOfLatestToast())
        }
    }
}
