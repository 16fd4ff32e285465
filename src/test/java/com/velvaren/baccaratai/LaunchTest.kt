/*
 * Launch tests that start the app through the manifest's launcher intent. Signed out, the login
 * form stays open; signed in, the login screen starts the dashboard and finishes.
 */
package com.velvaren.baccaratai

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.velvaren.baccaratai.flow.s02_main_page.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as the launcher does, from the manifest's MAIN/LAUNCHER activity. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Asserts that the launcher intent targets LoginActivity2, then builds that activity from the
     * same intent.
     */
    private fun launch(): LoginActivity2 {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(LoginActivity2::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity2::class.java, intent).setup().get()
    }

    @Test
    fun signedOutShowsTheLoginForm() {
        FirebaseAuth.getInstance().signOut()
        val activity = launch()
        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById(R.id.editTextEmail))
        assertNotNull(activity.findViewById(R.id.buttonLogin))
        println("First screen opened: ${activity.javaClass.simpleName} (login form)")
    }

    @Test
    fun signedInGoesStraightToTheDashboard() {
        signedInUser(0)
        val activity = launch()
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        // Finishing means the back button does not return to the login screen.
        assertTrue(activity.isFinishing)
    }
}
