package com.velvaren.baccaratai

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.baccaratai.flow.s04_play.PlayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A table's screen, and through it the scoring rule the lobby and the table share. */
@RunWith(RobolectricTestRunner::class)
class PlayTest {
    private var server: TableServer? = null
    private var controller: ActivityController<PlayActivity>? = null

    /** Opens PlayActivity on the second served table, holding [records], once its road is shown. */
    private fun open(records: String): PlayActivity {
        // Table 7 is second in the served list, matching position 1 below.
        server = TableServer(mapOf("getMenu_se.php" to tables(1 to "pppppp", 7 to records)))
        // PlayActivity polls through this property.
        System.setProperty("baccaratai.backend.url", server!!.baseUrl)
        signedInUser(3_600_000)
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayActivity::class.java)
            .putExtra("position", 1).putExtra("name", "បន្ទប់ : 7")
        controller = Robolectric.buildActivity(PlayActivity::class.java, intent).setup()
        val play = controller!!.get()
        val road = play.findViewById<RecyclerView>(R.id.list_view)
        // Every test waits until the road shows before asserting.
        assertTrue("road never shown", play.settles { road.adapter != null && road.childCount > 0 })
        return play
    }

    @After
    fun close() {
        shadowOf(Looper.getMainLooper()).idle()
        controller?.pause()?.stop()?.destroy()
        System.clearProperty("baccaratai.backend.url")
        server?.close()
    }

    /**
     * Each history row as its detail text and answer icon.
     */
    private fun PlayActivity.history(): List<Pair<String, Int>> {
        val list = findViewById<RecyclerView>(R.id.recycleViewHistory)
        return (0 until list.adapter!!.itemCount).map { i ->
            val row = list.row(i)!!
            row.text(R.id.tvDetail) to row.icon(R.id.tvAnswer)
        }
    }

    private fun PlayActivity.text(id: Int) = window.decorView.text(id)

    /**
     * The first word of each counter, counting hits found on the 1st to 4th try.
     */
    private fun PlayActivity.counters() = listOf(R.id.tvWin1, R.id.tvWin2, R.id.tvWin3, R.id.tvWin4).map { text(it).substringBefore(' ') }

    /**
     * p p p p p p p b p p p p b b b b p p p b t p b b b (25), step by step from the 6th result
     * (window of the last four, oldest first; hit = its reverse is a pattern):
     * 6 pppp hit 1/4; 7 pppp hit 1/4; 8 pppb miss; 9 ppbp hit 2/4; 10 pbpp, 11 bppp miss;
     * 12 pppp hit 3/4; 13 pppb, 14 ppbb, 15 pbbb miss; 16 bbbb hit 4/4; 17 bbbp, 18 bbpp,
     * 19 bppp, 20 pppb miss: the fourth makes a 4/4 miss; 21..24 hold the tie; 25 pbbb miss.
     * Scored: 5..20 and 24, 25 = 18; hits 5: 27 -> 47 %. Lose run 2; last three bbb -> banker.
     */
    @Test
    fun showsTheTablesRoadSuggestionHistoryAndScore() {
        val records = "pppppppbppppbbbbpppbtpbbb"
        val play = open(records)
        val road = play.findViewById<RecyclerView>(R.id.list_view)
        assertEquals(records.length, road.adapter!!.itemCount)
        val icons = mapOf('p' to R.drawable.player, 'b' to R.drawable.banker, 't' to R.drawable.tie)
        // Only rows laid out are checked, and the tie check below makes sure position 20 is among
        // them.
        val shown = (0 until road.childCount).map { road.getChildAt(it) }
        for (child in shown) {
            val at = road.getChildAdapterPosition(child)
            // createdFromResId links the shown icon to its drawable resource.
            assertEquals("road icon $at", icons[records[at]], shadowOf((child as ImageView).drawable).createdFromResId)
        }
        assertTrue("tie shown", shown.any { road.getChildAdapterPosition(it) == 20 })
        assertEquals(R.drawable.banker, play.window.decorView.icon(R.id.img_result))
        val right = R.drawable.rigth
        assertEquals(
            listOf("1/4" to right, "1/4" to right, "2/4" to right, "3/4" to right, "4/4" to right, "4/4" to R.drawable.wrong),
            play.history(),
        )
        // Hits at 6 and 7 came on the first try, at 9 on the second, at 12 on the third and at 16
        // on the fourth.
        assertEquals(listOf("2", "1", "1", "1"), play.counters())
        assertTrue(play.text(R.id.tvLose), play.text(R.id.tvLose).startsWith("2/4 "))
        assertEquals("47 %", play.text(R.id.tvPercent))
        assertEquals("បន្ទប់ : 7", play.text(R.id.tv_detail_name))

        // a poll that brings no new hand keeps the history
        val polls = server!!.server.requestCount
        // Waits for a poll whose records are unchanged, then lets its reply land.
        play.settles(12_000) { server!!.server.requestCount > polls }
        play.settles(500) { false }
        // An unchanged table adds no history row.
        assertEquals(6, play.history().size)
    }

    /** Polling goes on once the table is back in view, past an error reply and a list without this table. */
    @Test
    fun pollsAgainAfterComingBackAndOutlastsBadReplies() {
        val play = open("bbpbpb")
        val road = play.findViewById<RecyclerView>(R.id.list_view)
        controller!!.pause().stop()
        // An error reply comes first after the return, then a list without table 7, then table 7
        // with one more result.
        server!!.bodies = emptyMap()
        val polls = server!!.server.requestCount
        controller!!.restart().resume()
        assertTrue(play.settles { server!!.server.requestCount > polls })
        server!!.bodies = mapOf("getMenu_se.php" to tables(1 to "pppppp"))
        assertTrue(play.settles(12_000) { server!!.server.requestCount > polls + 1 })
        server!!.bodies = mapOf("getMenu_se.php" to tables(1 to "pppppp", 7 to "bbpbpbp"))
        assertTrue(play.settles(12_000) { road.adapter!!.itemCount == 7 })
    }

    // --- the scoring rule ---

    /** bbppb: only the 5th result is scored (ppb), and no hit can come before the 6th: 0 -> 20 %. */
    @Test
    fun underSixResultsScoresNothing() {
        val play = open("bbppb")
        assertEquals("20 %", play.text(R.id.tvPercent))
        assertEquals(emptyList<Pair<String, Int>>(), play.history())
        // No hit, so every counter stays at zero.
        assertEquals(listOf("0", "0", "0", "0"), play.counters())
    }

    /** bbpbpb: scored 5 (pbp) and 6 (bpb); at 6 the last four newest first are bpbp, a pattern: 1 of 2 -> 70 %. */
    @Test
    fun aPatternRunIsAHitOnTheFirstTry() {
        val play = open("bbpbpb")
        assertEquals(listOf("1/4" to R.drawable.rigth), play.history())
        // A hit on the first try counts in the first counter.
        assertEquals(listOf("1", "0", "0", "0"), play.counters())
        assertEquals("70 %", play.text(R.id.tvPercent))
        assertEquals(R.drawable.player, play.window.decorView.icon(R.id.img_result))
    }

    /** ppbbbpppb: the windows at 6..9 (bbbp, bbpp, bppp, pppb) are all misses: the fourth is a 4/4 miss; 0 of 5 -> 20 %. */
    @Test
    fun fourMissesInARowAreALoss() {
        val play = open("ppbbbpppb")
        // Four misses in a row show as one 4/4 row with the wrong icon.
        assertEquals(listOf("4/4" to R.drawable.wrong), play.history())
        assertEquals(listOf("0", "0", "0", "0"), play.counters())
        assertTrue(play.text(R.id.tvLose).startsWith("1/4 "))
        assertEquals("20 %", play.text(R.id.tvPercent))
    }

    /**
     * ppbbbptpbpb: 6 bbbp misses; 7..10 hold the tie (last, 2nd, 3rd, 4th from newest) and count
     * nothing; 11 pbpb hits as 2/4 (without the tie rule: a 4/4 miss at 9, then 2/4).
     * Scored 5, 6, 10, 11: 1 of 4 -> 45 %.
     */
    @Test
    fun aTieAmongTheLastFourCountsNoMiss() {
        val play = open("ppbbbptpbpb")
        assertEquals(listOf("2/4" to R.drawable.rigth), play.history())
        // The hit at 11 came on the second try.
        assertEquals(listOf("0", "1", "0", "0"), play.counters())
        assertEquals("45 %", play.text(R.id.tvPercent))
    }
}
