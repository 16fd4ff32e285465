/*
 * Drives MainActivity's redeem form under Robolectric. Setup seeds two unused codes and a user
 * holding one day, then waits until the activity has loaded the codes. Each test types a code,
 * clicks redeem, and reads the code's status and the user's time back from Firestore.
 */
package com.velvaren.baccaratai

import android.widget.Button
import android.widget.EditText
import com.google.firebase.firestore.FirebaseFirestore
import com.velvaren.baccaratai.flow.s02_main_page.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RedeemTest {
    /**
     * One day in milliseconds; durationInDay and user times are compared in the same unit.
     */
    private val day = 86_400_000L
    private val code = "C-${UUID.randomUUID()}"
    private val second = "C-${UUID.randomUUID()}"
    private val codes = FirebaseFirestore.getInstance().collection("redeemCodes")
    private lateinit var email: String
    private lateinit var activity: MainActivity

    @Before
    fun openWithAFreshCode() {
        email = signedInUser(day)
        codes.add(mapOf("code" to code, "status" to "N", "durationInDay" to 2 * day))
        codes.add(mapOf("code" to second, "status" to "N", "durationInDay" to 4 * day))
        // The codes are seeded before the activity is built so that its load can see them.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.redeemCodes.any { it.code == code } }
    }

    private fun redeem(code: String) {
        activity.findViewById<EditText>(R.id.editTextRedeemCode).setText(code)
        activity.findViewById<Button>(R.id.buttonRedeem).performClick()
        // One pass of the main looper, so the listeners the click queued have run before the
        // caller asserts.
        idleUntil { true }
    }

    private fun status() = codes.whereEqualTo("code", code).get().result.single().getString("status")

    @Test
    fun anUnusedCodeIsMarkedUsedAndAddsItsDuration() {
        redeem(code)
        assertEquals("Y", status())
        // One day from setup plus the code's two gives 1 + 2 = 3 days; the second code then gives
        // 3 + 4 = 7.
        assertEquals(3 * day, userTime(email))
        assertEquals("\u179b\u1794\u1793\u17d2\u1790\u17c2\u1798\u1798\u17c9\u17c4\u1784\u17d4 \u179a\u17bd\u1785\u179a\u17b6\u179b\u17cb\u17d4", ShadowToast.getTextOfLatestToast())
        redeem(second)
        assertEquals(7 * day, userTime(email))
    }

    @Test
    fun aUsedOrUnknownCodeAddsNothing() {
        redeem(code)
        for (again in listOf(code, "NO-SUCH-CODE")) {
            // Cleared so the assertion reads this attempt's toast rather than an earlier one.
            ShadowToast.reset()
            redeem(again)
            assertEquals("លេខកូដប្រើប្រាស់មិនត្រឹមត្រូវ ឬត្រូវបានប្រើប្រាស់រួចហើយ", ShadowToast.getTextOfLatestToast())
            assertEquals(3 * day, userTime(email))
        }
    }

    @Test
    fun backOpensTheDashboard() {
        activity.findViewById<Button>(R.id.btnBack).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
