/*
 * Signs a user in with email and password through Firebase Authentication and opens the dashboard
 * on success. onCreate wires the login button, which runs validateCredentials first and calls
 * Firebase only when it returns the literal string "true". Any other return is an error message
 * that has already been shown as a toast. After wiring the button, onCreate checks for a user who
 * is already signed in and, if there is one, goes straight to the dashboard. clickRegister opens
 * LoginActivity and keeps this screen on the back stack.
 */
package com.velvaren.baccaratai

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.velvaren.baccaratai.flow.s02_main_page.DashboardActivity

class LoginActivity2 : AppCompatActivity() {
    private lateinit var auth: FirebaseAuth;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login2)
        auth = FirebaseAuth.getInstance()
        val editTextEmail = findViewById<EditText>(R.id.editTextEmail)
        val editTextPassword = findViewById<EditText>(R.id.editTextPassword)
        val buttonLogin = findViewById<Button>(R.id.buttonLogin)

        buttonLogin.setOnClickListener {
            val email = editTextEmail.text.toString()
            val password = editTextPassword.text.toString()
            if (validateCredentials(email, password) == "true") {

                // Passing this activity ties the listener to its lifecycle, so Firebase drops the
                // callback once the activity stops.
                auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this) {
                    if (it.isSuccessful) {
                        // Sign in success
                        Toast.makeText(this, "ចូលបានជោគជ័យ", Toast.LENGTH_SHORT).show()
                        val intent = Intent(this, DashboardActivity::class.java)
                        startActivity(intent)
                        // Finishing removes the login screen, so Back from the dashboard does not
                        // return here.
                        finish()
                    } else {
                        // If sign in fails, display a message to the user.
                        Toast.makeText(this, "ការចូលបានបរាជ័យ", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // This check runs after the button is wired, so a user who is already signed in skips the
        // form.
        val currentUser = auth.currentUser

        if (currentUser != null) {
            // ผู้ใช้ลงชื่อเข้าใช้แล้ว
            Log.e("duke", "ถ้าผู้ใช้ล็อกอินอยู่แล้ว")
            val intent = Intent(
                this,
                DashboardActivity::class.java
            )
            startActivity(intent)
            finish()

        } else {
            // ผู้ใช้ไม่ได้ลงชื่อเข้าใช้
            Log.e("duke", "ถ้าผู้ใช้ยังไม่ได้ล็อกอิน")
        }
    }

    fun validateCredentials(email: String, password: String): String {
        if (email.isEmpty() || !isValidEmail(email)) {
            val str = "Invalid email format"
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
            return str
        }
        if (password.isEmpty()) {
            val str = "Invalid password format"
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
            return str
        }
        return "true"
    }

    fun isValidEmail(email: String): Boolean {
        val emailRegex = """^[A-Za-z](.*)([@]{1})(.{1,})(\.)(.{1,})"""
        return email.matches(Regex(emailRegex))
    }

    /**
     * Requires at least eight characters, no whitespace, a digit, a lowercase and an uppercase
     * letter, and one of @#$%^&+=!.
     */
    fun isValidPassword(password: String): Boolean {
        val passwordRegex =
            """^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#${'$'}%^&+=!])(?=\S+${'$'}).{8,}${'$'}"""
        return password.matches(Regex(passwordRegex))
    }

    override fun onStop() {
        super.onStop()
    }

    fun clickRegister(view : View){
        // The current activity is not finished, so Back returns to this login screen.
        val intent = Intent(this@LoginActivity2, LoginActivity::class.java)
        startActivity(intent)
    }
}
