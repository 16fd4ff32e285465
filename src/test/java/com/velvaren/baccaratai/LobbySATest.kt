/*
 * Robolectric test of the SA lobby and the SA table screen, both fed from a local TableServer. It
 * checks the rows' order, percent and colour band, and that tapping the top row opens
 * PlayActivitySA. On the table screen it checks the road, suggestion, history, counters and score
 * for table 43. It then checks that polling resumes after a stop, even past an error reply.
 */
package com.velvaren.baccaratai

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.velvaren.baccaratai.flow.s03_choose_room.LobbyActivitySA
import com.velvaren.baccaratai.flow.s04_play.PlayActivitySA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The SA lobby and the SA table screen it opens. Served SA tables, scored by hand:
 * - ppppp: scored 5 (ppp), no hit before the 6th: 0 -> 20, red
 * - bbbbbbpb: scored 5..8 = 4; 6 bbbb hit 1/4, 7 bbbp miss, 8 bbpb hit 2/4: 50 -> 70, yellow
 * - tbbbbbbbpb b: scored 5..11 = 7 (the tie is 1st); 6, 7, 8 bbbb hit 1/4; 9 bbbp miss;
 *   10 bbpb hit 2/4; 11 bpbb miss: 4 of 7 = 57 -> 77, green; lose run 2; last three newest
 *   first bbp -> player
 */
@RunWith(RobolectricTestRunner::class)
class LobbySATest {
    private val green = "tbbbbbbbpbb"
    /**
     * Tables are served in reply order 41, 42, 43, so table 43 gets tableIndex 2 even though it
     * sorts first.
     */
    private val server = TableServer(mapOf("getMenu_sa.php" to tables(41 to "ppppp", 42 to "bbbbbbpb", 43 to green)))
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun close() {
        // Runs pending main-thread work before tearing down every activity opened, then clears
        // both URL properties so that other tests see the defaults.
        shadowOf(Looper.getMainLooper()).idle()
        controllers.forEach { it.pause().stop().destroy() }
        System.clearProperty("baccaratai.tables.url")
        System.clearProperty("baccaratai.backend.url")
        server.close()
    }

    @Test
    fun listsSATablesBestFirstAndOpensTheTappedOne() {
        // Both properties must be set before the activities are built, since LobbyActivitySA reads
        // its base URL in onCreate.
        System.setProperty("baccaratai.tables.url", server.baseUrl)
        System.setProperty("baccaratai.backend.url", server.baseUrl)
        signedInUser(3_600_000)
        val lobbyController = Robolectric.buildActivity(LobbyActivitySA::class.java).setup()
        controllers += lobbyController
        val lobby = lobbyController.get()
        val list = lobby.findViewById<RecyclerView>(R.id.list_view)
        // Waits until the third row exists, that is, until a poll has been answered and rendered.
        assertTrue("rows never shown", lobby.settles { list.row(2) != null })
        val expected = listOf(
            Triple("បន្ទប់ : 43", "77 %", R.color.Green),
            Triple("បន្ទប់ : 42", "70 %", R.color.gradientLightYellow),
            Triple("បន្ទប់ : 41", "20 %", R.color.red),
        )
        assertRooms(list, expected)

        list.row(0)!!.findViewById<LottieAnimationView>(R.id.animation_view).performClick()
        val intent = shadowOf(lobby).nextStartedActivity
        assertEquals(PlayActivitySA::class.java.name, intent.component!!.className)
        // The top row is table 43, served third, hence index 2.
        assertEquals(2, intent.getIntExtra("position", -1))

        val playController = Robolectric.buildActivity(PlayActivitySA::class.java, intent).setup()
        controllers += playController
        val play = playController.get()
        val road = play.findViewById<RecyclerView>(R.id.list_view)
        assertTrue("road never shown", play.settles { road.adapter != null && road.childCount > 0 })
        assertTrue(server.server.requestCount >= 2)
        val screen = play.window.decorView
        assertEquals(green.length, road.adapter!!.itemCount)
        assertEquals(R.drawable.player, screen.icon(R.id.img_result))
        val history = play.findViewById<RecyclerView>(R.id.recycleViewHistory)
        assertEquals(
            listOf("1/4", "1/4", "1/4", "2/4"),
            (0 until history.adapter!!.itemCount).map { history.row(it)!!.text(R.id.tvDetail) },
        )
        assertEquals(R.drawable.rigth, history.row(3)!!.icon(R.id.tvAnswer))
        // Three hits came at 1/4 and one at 2/4, matching the four history rows above.
        assertEquals(
            listOf("3", "1", "0", "0"),
            listOf(R.id.tvWin1, R.id.tvWin2, R.id.tvWin3, R.id.tvWin4).map { screen.text(it).substringBefore(' ') },
        )
        assertTrue(screen.text(R.id.tvLose).startsWith("2/4 "))
        assertEquals("77 %", screen.text(R.id.tvPercent))
        assertEquals("បន្ទប់ : 43", screen.text(R.id.tv_detail_name))

        // polling goes on once the table is back in view, past an error reply
        playController.pause().stop()
        server.bodies = emptyMap()
        playController.restart().resume()
        // A wait whose condition is never met, used only to let 2 s pass with polls hitting the
        // error reply.
        play.settles(2_000) { false }
        server.bodies = mapOf("getMenu_sa.php" to tables(41 to "ppppp", 42 to "bbbbbbpb", 43 to green + "p"))
        // One extra p on table 43 must show up as one more road item once polling has resumed.
        assertTrue(play.settles(12_000) { road.adapter!!.itemCount == green.length + 1 })
    }
}
