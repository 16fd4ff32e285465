/*
 * Drives LoginActivity's registration form under Robolectric against the in-memory FirebaseAuth
 * and Firestore. A valid form creates the account, signs it in, adds a user document with time 0,
 * starts LoginActivity2 and finishes. Each invalid form shows its toast and creates nothing, and
 * the show-password box toggles masking.
 */
package com.velvaren.baccaratai

import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * Random, so no earlier account has this email; creating an account for a known email fails.
     */
    private val email = "r${UUID.randomUUID().toString().take(8)}@mail.test"
    private lateinit var activity: LoginActivity

    @Before
    fun openTheForm() {
        // Starts signed out, since the auth instance is shared and an earlier sign-up may have
        // left a user signed in.
        FirebaseAuth.getInstance().signOut()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun submit(email: String, password: String, confirm: String) {
        activity.findViewById<EditText>(R.id.editTextEmail).setText(email)
        activity.findViewById<EditText>(R.id.editTextPassword).setText(password)
        activity.findViewById<EditText>(R.id.editTextPasswordConfirm).setText(confirm)
        activity.findViewById<Button>(R.id.buttonRegister).performClick()
        // One pass of the main looper, so the sign-up's listeners have run before the caller
        // asserts.
        idleUntil { true }
    }

    private fun userDocs(email: String) =
        FirebaseFirestore.getInstance().collection("user").whereEqualTo("email", email).get().result.toList()

    @Test
    fun goodFormCreatesTheAccountAndItsUserAndOpensLogin() {
        submit(email, "12345678", "12345678")
        assertEquals(email, FirebaseAuth.getInstance().currentUser!!.email)
        assertEquals(0L, userDocs(email).single().getLong("time"))
        assertEquals(LoginActivity2::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachBrokenRuleShowsItsToastAndCreatesNothing() {
        submit("user@mail", "12345678", "12345678")
        assertEquals("Invalid email format", ShadowToast.getTextOfLatestToast())
        // Seven characters is rejected, while the eight-character password in the other test is
        // accepted.
        submit(email, "1234567", "1234567")
        assertEquals("ពាក្យ\u200bសម្ងាត់\u200bត្រូវ\u200bតែ\u200bមាន 8 តួអក្សរ ឬ\u200bច្រើន\u200bជាង\u200bនេះ។", ShadowToast.getTextOfLatestToast())
        submit(email, "12345678", "12345679")
        assertEquals("ពាក្យសម្ងាត់មិនត្រូវគ្នាទេ។", ShadowToast.getTextOfLatestToast())
        // None of the three rejected forms signed anyone in or wrote a user document.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(userDocs(email).isEmpty())

        // an email that already has an account: the sign-up fails and no second user is added
        val taken = signedInUser(0)
        // signedInUser also signs the new account in, so this returns to a signed-out state before
        // the duplicate sign-up.
        FirebaseAuth.getInstance().signOut()
        submit(taken, "12345678", "12345678")
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast())
        // Still only the document that signedInUser added.
        assertEquals(1, userDocs(taken).size)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun showPasswordUnmasksAndMasks() {
        val password = activity.findViewById<EditText>(R.id.editTextPassword)
        val box = activity.findViewById<CheckBox>(R.id.checkBoxShowPassword)
        box.performClick()
        // A null transformation shows the password as plain text; the second click restores
        // masking.
        assertNull(password.transformationMethod)
        box.performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
    }
}
