/*
 * Runs a redeem-code screen backed by Firestore: on creation it caches every document of the
 * redeemCodes collection, and a button press checks the typed code against that cache, re-reads
 * its status and durationInDay, marks it "Y" and adds the duration to the signed-in user's time
 * field. Each step is an asynchronous Firestore call that starts the next one from its success
 * listener, so the progress dialog shown on the press is dismissed at the end of the chain or on a
 * failure. The field time carries the duration from checkIdRedeem to setTime. Entity.remainingTime
 * is the shared balance: setTime raises it, startCountDown lowers it each second and
 * updateTimeExit writes it back every two minutes.
 */
package com.velvaren.baccaratai

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.velvaren.baccaratai.flow.s02_main_page.DashboardActivity

class MainActivity : AppCompatActivity() {
    private lateinit var editTextRedeemCode: EditText
    private lateinit var buttonRedeem: Button
    private lateinit var btnBack: Button
    /**
     * Set only by startTask and read by stopTask, so calling stopTask before startTask throws
     * because this lateinit property is still unset.
     */
    private lateinit var runnable: Runnable

    private var sharedPreferences: SharedPreferences? = null

    private var countDownTimer: CountDownTimer? = null

    internal lateinit var progressDialog: ProgressDialog

    /**
     * Holds durationInDay of the most recently checked code. checkIdRedeem stores it and setTime
     * adds it to the user's time, so it stays 0 until a code has been checked.
     */
    private var time: Long = 0

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity, which is the main thread.
     */
    private val handler = Handler()

    /**
     * Every parameter has a default, which gives Firestore's toObject the no-argument constructor
     * it needs to build the class.
     */
    data class RedeemCode(
        val code: String = "",
        val status: String = "",
        val durationInDay: Long = 0
    )

    /**
     * Filled asynchronously by getRedeemCode with every code in the collection, whatever its
     * status. Until that query returns, the list is empty and every redeem attempt is rejected.
     */
    val redeemCodes = mutableListOf<RedeemItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main) // ใช้ XML Layout ที่สร้างไว้

        progressDialog = ProgressDialog(this);
        progressDialog.setMessage("Loading...")
        progressDialog.setCancelable(false)
        editTextRedeemCode = findViewById(R.id.editTextRedeemCode)
        buttonRedeem = findViewById(R.id.buttonRedeem)
        btnBack = findViewById(R.id.btnBack)

        // ตั้งค่าการคลิกที่ปุ่ม
        buttonRedeem.setOnClickListener {
            // The dialog is not cancelable, so it stays up until one of the later listeners in the
            // chain dismisses it.
            progressDialog.show()
            val redeemCode = editTextRedeemCode.text.toString()
            redeemCode(redeemCode)
        }

        // Runs once per creation, so codes added to the collection afterwards are not in the cache
        // until the activity is created again.
        getRedeemCode()

        btnBack.setOnClickListener {
            // Starts DashboardActivity without finishing this one, then applies the fade
            // animations to that transition.
            val intent = Intent(this, DashboardActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Schedules updateTimeExit every 120000 ms (two minutes). The first run comes after one full
     * delay, not immediately, and each run reposts itself, so it repeats until stopTask removes
     * it. A second call leaves the first runnable posted while runnable points to the new one.
     */
    fun startTask() {
        runnable = object : Runnable {
            override fun run() {
                println("Task is running every 2 minutes")
                updateTimeExit()
                handler.postDelayed(this, 120000)
            }
        }
        handler.postDelayed(runnable, 120000)
    }

    fun stopTask() {
        handler.removeCallbacks(runnable)
    }

    /**
     * Each document is mapped through RedeemCode, and only code and status are kept; durationInDay
     * is read again later in checkIdRedeem. A failure only prints, leaving the list empty.
     */
    private fun getRedeemCode() {
        val db = Firebase.firestore
        db.collection("redeemCodes")
            .get()
            .addOnSuccessListener { documents ->
                for (document in documents) {
                    // แปลงข้อมูล Firestore เป็น Object
                    val redeemCode = document.toObject(RedeemCode::class.java)

                    // เพิ่ม RedeemCode และสถานะ status ลงใน MutableList
                    redeemCodes.add(RedeemItem(redeemCode.code, redeemCode.status));
                }
            }
            .addOnFailureListener { e ->
                println("เกิดข้อผิดพลาดในการดึงข้อมูล: $e")
            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The match uses exact string equality against the cached list, which only proves the code
     * exists. Whether it is still unused is decided by the status check in checkIdRedeem.
     */
    fun redeemCode(code: String) {
        val matchingRedeemItem = redeemCodes.find { it.code == code }
        if (matchingRedeemItem != null) {
            println("Redeem Code ถูกต้อง!")
            checkIdRedeem(code)
        } else {
            progressDialog.dismiss()
            println("รหัส Redeem Code ไม่ถูกต้องหรือได้ถูกใช้งานไปแล้ว")
            Toast.makeText(this, "លេខកូដប្រើប្រាស់មិនត្រឹមត្រូវ ឬត្រូវបានប្រើប្រាស់រួចហើយ", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Queries the collection again so that status and duration come from the server rather than
     * the cache. Status "N" continues to findDocumentID, any other value ends with the rejection
     * toast, and a missing status only dismisses the dialog. If several documents share the code,
     * each one runs this check and may start its own findDocumentID.
     */
    private fun checkIdRedeem(code: String) {
        val db = Firebase.firestore
        // ค้นหาเอกสารที่มี Redeem Code ตรงกับที่ระบุ
        db.collection("redeemCodes")
            .whereEqualTo("code", code)
            .get()
            .addOnSuccessListener { documents ->
                // ตรวจสอบว่าพบเอกสารที่ตรงกับที่ค้นหา
                for (document in documents) {
                    // ดึงค่าของฟิลด์ status
                    val isRedeemed = document.getString("status")
                    val timeToPlay = document.getLong("durationInDay")
                    // time is overwritten for each matching document, so the value from the last
                    // one read is the one setTime later uses.
                    time = timeToPlay!!
                    Log.e("duke","time "+time)
                    if (isRedeemed != null) {
                        if(isRedeemed == "N"){
                            findDocumentID(code)
                        }else{
                            progressDialog.dismiss()
                            Toast.makeText(this, "លេខកូដប្រើប្រាស់មិនត្រឹមត្រូវ ឬត្រូវបានប្រើប្រាស់រួចហើយ", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        progressDialog.dismiss()
                    }
                }

            }
            .addOnFailureListener { e ->
                progressDialog.dismiss()
                println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $e")
            }


    }
    /**
     * Reads the time field of the user document with the given email into Entity.remainingTime.
     * When that value is above zero, it starts both the per-second countdown and the two-minute
     * save task.
     */
    private fun getTimeToPlay(email: String) {
        val db = Firebase.firestore
        db.collection("user")
            .whereEqualTo("email", email)
            .get()
            .addOnSuccessListener { documents ->
                for (document in documents) {
                    val timeToPlay = document.getLong("time")
                    println("timeToPlay  :   "+timeToPlay)
                    Entity.remainingTime = timeToPlay!!
                    if(Entity.remainingTime > 0){
                        startCountDown(Entity.remainingTime)
                        startTask()
                    }

                }
            }
            .addOnFailureListener { e ->
                println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $e")
            }
    }
    /**
     * Looks the code up a third time to get document IDs, then reads each document by ID and
     * writes it back whole with set, changing only status to "Y". setTime runs only after that
     * write succeeds, so a code is marked used before time is granted.
     */
    private fun findDocumentID(code: String){
        val db = Firebase.firestore
        // ค้นหาเอกสารที่ตรงกับ code ที่ถูกต้อง
        db.collection("redeemCodes")
            .whereEqualTo("code", code)
            .get()
            .addOnSuccessListener { result ->
                // ตรวจสอบว่าพบเอกสารที่ตรงกับ code หรือไม่
                for (document in result) {
                    // ใช้ ID ของเอกสารในการอัปเดตข้อมูล
                    val documentId = document.id
                    val redeemCodeRef = db.collection("redeemCodes").document(documentId)

                    // อ่านข้อมูลจากเอกสารก่อนอัปเดต
                    redeemCodeRef.get().addOnSuccessListener { documentSnapshot ->
                        if (documentSnapshot.exists()) {
                            val data = documentSnapshot.data
                            if (data != null) {
                                // data is the snapshot's map with every existing field, so set
                                // keeps code and durationInDay unchanged.
                                data["status"] = "Y" // อัปเดต status ให้เป็น "Y"
                                // อัปเดตเอกสาร
                                redeemCodeRef.set(data).addOnSuccessListener {
                                    progressDialog.dismiss()
                                    println("อัปเดต isRedeemed เป็น true สำเร็จ")
                                    setTime()
                                }.addOnFailureListener { e ->
                                    progressDialog.dismiss()
                                    println("เกิดข้อผิดพลาดในการอัปเดต: $e")
                                }
                            }
                        } else {
                            progressDialog.dismiss()
                            println("ไม่พบเอกสารที่ต้องการอัปเดต")
                        }
                    }.addOnFailureListener { e ->
                        progressDialog.dismiss()
                        println("เกิดข้อผิดพลาดในการดึงข้อมูล: $e")
                    }
                }
            }
            .addOnFailureListener { e ->
                progressDialog.dismiss()
                println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $e")
            }
    }

    /**
     * Finds the user document by the signed-in user's email and writes Entity.remainingTime plus
     * time into its time field. The value is added as read, with no unit conversion: a balance of
     * 5000 and a code duration of 7 store 5007. Entity.remainingTime is updated only after the
     * write succeeds.
     */
    internal fun setTime(){
        val db = Firebase.firestore
        val firebaseAuth = FirebaseAuth.getInstance()
        val user = firebaseAuth.currentUser
        // ค้นหาเอกสารที่ตรงกับ email ของผู้ใช้
        db.collection("user")
            .whereEqualTo("email", user!!.email)
            .get()
            .addOnSuccessListener { result ->
                // ตรวจสอบว่าพบเอกสารที่ตรงกับ email หรือไม่
                for (document in result) {
                    // ใช้ ID ของเอกสารในการอัปเดตข้อมูล
                    val documentId = document.id
                    val timeUp = Entity.remainingTime + time
                    db.collection("user")
                        .document(documentId)
                        .update("time", timeUp) // เปลี่ยนค่าของ field "time"
                        .addOnSuccessListener {
                            println("เพิ่มเวลา เรียบร้อย")
                            Entity.remainingTime = timeUp
                            progressDialog.dismiss()
                            Toast.makeText(this, "\u179b\u1794\u1793\u17d2\u1790\u17c2\u1798\u1798\u17c9\u17c4\u1784\u17d4 \u179a\u17bd\u1785\u179a\u17b6\u179b\u17cb\u17d4", Toast.LENGTH_SHORT).show()
                        }
                        .addOnFailureListener { e ->
                            progressDialog.dismiss()
                            println("เกิดข้อผิดพลาดในการอัปเดต Redeem Code: $e")
                        }

                }
            }
            .addOnFailureListener { e ->
                progressDialog.dismiss()
                println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $e")
            }
    }

    /**
     * Writes the in-memory Entity.remainingTime to the user's time field, overwriting whatever is
     * stored there. Failures only print, and the next scheduled run writes again regardless.
     */
    private fun updateTimeExit(){
        val db = Firebase.firestore
        val firebaseAuth = FirebaseAuth.getInstance()
        val user = firebaseAuth.currentUser
        // ค้นหาเอกสารที่ตรงกับ email ของผู้ใช้
        db.collection("user")
            .whereEqualTo("email", user!!.email)
            .get()
            .addOnSuccessListener { result ->
                // ตรวจสอบว่าพบเอกสารที่ตรงกับ email หรือไม่
                for (document in result) {
                    // ใช้ ID ของเอกสารในการอัปเดตข้อมูล
                    val documentId = document.id
                    db.collection("user")
                        .document(documentId)
                        .update("time", Entity.remainingTime) // เปลี่ยนค่าของ field "time"
                        .addOnSuccessListener {
                            println("เพิ่มเวลา เรียบร้อย")
                        }
                        .addOnFailureListener { e ->
                            println("เกิดข้อผิดพลาดในการอัปเดต Redeem Code: $e")
                        }

                }
            }
            .addOnFailureListener { e ->
                println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $e")
            }

    }

    override fun onStop() {
        println("onStop")
        super.onStop()
    }

    /**
     * Counts down from the given milliseconds with a one-second interval and stores each remaining
     * value in Entity.remainingTime, so updateTimeExit saves the current balance. The breakdown
     * divides step by step: 90061000 ms gives 90061 s, 1501 min and 25 h, printed as 1 day, 1 hour
     * and 1 minute.
     */
    private fun startCountDown(milliseconds: Long) {
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Entity.remainingTime = millisUntilFinished
                Log.e("duke",Entity.remainingTime.toString())
                val seconds = Entity.remainingTime / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24
                val remainingHours = hours % 24
                val remainingMinutes = minutes % 60
                println("เวลาทั้งหมด: $days วัน $remainingHours ชั่วโมง $remainingMinutes นาที")


            }

            // Nothing runs at zero, so Entity.remainingTime keeps the value from the final tick.
            override fun onFinish() {

            }
        }.start()
    }
}
