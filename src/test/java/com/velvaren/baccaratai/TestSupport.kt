package com.velvaren.baccaratai

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Runs the main looper until [done] holds, waiting for other threads (timers, HTTP) in between. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs the main-looper tasks that are due; done() is checked after each pass.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Checked after done(), so a condition met right at the deadline still passes; otherwise
        // throws "timed out".
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Creates and signs in an account of its own, with a `user` document holding [time] ms. */
fun signedInUser(time: Long): String {
    val email = "u${UUID.randomUUID().toString().take(8)}@mail.test"
    // "password1" is the password the sign-in tests type.
    FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "password1")
    FirebaseFirestore.getInstance().collection("user").add(mapOf("email" to email, "time" to time))
    Entity.remainingTime = time
    return email
}

fun userTime(email: String): Long? {
    val docs = FirebaseFirestore.getInstance().collection("user").whereEqualTo("email", email).get().result
    // single() throws unless exactly one user document has this email.
    return docs.single().getLong("time")
}
