package com.velvaren.baccaratai

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.velvaren.baccaratai.flow.s03_choose_room.LobbyActivity
import com.velvaren.baccaratai.flow.s04_play.PlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Served tables and their shown percentage, worked out by hand from the rule
 * (scored = positions from the 5th on whose last three are p/b; hits = positions from the 6th on
 * whose last four, newest first, are a pattern; shown = hits/scored*100 truncated, plus 20):
 * - 24 p: scored 5..24 = 20, hits 6..24 = 19 (pppp): 95 -> 115, green
 * - pppppp: scored 5,6 = 2, hits 6 = 1: 50 -> 70, yellow
 * - pbpt: under five results, nothing scored: 20, red
 */
@RunWith(RobolectricTestRunner::class)
class LobbyTest {
    private val p24 = "p".repeat(24)
    /**
     * Served as 5, 12, 7; the list must show 12, 7, 5.
     */
    private val first = tables(5 to "pbpt", 12 to p24, 7 to "pppppp")
    private lateinit var server: TableServer
    private lateinit var controller: ActivityController<LobbyActivity>
    private lateinit var lobby: LobbyActivity
    private lateinit var list: RecyclerView

    @Before
    fun open() {
        // The plain lobby polls getMenu_se.php, not the SA path.
        server = TableServer(mapOf("getMenu_se.php" to first))
        System.setProperty("baccaratai.tables.url", server.baseUrl)
        signedInUser(3_600_000)
        controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        lobby = controller.get()
        list = lobby.findViewById(R.id.list_view)
        // Every test starts with all three rows shown.
        assertTrue("rows never shown", lobby.settles { list.row(2) != null })
    }

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        System.clearProperty("baccaratai.tables.url")
        server.close()
    }

    private fun percent(row: Int) = list.row(row)!!.text(R.id.tvPercent)

    @Test
    fun listsTablesBestFirstWithPercentAndBand() {
        assertEquals(3, list.adapter!!.itemCount)
        val expected = listOf(
            Triple("បន្ទប់ : 12", "115 %", R.color.Green),
            Triple("បន្ទប់ : 7", "70 %", R.color.gradientLightYellow),
            Triple("បន្ទប់ : 5", "20 %", R.color.red),
        )
        assertRooms(list, expected)
    }

    /**
     * Second poll: 24 p then b scores 21 with 19 hits (the last step, bppp newest first, is a
     * miss): 90 -> 110. ppbbbptpbpb scores 4 (positions 5, 6, 10, 11; the others hold the tie)
     * with one hit (pbpb at 11): 25 -> 45.
     */
    @Test
    fun laterPollUpdatesEveryRowIncludingTheTop() {
        val before = server.server.requestCount
        server.bodies = mapOf("getMenu_se.php" to tables(5 to "ppbbbptpbpb", 12 to p24 + "b", 7 to "pppppp"))
        // Needs two polls past the count, so a request already in flight with the old bodies is
        // not mistaken for the update.
        assertTrue(lobby.settles { server.server.requestCount > before + 1 && percent(2).endsWith(": 45 %") })
        assertEquals("ឱកាសឈ្នះ : 110 %", percent(0))
        assertEquals("ឱកាសឈ្នះ : 70 %", percent(1))
        assertEquals("ឱកាសឈ្នះ : 45 %", percent(2))
        // 45 still falls in the red band.
        assertEquals(colour(R.color.red), list.row(2)!!.textColour(R.id.tvDetailRoom))
    }

    /** A table that leaves is dropped from the list, and an error reply leaves the list as it was. */
    @Test
    fun aTableLeavingAndAnErrorReplyKeepTheListRight() {
        server.bodies = mapOf("getMenu_se.php" to tables(5 to "pbpt", 12 to p24))
        // With table 7 gone, table 5 moves up to row 1.
        assertTrue(lobby.settles { list.adapter!!.itemCount == 2 && list.row(1)?.text(R.id.tvRoom) == "បន្ទប់ : 5" })
        assertEquals(null, list.row(2))
        val before = server.server.requestCount
        server.bodies = emptyMap()
        // Two more polls pass while errors are served, and the rows stay unchanged.
        assertTrue(lobby.settles { server.server.requestCount > before + 1 })
        assertRooms(list, listOf(Triple("បន្ទប់ : 12", "115 %", R.color.Green), Triple("បន្ទប់ : 5", "20 %", R.color.red)))
    }

    /** Leaving before the user's time is read starts no countdown, and polling starts again once the lobby is back in view. */
    @Test
    fun leavingAndComingBack() {
        controller.pause().stop()
        // This second lobby is destroyed before its user time is read, so it must start no
        // countdown.
        Robolectric.buildActivity(LobbyActivity::class.java).create().start().resume().pause().stop().destroy()
        val left = Entity.remainingTime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(left, Entity.remainingTime)

        server.bodies = mapOf("getMenu_se.php" to tables(12 to p24 + "b"))
        // restart builds a new timer. Without that, the list would never change.
        controller.restart().resume()
        assertTrue(lobby.settles { list.adapter!!.itemCount == 1 && percent(0).endsWith(": 110 %") })
    }

    @Test
    fun tappingARowOpensThatTable() {
        list.row(0)!!.findViewById<LottieAnimationView>(R.id.animation_view).performClick()
        val next = shadowOf(lobby).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, next.component!!.className)
        // Table 12 is second in the served list, though it sits in row 0.
        assertEquals(1, next.getIntExtra("position", -1))
        assertEquals("បន្ទប់ : 12", next.getStringExtra("name"))
    }
}
