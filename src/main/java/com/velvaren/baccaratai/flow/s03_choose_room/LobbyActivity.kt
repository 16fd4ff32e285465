/*
 * Polls a table list every second and ranks the tables by a percentage worked out from each
 * table's record string, while keeping a per-user play-time countdown in step with Firestore. A
 * java.util.Timer fires each second and moves to the UI thread to issue a Retrofit call. Each
 * response is scored table by table through setData, calculate and fomularCal, then turned into
 * sorted DataRoom rows for the adapter. Separately, onResume writes Entity.remainingTime to the
 * user's Firestore documents and reads the stored time back; a positive value starts a
 * CountDownTimer that updates that value and the three time views each second, while a Handler
 * writes it back every minute. onStop and onDestroy cancel the Timer and stop both, and onRestart
 * starts a fresh Timer because a cancelled one cannot be rescheduled.
 */
package com.velvaren.baccaratai.flow.s03_choose_room

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.velvaren.baccaratai.Contract
import com.velvaren.baccaratai.Entity
import com.velvaren.baccaratai.Model.DataRoom
import com.velvaren.baccaratai.Model.HistModel
import com.velvaren.baccaratai.R
import com.velvaren.baccaratai.flow.s04_play.AdapterHist
import com.velvaren.baccaratai.flow.s04_play.PlayActivity
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * onClick implements Contract, and the Adapter is given this activity as its second argument.
 */
class LobbyActivity : AppCompatActivity(), Contract {
    /**
     * A new Timer is created in onCreate and onRestart, and it is cancelled in onStop and
     * onDestroy, which both dereference it with !!.
     */
    var timer: Timer? = null
    private lateinit var recyclerViews: RecyclerView
    /**
     * Only startCountDown assigns this, and stopTask checks isInitialized before cancelling it.
     */
    private lateinit var countDownTimer: CountDownTimer

    var recyclerViewHistory: RecyclerView? = null
    private var adapterHistory: AdapterHist? = null
    private var recyclerViewState: Parcelable? = null
    var mPos1: ImageView? = null
    var mPos2: ImageView? = null
    var mPos3: ImageView? = null
    var mPos4: ImageView? = null
    var mPos5: ImageView? = null
    var mPos6: ImageView? = null
    var mResult: ImageView? = null

    var tvStackWin1: TextView? = null
    var tvStackWin2: TextView? = null
    var tvStackWin3: TextView? = null
    var tvStackWin4: TextView? = null
    var tvTime: TextView? = null
    var tvLose: TextView? = null
    var tvPercent: TextView? = null
    private var stackWin1 = 0
    private var stackWin2 = 0
    private var stackWin3 = 0
    private var stackWin4 = 0
    private var stackWin5 = 0
    /**
     * Counts how many times fomularCal logged a run of four misses for the current table, and
     * setData resets it.
     */
    var stackLose = 0
    var stackLoseAll = 0
    var service: TableService? = null
    private var adapter: Adapter? = null
    /**
     * This list backs the adapter, so it must stay the same object. Both onCreate and onResume
     * build the adapter over it.
     */
    var rooms = ArrayList<DataRoom>()
    var arrStackWin = ArrayList<String>()
    /**
     * Holds the current table's history of single-character results. setData adds one character
     * per step, so calculate and fomularCal always inspect the newest entries at the end.
     */
    var arrAllHitory = ArrayList<String>()
    /**
     * setData fills this with one ModelRoom per table in response order, and getFromApi then reads
     * it to build rooms.
     */
    var arrayPercent = ArrayList<ModelRoom>()
    /**
     * fomularCal appends to this outcome log, and setData never clears it, so it keeps growing
     * across tables and polls.
     */
    var hist = ArrayList<HistModel>()
    var sizeLast = 0
    /**
     * Miss counter that starts at 1. fomularCal raises it on each tie-free window with no match
     * and resets it to 1 on a match or when it reaches 5. setData does not reset it, so its value
     * carries from one table into the next.
     */
    var lose = 1
    /**
     * Denominator of the percentage: the number of steps at which the last three results were each
     * p or b.
     */
    var totalFomular = 0.0
    /**
     * Numerator of the percentage: the number of steps at which the last four results matched one
     * of fomularCal's patterns.
     */
    var win = 0.0

    companion object {
        private const val TAG = "DUKE"
    }

    /**
     * Gson fills the fields from JSON keys of the same names, and getFromApi reads table_id and
     * records.
     */
    inner class TableData(
        var table_id: Int,
        @JvmField var records: String,
        var cards: String,
    ) {


    }

    class Contributor {
        var status: String? = null
        var data: List<Datum>? = null

    }

    inner class Datum {
        var table_id: Int? = null
        var dealerName: String? = null
        var records: String? = null
        var cards: String? = null
        var table_name: String? = null
        var status: String? = null
        var remaining: Int? = null
    }


    /**
     * Retrofit resolves the path against the base URL set in onCreate, and the Gson converter
     * parses the body into a list of TableData.
     */
    interface TableService {

        @GET("getMenu_se.php")
        fun tables(): Call<List<TableData>?>

    }

    /**
     * Per-table score built by setData: nameTable is the table id as text, and status is the
     * percentage plus 20.
     */
    class ModelRoom {
        var nameTable: String? = null
        var status: Int? = null
    }

    override fun onDestroy() {
        timer!!.cancel()
        stopTask()
        super.onDestroy()
    }

    /**
     * onStop runs before onDestroy, so both cancel calls can run on one instance. Timer.cancel has
     * no effect after its first call.
     */
    override fun onStop() {
        timer!!.cancel()
        stopTask()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // A cancelled java.util.Timer cannot take new tasks, so a new one is made. The first poll
        // runs at once and then every 1000 ms.
        timer = Timer()
        timer!!.scheduleAtFixedRate(RemindTask(), 0, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lobby)
        recyclerViews = findViewById(R.id.list_view)
        val layoutManager = GridLayoutManager(applicationContext, 1, GridLayout.VERTICAL, false)
        recyclerViews.setLayoutManager(layoutManager)
        adapter = Adapter(rooms, this, applicationContext)
        recyclerViews.setAdapter(adapter)
        // A system property can replace the base URL, and Retrofit requires the URL to end with a
        // slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("baccaratai.tables.url", "https://tables-api.example/api-bac/database/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        service = retrofit.create(TableService::class.java)
        timer = Timer()
        timer!!.scheduleAtFixedRate(RemindTask(), 0, 1000)

        textViewDays = findViewById(R.id.textViewDays);
        textViewHours = findViewById(R.id.textViewHours);
        textViewMinutes = findViewById(R.id.textViewMinutes);
        // days, remainingHours and remainingMinutes are still 0 here, so the views show zero until
        // the first countdown tick.
        textViewDays.setText("ពេលវេលាសរុប: " + days + " ថ្ងៃ")
        textViewHours.setText(remainingHours.toString() + " ម៉ោង")
        textViewMinutes.setText(remainingMinutes.toString() + " នាទី")

    }

    override fun onClick(name: String, value: String, position: Int) {

        // Passes the row's position and name on to PlayActivity.
        val i2 = Intent(this, PlayActivity::class.java)
        i2.putExtra("position", position)
        i2.putExtra("name", name)

        startActivity(i2)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    override fun onResume() {
        super.onResume()
        // The layout manager and adapter are rebuilt on every resume over the same rooms list.
        val layoutManager = GridLayoutManager(applicationContext, 1, GridLayout.VERTICAL, false)
        recyclerViews.setLayoutManager(layoutManager)
        adapter = Adapter(rooms, this, applicationContext)
        recyclerViews.setAdapter(adapter)
        // The current Entity.remainingTime is written before getTimeToPlay reads the stored time
        // back. Both calls are asynchronous Firestore tasks.
        updateTimeExit()
        // ดึงอีเมล์ปัจจุบัน
        val user = FirebaseAuth.getInstance().currentUser!!
        // ดึงเวลาที่ต้องใช้จาก Firebase โดยใช้อีเมล์ปัจจุบัน
        getTimeToPlay(user.email.toString())
    }

    /**
     * Copies the time field of each user document with this email into Entity.remainingTime, and
     * the !! throws if that field is absent. A positive value stops any running countdown and
     * minute task and starts new ones from that value. With several matching documents each one
     * restarts them, so the last one processed wins. The listener is scoped to this activity, so
     * it is dropped when the activity stops.
     */
    private fun getTimeToPlay(email: String) {
        val db = Firebase.firestore

        val collectionRef = db.collection("user")
        val query = collectionRef.whereEqualTo("email", email)
        query.get()
            .addOnSuccessListener(this) { querySnapshot ->
                for (document in querySnapshot) {
                    // พบคนค้นหา
                    val timeToPlay = document.getLong("time")
                    println("timeToPlay  :   $timeToPlay")
                    Entity.remainingTime = timeToPlay!!
                    // When the stored time is 0 or less nothing is stopped, so a countdown that is
                    // already running keeps going.
                    if (Entity.remainingTime > 0){
                        stopTask()
                        startCountDown(Entity.remainingTime)
                        startTask()
                    }
                }
            }
            .addOnFailureListener { exception ->
                // เกิดข้อผิดพลาดในการค้นหา
                println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $exception")
            }
    }

    /**
     * Writes Entity.remainingTime into the time field of every user document carrying the
     * signed-in email. It runs on resume and once a minute from startTask.
     */
    private fun updateTimeExit() {
        val db = Firebase.firestore
        val user = FirebaseAuth.getInstance().currentUser!!
        val emailToFind = user.email // ค้นหาเอกสารทั้งหมดที่มีอีเมล์เดียวกัน
        val collectionRef = db.collection("user")
        val query = collectionRef.whereEqualTo("email", emailToFind)
        query.get()
            .addOnSuccessListener { querySnapshot ->
                for (document in querySnapshot) {
                    // พบเอกสารที่มีอีเมล์เดียวกัน
                    val documentId = document.id
                    val targetDocRef = db.collection("user").document(documentId)
                    val updateTask = targetDocRef.update("time", Entity.remainingTime)
                    updateTask.addOnSuccessListener {
                        // การอัปเดตเสร็จสมบูรณ์
                        println("เพิ่มเวลา เรียบร้อย")
                    }.addOnFailureListener { exception ->
                        // เกิดข้อผิดพลาดในการอัปเดต
                        println("เกิดข้อผิดพลาดในการอัปเดต Redeem Code: $exception")
                    }
                }
            }
            .addOnFailureListener { exception ->
                // เกิดข้อผิดพลาดในการค้นหา
                println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $exception")
            }
    }


    /**
     * Handler() with no Looper argument binds to the thread that creates the activity, so the
     * runnable runs on the main thread.
     */
    private val handler = Handler()
    private lateinit var runnable: Runnable

    /**
     * The first run waits 60,000 ms, and each run then reposts itself for another 60,000 ms. The
     * write therefore repeats once a minute until stopTask removes the callback.
     */
    fun startTask() {
        runnable = object : Runnable {
            override fun run() {
                println("Task is running every 2 minutes")
                updateTimeExit()
                handler.postDelayed(this, 60000) // ทำซ้ำหลังจาก 1 นาที
            }
        }

        handler.postDelayed(runnable, 1 * 60 * 1000)
    }

    /**
     * The check is on countDownTimer because runnable is set only by startTask. getTimeToPlay
     * calls startTask right after startCountDown, so once countDownTimer exists, runnable exists
     * as well.
     */
    fun stopTask() {
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            handler.removeCallbacks(runnable)
        }

    }

    /**
     * Recomputed from Entity.remainingTime on each tick; onCreate shows them before any tick.
     */
    var days: Long = 0
    var remainingHours: Long = 0
    var remainingMinutes: Long = 0
    internal lateinit var textViewDays: TextView
    internal lateinit var textViewHours: TextView
    internal lateinit var textViewMinutes: TextView
    /**
     * Ticks once a second from the given total in milliseconds. Each tick stores the remaining
     * time in Entity.remainingTime, so updateTimeExit writes the latest value.
     */
    private fun startCountDown(milliseconds: Long) {
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Entity.remainingTime = millisUntilFinished
                Log.e("duke", Entity.remainingTime.toString())
                // Integer division drops partial units. For example, 90,061,000 ms gives 90,061 s,
                // then 1,501 min, then 25 h, so the views show 1 day, 1 hour and 1 minute.
                val totalSeconds = Entity.remainingTime / 1000
                val totalMinutes = totalSeconds / 60
                val totalHours = totalMinutes / 60
                days = totalHours / 24
                remainingHours = totalHours % 24
                remainingMinutes = totalMinutes % 60
                println("ពេលវេលាសរុប: ${days} วัน ${remainingHours} ชั่วโมง ${remainingMinutes} นาที")
                textViewDays.setText("ពេលវេលាសរុប: " + days + " ថ្ងៃ")
                textViewHours.setText(remainingHours.toString() + " ម៉ោង")
                textViewMinutes.setText(remainingMinutes.toString() + " នាទី")

            }

            // Nothing is written here, so Entity.remainingTime and the views keep the values from
            // the last tick rather than 0.
            override fun onFinish() {
                // CountDownTimer ได้หยุดทำงานหลังจากที่ครบเวลา
            }
        }

        // เริ่มต้น CountDownTimer
        countDownTimer.start()
    }

    private inner class RemindTask : TimerTask() {
        override fun run() {
            // TimerTask runs on the Timer's own thread. getFromApi clears and refills rooms, which
            // the adapter reads, so it is handed to the UI thread.
            runOnUiThread { getFromApi() }
        }
    }

    /**
     * Retrofit's enqueue runs the request off the UI thread and delivers its callbacks on
     * Android's main thread. That is why onResponse can change rooms and the adapter directly.
     */
    private fun getFromApi() {

        val call = service!!.tables()
        call.enqueue(object : Callback<List<TableData>?> {
            override fun onResponse(call: Call<List<TableData>?>, response: Response<List<TableData>?>) {
                // Retrofit gives a null body for an unsuccessful response, which leaves the rows as
                // they were.
                val tables = response.body() ?: return
                // rooms is the same list the adapter was built with. It is cleared and refilled in
                // place so the adapter sees the new rows.
                rooms.clear()
                arrayPercent.clear()
                // setData adds one ModelRoom per table, in response order.
                for (table in tables) {
                    setData(table.records, table.table_id.toString())
                }
                // tableIndex records the position in response order. It is set before sorting, so
                // after the sort it need not match the row's place in rooms.
                var i:Int = 0
                for ( data in arrayPercent){
                    var room =  DataRoom()
                    room.tableIndex = i
                    room.name ="បន្ទប់ : ${data.nameTable}"
                    // value holds status as decimal text, which the sort parses back with toInt.
                    room.value ="${data.status}"
                    rooms.add(room)
                    i++
                }
                // sort in place, descending by value, so the adapter's list is the one sorted
                Collections.sort(rooms) { o1, o2 -> o2.value.toInt().compareTo(o1.value.toInt()) }
                adapter!!.notifyDataSetChanged()

            }

            // A failed call only logs, so rooms keeps the previous poll's rows.
            override fun onFailure(call: Call<List<TableData>?>, t: Throwable) {
                Log.d(TAG, "onFailure: ${t.message}")
            }
        })
    }


    /**
     * Clears the per-table counters, then replays records one character at a time, so calculate
     * and fomularCal see every prefix of the history. For example, "bpbpbp" raises totalFomular at
     * lengths 5 and 6 and raises win once, for pbpb at length 6. That gives an answer of 50 and a
     * status of 70.
     */
    private fun setData(records: String, nameTable: String) {
        Log.d(TAG, "setData: $nameTable")
        arrStackWin.clear()
        arrAllHitory.clear()
        totalFomular = 0.0
        win = 0.0

        val cha = records.toCharArray()

        stackWin1 = 0
        stackWin2 = 0
        stackWin3 = 0
        stackWin4 = 0
        stackLoseAll = 0
        stackLose = 0
        for (c in cha) {
            arrAllHitory.add(c.toString())

            calculate()
            fomularCal()
        }
        // win can only rise in a step where calculate also raised totalFomular, so answer lies
        // between 0 and 100. With fewer than five characters both are 0, 0.0/0.0 is NaN, and toInt
        // turns NaN into 0.
        val answer = win / totalFomular * 100

        val lastPercentToShow = answer.toInt()

        var room = ModelRoom()
        room.nameTable = nameTable
        // status therefore ranges from 20 to 120.
        room.status = lastPercentToShow + 20
        arrayPercent.add(room)

    }

    /**
     * Its eight branches cover every mix of p and b in the last three entries. It adds one
     * whenever those three are each p or b, ignoring case, and does nothing if any of them is
     * another character. It needs at least five entries, so the first four characters never count.
     */
    private fun calculate() {
        if (arrAllHitory.size > 4) {
            if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "p") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "p"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "p")
            ) {

                totalFomular = totalFomular + 1

            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "b") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "b"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "p")
            ) {
                totalFomular = totalFomular + 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "b") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "b"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "b")
            ) {
                totalFomular = totalFomular + 1

            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "p") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "b"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "b")
            ) {
                totalFomular = totalFomular + 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "p") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "p"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "b")
            ) {
                totalFomular = totalFomular + 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "b") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "p"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "b")
            ) {
                totalFomular = totalFomular + 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "p") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "b"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "p")
            ) {
                totalFomular = totalFomular + 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "b") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "p"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "p")
            ) {
                totalFomular = totalFomular + 1
            }
        }
    }


    /**
     * Needs at least six entries. When the last four match one of the eight listed p/b patterns,
     * it counts a win, logs "$lose/4" and resets lose. Any other window with no t among the last
     * four raises lose, and on the fourth such miss it logs a "4/4" loss, resets lose and adds one
     * to stackLose.
     */
    private fun fomularCal() {
        if (arrAllHitory.size > 5) {
            if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "p") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "p"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "p")
                && getValueHis(arrAllHitory, arrAllHitory.size - 4, "p")
            ) {

                win = win + 1
                val hisT = HistModel()
                hisT.answer = true
                hisT.detail = "$lose/4"
                hist.add(hisT)
                lose = 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "p") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "b"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "b")
                && getValueHis(arrAllHitory, arrAllHitory.size - 4, "p")
            ) {

                win = win + 1
                val hisT = HistModel()
                hisT.answer = true
                hisT.detail = "$lose/4"
                hist.add(hisT)
                lose = 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "b") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "b"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "b")
                && getValueHis(arrAllHitory, arrAllHitory.size - 4, "b")
            ) {

                win = win + 1
                val hisT = HistModel()
                hisT.answer = true
                hisT.detail = "$lose/4"
                hist.add(hisT)
                lose = 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "b") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "p"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "b")
                && getValueHis(arrAllHitory, arrAllHitory.size - 4, "b")
            ) {

                win = win + 1
                val hisT = HistModel()
                hisT.answer = true
                hisT.detail = "$lose/4"
                hist.add(hisT)
                lose = 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "b") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "p"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "p")
                && getValueHis(arrAllHitory, arrAllHitory.size - 4, "b")
            ) {

                win = win + 1
                val hisT = HistModel()
                hisT.answer = true
                hisT.detail = "$lose/4"
                hist.add(hisT)
                lose = 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "p") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "b"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "p")
                && getValueHis(arrAllHitory, arrAllHitory.size - 4, "b")
            ) {

                win = win + 1
                val hisT = HistModel()
                hisT.answer = true
                hisT.detail = "$lose/4"
                hist.add(hisT)
                lose = 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "b") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "p"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "b")
                && getValueHis(arrAllHitory, arrAllHitory.size - 4, "p")
            ) {

                win = win + 1
                val hisT = HistModel()
                hisT.answer = true
                hisT.detail = "$lose/4"
                hist.add(hisT)
                lose = 1
            } else if (getValueHis(arrAllHitory, arrAllHitory.size - 1, "p") && getValueHis(
                    arrAllHitory,
                    arrAllHitory.size - 2,
                    "b"
                ) &&
                getValueHis(arrAllHitory, arrAllHitory.size - 3, "p")
                && getValueHis(arrAllHitory, arrAllHitory.size - 4, "p")
            ) {

                win = win + 1
                val hisT = HistModel()
                hisT.answer = true
                hisT.detail = "$lose/4"
                hist.add(hisT)
                lose = 1
            } else if ( !getValueHis(arrAllHitory, arrAllHitory.size-2, "t")
                && !getValueHis(arrAllHitory, arrAllHitory.size -3, "t")
                && !getValueHis(arrAllHitory, arrAllHitory.size -4, "t")
                && !getValueHis(arrAllHitory, arrAllHitory.size -1, "t")) {
                lose++
                if (lose >= 5) {
                    val hisT = HistModel()
                    hisT.answer = false
                    hisT.detail = "4/4"
                    hist.add(hisT)
                    lose = 1
                    stackLose++
                }
            }
        }
    }


    /**
     * Compares one history entry, ignoring case. The size checks in the callers keep p at 2 or
     * more, so it stays within bounds.
     */
    private fun getValueHis(hist: ArrayList<String>, p: Int, value: String?): Boolean {
        return hist[p].equals(value, ignoreCase = true)
    }
}
