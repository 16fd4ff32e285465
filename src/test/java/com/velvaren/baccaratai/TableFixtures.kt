package com.velvaren.baccaratai

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Closeable

/** A MockWebServer that answers a path ending in a key of [bodies] with its body; [bodies] may change between polls. */
class TableServer(@Volatile var bodies: Map<String, String>) : Closeable {
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The first key the path ends with wins, so map order decides between overlapping
                // keys; an unmatched path gets 404.
                val body = bodies.entries.firstOrNull { request.path!!.endsWith(it.key) }?.value
                    ?: return MockResponse().setResponseCode(404)
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        start()
    }
    /**
     * Ends in "/api/" with the slash, so relative paths resolve beneath it.
     */
    val baseUrl: String get() = server.url("/api/").toString()
    override fun close() = server.shutdown()
}

/** The tables API's JSON array for (table_id, records) pairs. */
fun tables(vararg t: Pair<Int, String>) =
    t.joinToString(",", "[", "]") { (id, records) -> """{"table_id":$id,"records":"$records","cards":""}""" }

/**
 * Runs the main looper and lays the window out at phone size (so RecyclerViews bind their rows)
 * until [done] holds; false if it does not within [timeoutMs].
 */
fun Activity.settles(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        window.decorView.run {
            // Measured and laid out on every pass, because rows bound to data that came after the
            // last pass only appear after a new layout.
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        if (done()) return true
        // done() is checked before the deadline, so a condition met on the last pass still counts;
        // this returns false where idleUntil throws.
        if (System.currentTimeMillis() >= end) return false
        // The pause lets the mock server and other threads make progress.
        Thread.sleep(20)
    }
}

/**
 * Null when no row is bound at that position, such as one not yet laid out.
 */
fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun View.textColour(id: Int): Int = findViewById<TextView>(id).currentTextColor

fun colour(id: Int): Int = RuntimeEnvironment.getApplication().getColor(id)

/** The drawable resource an ImageView shows. */
fun View.icon(id: Int): Int = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

/** The lobby's rows, top first: each room's name, its percentage ("115 %") and its band colour. */
fun assertRooms(list: RecyclerView, expected: List<Triple<String, String, Int>>) {
    // Rows are compared by position and only the first expected.size rows are checked.
    expected.forEachIndexed { i, (name, pct, band) ->
        val row = list.row(i)!!
        assertEquals(name, row.text(R.id.tvRoom))
        // The percent text must end in ": " and the value, e.g. "…: 115 %"; the failure message is
        // the actual text.
        assertTrue(row.text(R.id.tvPercent), row.text(R.id.tvPercent).endsWith(": $pct"))
        // The band colour is read from tvDetailRoom's text colour.
        assertEquals("band of row $i", colour(band), row.textColour(R.id.tvDetailRoom))
    }
}
