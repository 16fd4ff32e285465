/*
 * Drives LoginActivity2's sign-in form under Robolectric. Setup creates an account with password1
 * and signs out, and each test then submits an email and a password. The right pair shows a toast,
 * signs in, starts DashboardActivity and finishes; bad input keeps the form, leaves nobody signed
 * in and starts nothing.
 */
package com.velvaren.baccaratai

import android.widget.Button
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.velvaren.baccaratai.flow.s02_main_page.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var email: String
    private lateinit var activity: LoginActivity2

    @Before
    fun signedOutWithAnAccount() {
        // signedInUser creates the account with password1 and signs it in, so signing out is
        // needed for the form to do the sign-in itself.
        email = signedInUser(0)
        FirebaseAuth.getInstance().signOut()
        activity = Robolectric.buildActivity(LoginActivity2::class.java).setup().get()
    }

    private fun submit(email: String, password: String) {
        activity.findViewById<EditText>(R.id.editTextEmail).setText(email)
        activity.findViewById<EditText>(R.id.editTextPassword).setText(password)
        activity.findViewById<Button>(R.id.buttonLogin).performClick()
        idleUntil { true }
    }

    @Test
    fun rightPasswordSignsInAndOpensTheDashboard() {
        submit(email, "password1")
        assertEquals("ចូលបានជោគជ័យ", ShadowToast.getTextOfLatestToast())
        assertEquals(email, FirebaseAuth.getInstance().currentUser!!.email)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun badEmailEmptyPasswordAndWrongPasswordKeepTheForm() {
        submit("user.mail.test", "password1")
        assertEquals("Invalid email format", ShadowToast.getTextOfLatestToast())
        // An empty password gets a format toast, unlike the wrong password below.
        submit(email, "")
        assertEquals("Invalid password format", ShadowToast.getTextOfLatestToast())
        // A known email with the wrong password fails in FirebaseAuth and shows its own toast.
        submit(email, "password2")
        assertEquals("ការចូលបានបរាជ័យ", ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
