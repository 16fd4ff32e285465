/*
 * Shows the signed-in user's remaining play time and sends them to the lobby, login,
 * code-generation and contact screens. Each time the screen resumes, it reads the user's "time"
 * value in milliseconds from the Firestore "user" collection, matched by email. It stores that
 * value in Entity.remainingTime and starts a one-second CountDownTimer, which keeps that shared
 * value and the day, hour and minute labels up to date. Alongside the timer, a Handler runnable
 * writes Entity.remainingTime back to the same document once a minute. onStop and onDestroy cancel
 * both, and the play buttons open a lobby only while Entity.remainingTime is positive.
 */
package com.velvaren.baccaratai.flow.s02_main_page

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.velvaren.baccaratai.Entity
import com.velvaren.baccaratai.LoginActivity
import com.velvaren.baccaratai.MainActivity
import com.velvaren.baccaratai.R
import com.velvaren.baccaratai.RedeemItem
import com.velvaren.baccaratai.flow.s03_choose_room.LobbyActivity
import com.velvaren.baccaratai.flow.s03_choose_room.LobbyActivitySA
import com.onesignal.OneSignal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardActivity : AppCompatActivity() {

    var recyclerView: RecyclerView? = null
    val redeemCodes = mutableListOf<RedeemItem>()

     /**
      * These are derived from Entity.remainingTime on each tick. They start at 0, so onCreate
      * shows zeros until the first tick arrives.
      */
     var days = 0L
     var remainingHours = 0L
     var remainingMinutes = 0L

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread for an activity field, so the save runnable runs on the main thread.
     */
    private val handler = Handler()
    /**
     * Only startTask sets this. stopTask relies on it being set whenever countDownTimer is, which
     * holds because getTimeToPlay calls startCountDown right before startTask.
     */
    private lateinit var runnable: Runnable
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var textViewDays :TextView
    private lateinit var textViewHours:TextView
    private lateinit var textViewMinutes:TextView

    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        textViewDays  = findViewById(R.id.textViewDays)
        textViewHours = findViewById(R.id.textViewHours)
        textViewMinutes = findViewById(R.id.textViewMinutes)

        textViewDays.setText("ពេលវេលាសរុប: $days ថ្ងៃ")
        textViewHours.setText("$remainingHours ម៉ោង")
        textViewMinutes.setText("$remainingMinutes នាទី")

        // OneSignal Initialization
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID)

        // requestPermission will show the native Android notification permission prompt.
        CoroutineScope(Dispatchers.IO).launch {
            // This runs in a coroutine on the IO dispatcher so that onCreate returns without
            // waiting for the permission prompt.
            OneSignal.Notifications.requestPermission(true)
        }
    }
    override fun onResume() {
        // Time is reloaded on every resume, so after onStop has cancelled the timers, the
        // countdown restarts from the last saved value, which can be up to one minute old. A
        // signed-in user is required, because currentUser!! throws when there is none.
        val firebaseAuth =  FirebaseAuth.getInstance()
        val currentUser: FirebaseUser? = firebaseAuth.currentUser
        getRedeemCode()
        getTimeToPlay(email = currentUser!!.email.toString())
        super.onResume()
    }
    fun clickPlay(view: View?) {

        // Entity.remainingTime is shared with the countdown. Until the Firestore read returns, it
        // holds whatever value was set earlier.
        if (Entity.remainingTime > 0) {
            val intent = Intent(this, LobbyActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }else{
            Toast.makeText(this,"មិនអាចលេងបានទេ ត្រូវតែបន្ថែមម៉ោង",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Queries user documents by email, and each match overwrites Entity.remainingTime. Only a
     * positive value restarts the countdown and the minute save; zero or less leaves them not
     * restarted.
     */
    private fun getTimeToPlay(email : String) {

        Firebase.firestore
            .collection("user")
            .whereEqualTo("email",email) // Filter results based on the "email"
            .get()
            .addOnSuccessListener(this) { documents ->
                for (document in documents) {
                    // Access the document data here
                    val timeToPlay = document.getLong("time")
                    System.out.println("timeToPlay  :   ${timeToPlay}")
                    // If a matching document has no "time" field, timeToPlay is null and !!
                    // throws.
                    Entity.remainingTime = timeToPlay!!
                    if (Entity.remainingTime > 0){
                        // Cancels any earlier timer and runnable first, so a second matching
                        // document or a repeated resume does not leave two of each running.
                        stopTask()
                         startCountDown(Entity.remainingTime)
                        startTask()
                    }
                }
            }
            .addOnFailureListener { e ->
                // Handle failures
                System.out.println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $e")
            }

    }

    /**
     * Looks up the user's document by email again and writes the current Entity.remainingTime into
     * its "time" field. startTask calls this every minute so that progress is kept after the
     * activity stops.
     */
    private fun updateTimeExit(){
        val db = Firebase.firestore
        val firebaseAuth = FirebaseAuth.getInstance()
        val currentUser: FirebaseUser? = firebaseAuth.currentUser

        val colRef = db.collection("user")
        colRef
            .whereEqualTo("email", currentUser!!.email) // Filter based on the "email" field
            .get()
            .addOnSuccessListener { documents ->
                for (document in documents) {
                    // Get the document ID (which acts as primary id)
                    val documentId = document.id


                    // Update the "time" field for the document just fetched
                    db.collection("user").document(documentId)
                        .update("time", Entity.remainingTime)
                        .addOnSuccessListener {
                            // Document successfully updated
                            System.out.println("เพิ่มเวลา เรียบร้อย")
                        }
                        .addOnFailureListener { e ->
                            // Error occurred while updating the document
                            System.out.println("เกิดข้อผิดพลาดในการอัปเดต Redeem Code: $e")
                        }
                }
            }
            .addOnFailureListener { e ->
                // Handle failures
                System.out.println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $e")
            }

    }

    /**
     * The runnable first runs after 60,000 ms and then reposts itself every 60,000 ms until
     * stopTask removes it.
     */
    fun startTask() {
        // Creates a Runnable task that will be run every minute
        runnable = object : Runnable {
            override fun run() {
                println("Task is running every 2 minutes")
                // Save the remaining time to Firestore
                updateTimeExit()
                // Schedule the next execution of the task
                handler.postDelayed(this, 60000) // 60000 milliseconds = 1 minute
            }
        }

        // Start the task
        handler.postDelayed(runnable, 60000) // First run after one minute
    }

    fun stopTask() {
        // Stop the task
        if (this::countDownTimer.isInitialized){
            countDownTimer.cancel()
            handler.removeCallbacks(runnable)
        }

    }
    
    /**
     * Ticks every 1000 ms. Each tick writes the remaining time into Entity.remainingTime, which
     * clickPlay, clickPlaySA and updateTimeExit read.
     */
    private fun startCountDown(milliseconds: Long) {

         countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Entity.remainingTime = millisUntilFinished
                Log.e("duke",Entity.remainingTime.toString())
                // For example, 90,061,000 ms gives 90,061 s, 1,501 min and 25 h, so days is 1,
                // remainingHours is 1 and remainingMinutes is 1.
                val seconds = Entity.remainingTime / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                days = hours / 24
                remainingHours = hours % 24
                remainingMinutes = minutes % 60

                System.out.println("ពេលវេលាសរុប: $days วัน $remainingHours ชั่วโมง $remainingMinutes นาที")

                textViewDays.setText("ពេលវេលាសរុប: $days ថ្ងៃ")
                textViewHours.setText("$remainingHours ម៉ោង")
                textViewMinutes.setText("$remainingMinutes នាទី")
            }

            // Nothing happens when the timer reaches zero, so Entity.remainingTime keeps the last
            // tick's value.
            override fun onFinish() {
            }
        }
        countDownTimer.start()
    }
    override fun onStop() {
        // Stops the countdown and the minute save while the screen is not visible; onResume starts
        // them again through getTimeToPlay.
        stopTask()
        super.onStop()

    }

    override fun onDestroy() {
        stopTask()
        super.onDestroy()
    }
    /**
     * Reads every document in "redeemCodes", maps each one through MainActivity.RedeemCode, and
     * appends its code and status to redeemCodes.
     */
    private fun getRedeemCode() {

        Firebase.firestore
            .collection("redeemCodes")
            .get()
            .addOnSuccessListener { documents ->
                for (document in documents) {
                    // Convert the document to your custom object
                    val redeemCode = document.toObject(MainActivity.RedeemCode::class.java)
                    redeemCodes.add(RedeemItem(code = redeemCode.code, status = redeemCode.status))
                }
            }
            .addOnFailureListener { e ->
                // Handle failures
                System.out.println("เกิดข้อผิดพลาดในการดึงข้อมูล: $e")
            }

    }



    fun clickRegister(view: View?) {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun clickContact(view: View?) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/contact"))
        startActivity(browserIntent)
    }

    fun clickHow2Play(view: View?) {
        val intent = Intent(this,DashboardActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun clickGenerateCode(view: View) {
        val intent = Intent(this,MainActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun clickPlaySA(view: View) {
        // Uses the same remaining-time gate as clickPlay but opens LobbyActivitySA instead.
        if (Entity.remainingTime > 0) {
            val intent = Intent(this, LobbyActivitySA::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }else{
            Toast.makeText(this,"មិនអាចលេងបានទេ ត្រូវតែបន្ថែមម៉ោង", Toast.LENGTH_SHORT).show()
        }
    }
}
