/*
 * Points UploadGame at a MockWebServer page through the baccaratai.slots.url system property and
 * captures System.out while the activity runs. The test waits for one printed source line and one
 * name line per img, in page order, and checks that the page was requested exactly once.
 */
package com.velvaren.baccaratai

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UploadGameTest {
    private val server = MockWebServer()
    private val realOut = System.out

    @After
    fun close() {
        // Restores stdout and clears the property so that later tests see neither.
        System.setOut(realOut)
        System.clearProperty("baccaratai.slots.url")
        server.shutdown()
    }

    @Test
    fun printsEachImagesSourceAndTitleFromTheSlotsPage() {
        // The second img also has src; the expected output shows that data-src is the one printed.
        server.enqueue(MockResponse().setHeader("Content-Type", "text/html").setBody(
            """<html><body>
               <img data-src="https://img.test/a.jpg" title="Mahjong Ways">
               <div><img src="x.png" data-src="https://img.test/b.jpg" title="Wild Coaster"></div>
               </body></html>"""
        ))
        server.start()
        System.setProperty("baccaratai.slots.url", server.url("/slots.html").toString())
        val captured = ByteArrayOutputStream()
        // Autoflush, so each printed line lands in captured while the loop polls it.
        System.setOut(PrintStream(captured, true, "UTF-8"))

        val controller = Robolectric.buildActivity(UploadGame::class.java).setup()
        val expected = listOf(
            "Image src: https://img.test/a.jpg", "name : Mahjong Ways",
            "Image src: https://img.test/b.jpg", "name : Wild Coaster",
        )
        val end = System.currentTimeMillis() + 10_000
        fun lines() = synchronized(captured) { captured.toString("UTF-8") }.lines()
        // Polls every 20 ms for up to 10 s, without running the main looper.
        while (!lines().containsAll(expected) && System.currentTimeMillis() < end) Thread.sleep(20)
        controller.pause().stop().destroy()

        val printed = lines()
        assertTrue(printed.joinToString("\n"), printed.containsAll(expected))
        // Order check: the second image's source comes after the first image's name.
        assertTrue(printed.indexOf(expected[2]) > printed.indexOf(expected[1]))
        assertEquals("/slots.html", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals(1, server.requestCount)
    }
}
