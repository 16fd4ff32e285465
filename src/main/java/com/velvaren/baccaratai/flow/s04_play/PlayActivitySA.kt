/*
 * Shows one baccarat table's record string with a pattern-based suggestion, a hit-rate percentage
 * and streak counts, and keeps a per-user play-time countdown in sync with Firestore. A
 * java.util.Timer fires RemindTask every 5000 ms, and RemindTask runs getFromApi on the main
 * thread. When the fetched record string for the chosen index has grown, setData replays it from
 * scratch one character at a time through calculate and fomularCal, which share the results, hist,
 * win, totalFomular and lose fields. Separately, onResume reads the stored "time" from Firestore
 * and starts a CountDownTimer that keeps Entity.remainingTime current, while a Handler loop writes
 * that value back every minute. onStop and onDestroy cancel both loops, and onRestart recreates
 * the cancelled Timer.
 */
package com.velvaren.baccaratai.flow.s04_play

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.velvaren.baccaratai.Entity
import com.velvaren.baccaratai.Model.HistModel
import com.velvaren.baccaratai.R
import com.velvaren.baccaratai.flow.s03_choose_room.LobbyActivitySA
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class PlayActivitySA : AppCompatActivity() {

    /**
     * Assigned only in startCountDown; stopTask checks isInitialized before cancelling, so calling
     * stopTask before any countdown has started does nothing.
     */
    private lateinit var countDownTimer: CountDownTimer

    var mResult: ImageView? = null
    var mPos1: ImageView? = null
    var mPos2: ImageView? = null
    var mPos3: ImageView? = null
    var mPos4: ImageView? = null
    var mPos5: ImageView? = null
    var mPos6: ImageView? = null
    var recyclerView: RecyclerView? = null
    var recyclerViewHistory: RecyclerView? = null
    var tvLose: TextView? = null

    var tvNamedRoom: TextView? = null
    var tvPercent: TextView? = null


    var tvStackWin1: TextView? = null
    var tvStackWin2: TextView? = null
    var tvStackWin3: TextView? = null
    var tvStackWin4: TextView? = null

    var tvTime: TextView? = null
    var service: TableService? = null

    /**
     * Count of four-record pattern hits found by fomularCal during one replay; setData resets it
     * to 0.
     */
    var win: Double = 0.0
    /**
     * Count of records for which calculate produced a P or B suggestion; it is the divisor of the
     * displayed percentage.
     */
    var totalFomular: Double = 0.0
    /**
     * The current replay's records as one-character strings in arrival order; MyReAdapterSA is
     * built on this list.
     */
    var results = ArrayList<String>()
    var arrStackWin = ArrayList<String>()
    var arrayPercent = ArrayList<Int>()
    /**
     * History entries rebuilt on each replay; getFromApi passes this same list to AdapterHistSA
     * before setData fills it.
     */
    var hist = ArrayList<HistModel>()


    /**
     * Current attempt within a cycle of four, between 1 and 4 after each fomularCal call: a hit or
     * a fifth miss sets it back to 1.
     */
    var lose: Int = 1
    /**
     * Number of completed four-miss cycles in the current replay.
     */
    var stackLose: Int = 0
    var stackLoseAll: Int = 0
    var nameRoom: String? = ""

    /**
     * Length of the record string from the previous response; a rebuild happens only when the new
     * length exceeds it.
     */
    var sizeLast:Int = 0

    private var stackWin1: Int = 0
    private var stackWin2: Int = 0
    private var stackWin3: Int = 0
    private var stackWin4: Int = 0
    private var stackWin5: Int = 0
    /**
     * Recreated in onCreate and onRestart because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    var timer: Timer?=null
    private var adapterHistory: AdapterHistSA?=null
    private var pos: Int = 0

    /**
     * The no-argument constructor binds to the looper of the thread creating the activity, the
     * main thread, so the runnable posted from startTask runs there.
     */
    private val handler = Handler()
    private lateinit var runnable: Runnable

    inner class Datum {
        var tableId: Int? = null
        var tableName: String? = null
        var status: String? = null
        var dealerName: String? = null
        var cards: String? = null
        var remaining: Int? = null
        var records: String? = null
    }

    override fun onDestroy() {
        // Both callbacks cancel the polling Timer and the countdown and write-back loop, so
        // neither keeps running while the activity is stopped.
        timer!!.cancel()
        stopTask()
        super.onDestroy()
    }

    override fun onStop() {
        timer!!.cancel()
        stopTask()
        super.onStop()
    }

    /**
     * onRestart follows onStop, whose cancel leaves the old Timer unusable, so a fresh one starts
     * with an immediate first poll and a 5000 ms period.
     */
    override fun onRestart() {
        super.onRestart()
        timer = Timer()
        timer!!.scheduleAtFixedRate(RemindTask(), 0, 5000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_sa)
        recyclerView = findViewById(R.id.list_view)
        recyclerViewHistory = findViewById(R.id.recycleViewHistory)
        mResult = findViewById(R.id.img_result)
        tvLose = findViewById(R.id.tvLose)
        tvPercent = findViewById(R.id.tvPercent)
        tvStackWin1 = findViewById(R.id.tvWin1)
        tvStackWin2 = findViewById(R.id.tvWin2)
        tvStackWin3 = findViewById(R.id.tvWin3)
        tvStackWin4 = findViewById(R.id.tvWin4)


        tvNamedRoom = findViewById(R.id.tv_detail_name)
        // Selects which entry of the API list this screen follows; if the extra is absent, 1 is
        // used, which is the second entry.
        pos = getIntent().getIntExtra("position", 1)
        nameRoom = getIntent().getStringExtra("name")
        if (tvNamedRoom != null) {
            tvNamedRoom!!.text = "$nameRoom"
        }
        // The base URL comes from the baccaratai.backend.url system property when that property is
        // set, and getMenu_sa.php is resolved against it.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("baccaratai.backend.url", "https://backend.example/api-bac/database/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        service = retrofit.create(TableService::class.java)
        timer = Timer()
        // A delay of 0 starts the first fetch right away; later fetches follow every 5000 ms on
        // the Timer's own thread.
        timer!!.scheduleAtFixedRate(RemindTask(), 0, 5000);

        textViewDays = findViewById(R.id.textViewDays)
        textViewHours = findViewById(R.id.textViewHours)
        textViewMinutes = findViewById(R.id.textViewMinutes)

        // Until a countdown tick runs, days, remainingHours and remainingMinutes still hold their
        // initial 0.
        textViewDays.text = "ពេលវេលាសរុប: "+days+ " ថ្ងៃ"
        textViewHours.text = "$remainingHours ម៉ោង"
        textViewMinutes.text = "$remainingMinutes នាទី"

    }
    lateinit var textViewDays: TextView
    lateinit var textViewHours: TextView
    lateinit var textViewMinutes: TextView

    /**
     * Finds every user document whose "email" matches and copies its "time" value into
     * Entity.remainingTime; if that value is positive, it restarts the countdown and the
     * minute-by-minute write-back. stopTask runs first so that a repeated onResume does not leave
     * two countdowns or two handler loops running.
     */
    private fun getTimeToPlay(email: String){
        val db = Firebase.firestore
        val userRef = db.collection("user")
        val query = userRef.whereEqualTo("email", email)
        val task = query.get()
        task.addOnSuccessListener(this) { documents ->
            for (document in documents) {
              val  timeToPlay =   document.getLong("time")
                println("timeToPlay  :   "+timeToPlay)
                Entity.remainingTime = timeToPlay!!
                if (Entity.remainingTime > 0){
                    stopTask()
                    startCountDown(Entity.remainingTime)
                    startTask()
                }
            }
        }.addOnFailureListener { exception ->
            println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $exception")
        }
    }
    /**
     * Set on each countdown tick and read in onCreate: whole days, the hours left after whole days
     * (0–23) and the minutes left after whole hours (0–59).
     */
    var days = 0L
    var remainingHours = 0L
    var remainingMinutes = 0L
    /**
     * Writes the current Entity.remainingTime into the "time" field of every user document
     * matching the signed-in user's email, so the remaining play time is kept after the screen is
     * left; it needs a signed-in user because currentUser is dereferenced with !!.
     */
    private fun updateTimeExit() {

        val db = FirebaseFirestore.getInstance()
        val currentUser = FirebaseAuth.getInstance().currentUser!!
        val userRef = db.collection("user")
        val query = userRef.whereEqualTo("email", currentUser.email)
        val task = query.get()
        task.addOnSuccessListener { documents ->
            for (document in documents) {
                val docId = document.id
                val userDocRef = db.collection("user").document(docId)
                val updateTask = userDocRef.update("time", Entity.remainingTime)
                updateTask.addOnSuccessListener {
                    println("เพิ่มเวลา เรียบร้อย")
                }.addOnFailureListener { exception ->
                    println("เกิดข้อผิดพลาดในการอัปเดต Redeem Code: $exception")
                }
            }
        }.addOnFailureListener { exception ->
            println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: $exception")
        }
    }

    /**
     * Runs updateTimeExit 60000 ms from now and every 60000 ms after that, because the runnable
     * reposts itself; it replaces the runnable field, so stopTask removes only the most recently
     * started loop.
     */
    fun startTask() {
        runnable = object : Runnable {
            override fun run() {
                println("Task is running every 2 minutes")
                updateTimeExit()

                // Reposting at the end of run is what makes the task repeat; removing the callback
                // in stopTask breaks the chain.
                handler.postDelayed(this, 60000)
            }

        }
        handler.postDelayed(runnable, 60000)
    }

    /**
     * The isInitialized check also guards runnable: startCountDown is called only in
     * getTimeToPlay, directly followed by startTask, so once countDownTimer exists, runnable does
     * too.
     */
    fun stopTask() {
        if (this::countDownTimer.isInitialized){
            countDownTimer.cancel()
            handler.removeCallbacks(runnable)
        }

    }
    /**
     * Counts down from the given milliseconds in 1000 ms ticks; each tick stores the remaining
     * time in Entity.remainingTime so that updateTimeExit writes the latest value, and onFinish
     * does nothing.
     */
    private fun startCountDown(milliseconds: Long) {

        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                Entity.remainingTime = millisUntilFinished
                Log.e("duke",   Entity.remainingTime.toString())

                // คำนวนเรียบร้อยเพื่อแสดงผล
                val seconds = Entity.remainingTime / 1000
                // Integer division truncates at each step: 90,061,000 ms gives 90061 s, 1501 min
                // and 25 h, so days = 1, remainingHours = 1 and remainingMinutes = 1.
                val minutes = seconds / 60
                val hours = minutes / 60
                days = hours / 24
                remainingHours = hours % 24
                remainingMinutes = minutes % 60

                println("ពេលវេលាសរុប: ${days} วัน ${remainingHours} ชั่วโมง ${remainingMinutes} นาที")
                textViewDays.text = "ពេលវេលាសរុប: "+days+ " ថ្ងៃ"
                textViewHours.text = "$remainingHours ម៉ោង"
                textViewMinutes.text = "$remainingMinutes នាទី"
            }

            override fun onFinish() {

            }
        }
        countDownTimer.start()


    }
    /**
     * Runs on the Timer's background thread, so it hands getFromApi to the main thread, where the
     * views it changes may be touched.
     */
    inner class RemindTask : TimerTask() {
        override   public fun run() {
            runOnUiThread {
                getFromApi()
            }
        }
    }
    class Contributor {
        var status: String? = null
        var data: List<Datum>? = null

    }

    /**
     * tables() fetches getMenu_sa.php, and Gson parses the body as a list of
     * LobbyActivitySA.TableData.
     */
    interface TableService {
        @GET("getMenu_sa.php")
        fun tables(): Call<List<LobbyActivitySA.TableData>>
    }

/**
 * The request is asynchronous; on Android, Retrofit delivers onResponse on the main thread, which
 * is where both RecyclerViews are updated.
 */
private fun getFromApi(){
   val call = service!!.tables()
    call.enqueue(object : Callback<List<LobbyActivitySA.TableData>> {
        override fun onResponse(call: Call<List<LobbyActivitySA.TableData>>, response: Response<List<LobbyActivitySA.TableData>>) {
            // A missing body or a list shorter than pos + 1 ends the callback early and leaves
            // sizeLast unchanged.
            val table = response.body()?.getOrNull(pos) ?: return
            val sizeCurrent = table.records.length
            arrayPercent.clear()

            // Only growth triggers a rebuild. With sizeLast 30, a 31-character string rebuilds and
            // a repeat of 31 does nothing; a drop to 5 only lowers sizeLast, so a later
            // 6-character string rebuilds.
            if (sizeCurrent > sizeLast) {
                // hist is cleared before the adapter is built on it because setData replays the
                // whole record string and adds every history entry again.
                hist.clear()
                var sumPercentAverage = 0.0
                for (sumPercent in arrayPercent){
                    sumPercentAverage += sumPercent
                }

                adapterHistory = AdapterHistSA(hist, this@PlayActivitySA)
                recyclerViewHistory!!.adapter = adapterHistory
                // One column, vertical, with reverseLayout true, which places item 0 at the
                // bottom.
                val mLayoutManager: GridLayoutManager =
                    GridLayoutManager(applicationContext, 1, GridLayoutManager.VERTICAL, true)
                mLayoutManager.scrollToPosition(hist.size - 1)
                recyclerViewHistory!!.layoutManager = mLayoutManager
                setData(table.records)

            }
            sizeLast = sizeCurrent
        }


        override fun onFailure(call: Call<List<LobbyActivitySA.TableData>>, t: Throwable) {
            Log.d("onResponse: ", "onFailure: ${t.message}")
        }
    })
}

    /**
     * updateTimeExit is sent before getTimeToPlay reads the stored value; both are asynchronous
     * Firestore calls, and both need a signed-in user.
     */
    override fun onResume() {
        updateTimeExit()
        // ดึงอีเมลของผู้ใช้ที่ล็อกอินอยู่
        val currentUser = FirebaseAuth.getInstance().currentUser!!
        getTimeToPlay(currentUser.email.toString())

        super.onResume()
    }

    private fun setData(records: String) {


        // Every field that the replay accumulates is reset, so the outcome depends only on the
        // records string and not on earlier responses.
        results.clear()
        arrStackWin.clear()
        totalFomular = 0.0
        win = 0.0
        lose = 1
        stackLose = 0

        // Each character is one hand, matched case-insensitively against "p", "b" and "t"; both
        // checks see the list as it stands after that hand, so the final image and counters
        // reflect the whole string.
        for (r in records.toCharArray()) {
            results.add(r.toString())
            calculate()
            fomularCal()
        }
        Log.d(TAG, " WIN " + win)
        Log.d(TAG, "Total " + totalFomular)
        Log.d(TAG, " Stack " + lose + "/" + 4)
        Log.d(TAG, " Stack Lose " + stackLose)




        this.tvLose!!.text = "$lose/4 ពេលវេលា"
        // Wins over predictions as a whole percent, plus 20. Win 3 and totalFomular 6 give 50,
        // shown as "70 %". With both at 0 the division gives NaN, whose toInt() is 0, so "20 %" is
        // shown.
        val percentAverage = (win / totalFomular * 100).toInt()
        this.tvPercent!!.text = "${percentAverage + 20} %"
        // Only a positive base percentage is appended to arrayPercent.
        if (percentAverage>0)
        this.arrayPercent.add((percentAverage + 20))


        val adapter = MyReAdapterSA(results)
        recyclerView!!.adapter = adapter
        // Six rows laid out horizontally, so results fill column by column, scrolled to the last
        // record.
        val mLayoutManager = GridLayoutManager(applicationContext, 6, GridLayoutManager.HORIZONTAL, false)
        mLayoutManager.scrollToPosition(results.size - 1)
        recyclerView!!.layoutManager = mLayoutManager
    }

    // Picks the suggested side from the last three records
    private fun calculate() {
        // Runs only from the fifth record on. The eight branches cover every combination of "p"
        // and "b" in the last three records, read newest first. Each such record adds 1 to
        // totalFomular and shows the player or banker image; for example, newest "b", then "b",
        // then "p" gives the player image. A "t" or any other character among those three, or
        // fewer than five records, shows the waiter image.
        if (results.size > 4)
            if (results[results.size - 1].equals("p", true) && results[results.size - 2].equals(
                    "p",
                    true
                ) && results[results.size - 3].equals("p", true)
            ) {
                Log.d(TAG, "Result: P")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.player)
            } else if (results[results.size - 1].equals("b", true) && results[results.size - 2].equals(
                    "b",
                    true
                ) && results[results.size - 3].equals("p", true)
            ) {
                Log.d(TAG, "Result: P")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.player)
            } else if (results[results.size - 1].equals("b", true) && results[results.size - 2].equals(
                    "b",
                    true
                ) && results[results.size - 3].equals("b", true)
            ) {
                Log.d(TAG, "Result: B")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.banker)
            } else if (results[results.size - 1].equals("p", true) && results[results.size - 2].equals(
                    "b",
                    true
                ) && results[results.size - 3].equals("b", true)
            ) {
                Log.d(TAG, "Result: B")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.banker)
            } else if (results[results.size - 1].equals("p", true) && results[results.size - 2].equals(
                    "p",
                    true
                ) && results[results.size - 3].equals("b", true)
            ) {
                Log.d(TAG, "Result: B")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.banker)
            } else if (results[results.size - 1].equals("b", true) && results[results.size - 2].equals(
                    "p",
                    true
                ) && results[results.size - 3].equals("b", true)
            ) {
                Log.d(TAG, "Result: P")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.player)

            } else if (results[results.size - 1].equals("p", true) && results[results.size - 2].equals(
                    "b",
                    true
                ) && results[results.size - 3].equals("p", true)
            ) {
                Log.d(TAG, "Result: B")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.banker)
            } else if (results[results.size - 1].equals("b", true) && results[results.size - 2].equals(
                    "p",
                    true
                ) && results[results.size - 3].equals("p", true)
            ) {
                Log.d(TAG, "Result: P")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.player)
            } else {
                Log.d(TAG, "Result: W")
                mResult!!.setImageResource(R.drawable.waiter)
            }
        else if (results.size <= 0) {
            Log.d(TAG, "Result: W")
            mResult!!.setImageResource(R.drawable.waiter)
        } else {
            Log.d(TAG, "Result: W")
            mResult!!.setImageResource(R.drawable.waiter)
        }

    }

    // Counts wins on four-record patterns and tracks the losing streak
    @SuppressLint("SetTextI18n")
    private fun fomularCal() {

        // Runs only from the sixth record on and reads the last four records, newest first. Eight
        // of the sixteen "p"/"b" combinations are hits (pppp, pbbp, bbbb, bpbb, bppb, pbpb, bpbp,
        // pbpp): a hit raises win, records a true HistModel whose detail is the current attempt as
        // "lose/4", and sets lose back to 1. A "t" among the four counts as neither a hit nor a
        // miss; every other case is a miss.
        if (results.size > 5)
            if (results[results.size - 1].equals("p", true) && results[results.size - 2].equals(
                    "p",
                    true
                ) && results[results.size - 3].equals("p", true) && results[results.size - 4].equals("p", true)
            ) {
                win++
                val h = HistModel()
                h.answer = true
                h.detail = "$lose/4"
                hist.add(h)
                lose = 1
            } else if (results[results.size - 1].equals("p", true) && results[results.size - 2].equals(
                    "b",
                    true
                ) && results[results.size - 3].equals("b", true)
                && results[results.size - 4].equals("p", true)
            ) {
                win++
                val h = HistModel()
                h.answer = true
                h.detail = "$lose/4"
                hist.add(h)
                lose = 1
            } else if (results[results.size - 1].equals("b", true) && results[results.size - 2].equals(
                    "b",
                    true
                ) && results[results.size - 3].equals("b", true)
                && results[results.size - 4].equals("b", true)
            ) {
                win++
                val h = HistModel()
                h.answer = true
                h.detail = "$lose/4"
                hist.add(h)
                lose = 1
            } else if (results[results.size - 1].equals("b", true) && results[results.size - 2].equals(
                    "p",
                    true
                ) && results[results.size - 3].equals("b", true)
                && results[results.size - 4].equals("b", true)
            ) {
                win++
                val h = HistModel()
                h.answer = true
                h.detail = "$lose/4"
                hist.add(h)
                lose = 1
            } else if (results[results.size - 1].equals("b", true) && results[results.size - 2].equals(
                    "p",
                    true
                ) && results[results.size - 3].equals("p", true)
                && results[results.size - 4].equals("b", true)
            ) {
                win++
                val h = HistModel()
                h.answer = true
                h.detail = "$lose/4"
                hist.add(h)
                lose = 1
            } else if (results[results.size - 1].equals("p", true) && results[results.size - 2].equals(
                    "b",
                    true
                ) && results[results.size - 3].equals("p", true) && results[results.size - 4].equals("b", true)

            ) {
                win++
                val h = HistModel()
                h.answer = true
                h.detail = "$lose/4"
                hist.add(h)
                lose = 1
            } else if (results[results.size - 1].equals("b", true) && results[results.size - 2].equals(
                    "p",
                    true
                ) && results[results.size - 3].equals("b", true) && results[results.size - 4].equals("p", true)

            ) {
                win++
                val h = HistModel()
                h.answer = true
                h.detail = "$lose/4"
                hist.add(h)
                lose = 1
            } else if (results[results.size - 1].equals("p", true) && results[results.size - 2].equals(
                    "b",
                    true
                ) && results[results.size - 3].equals("p", true) && results[results.size - 4].equals("p", true)

            ) {
                win++
                val h = HistModel()
                h.answer = true
                h.detail = "$lose/4"
                hist.add(h)
                lose = 1
            } else if (results[results.size - 2].equals(
                    "t",
                    true
                ) || results[results.size - 3].equals("t", true) || results[results.size - 4].equals(
                    "t",
                    true
                ) || results[results.size - 1].equals("t", true)
            ) {

            } else {
                // Starting from lose 1, four misses in a row reach 5, which adds a false "4/4"
                // entry, sets lose back to 1 and increments stackLose. A hit after three misses is
                // stored as "4/4" with answer true.
                lose++
                if (lose >= 5) {
                    val h = HistModel()
                    h.answer = false
                    h.detail = "4/4"
                    hist.add(h)

                    lose = 1
                    stackLose++
                }
            }
        // The totals are recounted from the whole hist list on every call. "4/4" entries count
        // toward stackWin4 only when answer is true, and every false entry counts toward
        // stackLoseAll.
        stackWin1 = 0
        stackWin2 = 0
        stackWin3 = 0
        stackWin4 = 0
        stackLoseAll = 0
        for (i in hist){
          if (!i.answer)
              stackLoseAll++
            if (i.detail.equals("1/4", true))
                stackWin1++
            else if (i.detail.equals("2/4", true))
                stackWin2++
            else if (i.detail.equals("3/4", true))
                stackWin3++
            else if (i.detail.equals("4/4", true) && i.answer)
                stackWin4++


        }
        tvStackWin1!!.text = "$stackWin1 ពេលវេលា"
        tvStackWin2!!.text = "$stackWin2 ពេលវេលា"
        tvStackWin3!!.text = "$stackWin3 ពេលវេលា"
        tvStackWin4!!.text = "$stackWin4 ពេលវេលា"

    }


    companion object {
        private const val TAG = "DUKE"
    }
}
