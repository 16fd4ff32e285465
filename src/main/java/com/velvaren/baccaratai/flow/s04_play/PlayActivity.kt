/*
 * Shows one live baccarat table's record string and a pattern-based pick, and runs a play-time
 * countdown that is stored in Firestore. A java.util.Timer fires every 5000 ms, hops to the UI
 * thread and fetches the table list through TableService. When the chosen table's record string
 * has grown, setData replays it one character at a time, calling calculate and then fomularCal
 * after each one; together they rebuild the result image, the win and loss history and the stack
 * counts. Separately, onResume reads the user's remaining time, starts a one-second CountDownTimer
 * that writes Entity.remainingTime, and starts a Handler loop that saves that value back every 60
 * 000 ms. onStop cancels both loops, onRestart recreates the poll timer, and onResume restarts the
 * countdown when time remains.
 */
package com.velvaren.baccaratai.flow.s04_play

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.velvaren.baccaratai.Entity
import com.velvaren.baccaratai.Model.HistModel
import com.velvaren.baccaratai.R
import com.velvaren.baccaratai.flow.s03_choose_room.LobbyActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.util.Timer
import java.util.TimerTask

class PlayActivity : AppCompatActivity() {

    /**
     * Grid of single records, rebuilt by setData with a new adapter on every redraw.
     */
    var recyclerView: RecyclerView? = null
    var service: TableService? = null
    var timer: Timer? = null
    /**
     * One-letter strings of the records being replayed. calculate and fomularCal read its tail, so
     * it must hold exactly the prefix replayed so far.
     */
    var results = ArrayList<String>()
    var arrStackWin = ArrayList<String>()
    var mPos1: ImageView? = null
    var mPos2: ImageView? = null
    var mPos3: ImageView? = null
    var mPos4: ImageView? = null
    var mPos5: ImageView? = null
    var mPos6: ImageView? = null
    var mResult: ImageView? = null
    var tvLose: TextView? = null
    var tvPercent: TextView? = null
    var tvStackWin1: TextView? = null
    var tvStackWin2: TextView? = null
    var tvStackWin3: TextView? = null
    var tvStackWin4: TextView? = null
    var tvNamedRoom: TextView? = null
    var recyclerViewHistory: RecyclerView? = null
    /**
     * Number of scored predictions whose next record matched; fomularCal increments it.
     */
    var win = 0.0
    /**
     * Cleared on every response before setData may append one displayed percentage, so it holds at
     * most one value.
     */
    var arrayPercent = ArrayList<Int>()
    /**
     * Number of predictions made. calculate adds 1 whenever the last three records are all P or B,
     * and this count is the denominator of the shown percentage.
     */
    var totalFomular = 0.0
    /**
     * Win and loss entries built by fomularCal. Wins carry their try number as "n/4"; losses are
     * always "4/4" with answer set to false.
     */
    var hist = ArrayList<HistModel>()
    /**
     * Try number within the current cycle, from 1 to 4. A miss raises it, and a hit or a completed
     * losing cycle resets it to 1.
     */
    var lose = 1
    /**
     * Wins per try number. fomularCal recounts them from hist on each call and shows them in the
     * four labels.
     */
    private var stackWin1 = 0
    private var stackWin2 = 0
    private var stackWin3 = 0
    private var stackWin4 = 0
    private var stackWin5 = 0
    /**
     * Number of completed losing cycles in the current replay; setData resets it.
     */
    var stackLose = 0
    /**
     * Number of loss entries in hist, recounted on each fomularCal call.
     */
    var stackLoseAll = 0
    /**
     * Length of the record string at the previous response. The views are redrawn only when the
     * new length is larger, but the new length is always stored, so a shorter string redraws again
     * once it grows past its own length.
     */
    var sizeLast = 0
    var nameRoom: String? = ""
    /**
     * Index into the table list returned by the service; the intent extra defaults to 1.
     */
    private var pos: Int = 0
    var tvTime: TextView? = null
    private lateinit var textViewDays: TextView
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var textViewHours: TextView
    private lateinit var textViewMinutes: TextView
    /**
     * Split of the remaining time, rewritten on each countdown tick and shown in the three time
     * labels.
     */
    var days: Long = 0
    var remainingHours: Long = 0
    var remainingMinutes: Long = 0
    private var adapterHistory: AdapterHist? = null
    /**
     * The no-argument Handler binds to the looper of the creating thread, which is the main thread
     * here, so the save loop runs there.
     */
    private val handler = Handler()
    private lateinit var runnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play)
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
        pos = intent.getIntExtra("position", 1)
        nameRoom = intent.getStringExtra("name")
        // Concatenating with an empty string turns a missing name extra into the text null.
        tvNamedRoom?.setText("" + nameRoom)
        // The base URL comes from a system property with a built-in default; Retrofit requires it
        // to end with a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("baccaratai.backend.url", "https://backend.example/api-bac/database/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        service = retrofit.create(TableService::class.java)
        timer = Timer()
        // Zero delay fetches at once; later runs come every 5000 ms on the timer's own background
        // thread.
        timer!!.scheduleAtFixedRate(RemindTask(), 0, 5000)
        textViewDays = findViewById(R.id.textViewDays)
        textViewHours = findViewById(R.id.textViewHours)
        textViewMinutes = findViewById(R.id.textViewMinutes)

        // The fields are still 0 here, so the labels show zero until the first countdown tick.
        textViewDays.text = "ពេលវេលាសរុប: ${days} ថ្ងៃ"
        textViewHours.text = "${remainingHours} ម៉ោង"
        textViewMinutes.text = "${remainingMinutes} នាទី"

    }

    override fun onDestroy() {
        // Timer.cancel does nothing on a timer already cancelled in onStop, so the repeated call
        // changes nothing.
        timer!!.cancel()
        stopTask()
        super.onDestroy()
    }

    override fun onStop() {
        // A cancelled java.util.Timer cannot take new tasks, which is why onRestart builds a fresh
        // one instead of rescheduling this one.
        timer!!.cancel()
        // Stops the countdown and the save loop; Entity.remainingTime keeps the last ticked value.
        stopTask()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        timer = Timer()
        timer!!.scheduleAtFixedRate(RemindTask(), 0, 5000)
    }

    /**
     * Reads the remaining play time for the given email from the user collection. For each
     * matching document with a positive "time", it restarts the countdown and the 60 000 ms save
     * loop from that value; with several matches, the last one processed wins. A document without
     * "time" makes the !! throw.
     */
    private fun getTimeToPlay(email: String) {
        Firebase.firestore.collection("user").whereEqualTo("email", email).get()
            .addOnSuccessListener(this) { documents ->
                for (document in documents) {
                    val timeToPlay = document.getLong("time")
                    println("timeToPlay  :   " + timeToPlay)
                    Entity.remainingTime = timeToPlay!!
                    if (Entity.remainingTime > 0) {
                        // Stopping first keeps an earlier countdown and save loop from running
                        // beside the new ones.
                        stopTask()
                        startCountDown(Entity.remainingTime)
                        startTask()
                    }
                }
            }
            .addOnFailureListener { e ->
                println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: ${e.toString()}")
            }
    }

    /**
     * Writes Entity.remainingTime into the "time" field of every user document whose email matches
     * the signed-in user's, and throws if no user is signed in. Each update completes on its own
     * and only logs its outcome.
     */
    private fun updateTimeExit() {
        val db = Firebase.firestore
        val user = FirebaseAuth.getInstance().currentUser!!
        val myRef = db.collection("user")
        val query = myRef.whereEqualTo("email", user.email)
        val myTask: Task<QuerySnapshot> = query.get()
        // This listener has no activity scope, so the write still happens after the activity
        // stops.
        myTask.addOnSuccessListener { querySnapshot ->
            for (document in querySnapshot) {
                val docId = document.id
                db.collection("user")
                    .document(docId)
                    .update("time", Entity.remainingTime)
                    .addOnSuccessListener {
                        println("เพิ่มเวลา เรียบร้อย")
                    }
                    .addOnFailureListener { e ->
                        println("เกิดข้อผิดพลาดในการอัปเดต Redeem Code: ${e.toString()}")
                    }
            }
        }.addOnFailureListener { e ->
            println("เกิดข้อผิดพลาดในการค้นหา Redeem Code: ${e.toString()}")
        }
    }


    /**
     * Timer callbacks run on a background thread; posting to the UI thread keeps getFromApi and
     * everything it touches on the main thread.
     */
    private inner class RemindTask : TimerTask() {
        override fun run() {
            runOnUiThread { getFromApi() }
        }
    }

    class Contributor {
        var status: String? = null
        var data: List<Datum>? = null
    }

    inner class Datum {
        var tableId: Int? = null
        var tableName: String? = null
        var dealerName: String? = null
        var records: String? = null
        var cards: String? = null
        var remaining: Int? = null
        var status: String? = null
    }

    /**
     * Posts a runnable that saves the remaining time after 60 000 ms and then every 60 000 ms. The
     * field keeps only the latest runnable, and that is the one stopTask removes.
     */
    fun startTask() {
        runnable = object : Runnable {
            override fun run() {
                println("Task is running every 2 minutes")
                updateTimeExit()
                // Reposting from inside run is what makes the loop repeat until its callbacks are
                // removed.
                handler.postDelayed(this, 60 * 1000)
            }
        }
        handler.postDelayed(runnable, 60 * 1000)
    }

    // Method to stop the repeated task
    fun stopTask() {
        // The guard also keeps the lateinit runnable from being read before it exists.
        // getTimeToPlay calls startCountDown and then startTask in the same step, so once
        // countDownTimer is set the runnable is set as well.
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Counts down from the given milliseconds with one tick per 1000 ms. Each tick stores the
     * remaining value in Entity.remainingTime and splits it into days, hours and minutes.
     */
    private fun startCountDown(milliseconds: Long) {
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Update the time remaining variable
                Entity.remainingTime = millisUntilFinished
                Log.e("duke", Entity.remainingTime.toString())
                // Calculate days, hours and minutes remaining
                val seconds = Entity.remainingTime / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                days = hours / 24
                remainingHours = hours % 24
                remainingMinutes = minutes % 60

                // Print the remaining time
                println("ពេលវេលាសរុប: $days วัน $remainingHours ชั่วโมง $remainingMinutes นาที")
                textViewDays.text = "ពេលវេលាសរុប: ${days} ថ្ងៃ"
                textViewHours.text = "${remainingHours} ម៉ោង"
                textViewMinutes.text = "${remainingMinutes} នាទី"
            }

            // Nothing runs at the end, so the labels and Entity.remainingTime keep the last tick's
            // values rather than zero.
            override fun onFinish() {
            }
        }.start()
    }


    override fun onResume() {

        // Requires a signed-in user; the !! throws otherwise. The save is issued before the read,
        // but both Firestore tasks complete independently.
        var user = FirebaseAuth.getInstance().currentUser!!
        updateTimeExit()
        getTimeToPlay(user.email.toString())
        super.onResume()
    }
    /**
     * Retrofit on Android delivers enqueued callbacks on the main thread, so onResponse can update
     * views directly.
     */
    private fun getFromApi() {
        service!!.tables().enqueue(object :
            Callback<List<LobbyActivity.TableData>> {
            override fun onResponse(
                call: Call<List<LobbyActivity.TableData>>,
                response: Response<List<LobbyActivity.TableData>>
            ) {
                // Returns silently when the body is null or holds no table at pos, leaving
                // sizeLast unchanged.
                val table = response.body()?.getOrNull(pos) ?: return
                val sizeCurrent: Int = table.records.length
                arrayPercent.clear()
                if (sizeCurrent > sizeLast) {
                    // hist is emptied because setData replays the whole record string and rebuilds
                    // every history entry from scratch.
                    hist.clear()
                    var sumPercentAverage = 0.0
                    for (s in arrayPercent) {
                        sumPercentAverage += s.toDouble()
                    }
                    adapterHistory = AdapterHist(hist, this@PlayActivity)
                    recyclerViewHistory!!.setAdapter(adapterHistory)
                    // A single column, vertical, with reverse layout so that items stack from the
                    // bottom.
                    val layoutManager: RecyclerView.LayoutManager =
                        GridLayoutManager(
                            getApplicationContext(),
                            1,
                            GridLayoutManager.VERTICAL,
                            true
                        )
                    layoutManager.scrollToPosition(hist.size - 1)
                    recyclerViewHistory!!.setLayoutManager(layoutManager)
                    setData(table.records)
                }
                // Stored after every response that reaches this point, whether or not a redraw
                // happened.
                sizeLast = sizeCurrent
            }

            override fun onFailure(call: Call<List<LobbyActivity.TableData>>, t: Throwable) {
                Log.d("onResponse: ", "onFailure: " + t.message)
            }
        })
    }

    /**
     * Resets all counters, then replays the records one character at a time so that calculate and
     * fomularCal see each prefix in order, as if the records had arrived live. Only the image and
     * counts left after the last character stay on screen.
     */
    private fun setData(records: String) {
        results.clear()
        arrStackWin.clear()

        totalFomular = 0.0
        win = 0.0
        lose = 1
        stackLose = 0
        val ch = records.toCharArray()
        var i = 0
        while (i < ch.size) {
            results.add(ch[i].toString())
            calculate()
            fomularCal()
            i++
        }
        Log.d(TAG, " WIN $win")
        Log.d(TAG, "Total $totalFomular")
        Log.d(TAG, " Stack $lose/4")
        Log.d(TAG, " Stack Lose $stackLose")
        tvLose!!.text = "$lose/4 ពេលវេលា"
        // Example: win 3 and totalFomular 10 give 30.0, which is shown as 50 %. With no
        // predictions, win is also 0, so 0/0 gives NaN, toInt turns it into 0 and the label reads
        // 20 %.
        val percentAverage = win / totalFomular * 100
        val lastPercentToShow = percentAverage.toInt()
        tvPercent!!.text = "${lastPercentToShow + 20} %"
        // A zero percentage is shown but not stored.
        if (lastPercentToShow > 0) {
            arrayPercent.add(lastPercentToShow + 20)
        }
        val adapter = MyReAdapter(results)
        recyclerView!!.adapter = adapter
        // Six rows laid out horizontally, so records fill column by column; scrolling to the last
        // index keeps the newest record in view.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(
            applicationContext, 6,
            GridLayoutManager.HORIZONTAL, false
        )
        layoutManager.scrollToPosition(results.size - 1)
        recyclerView!!.layoutManager = layoutManager
    }

    // Shows the result image matching the pattern of the last three records
    private fun calculate() {
        // Predictions need at least five records. Read oldest first, the last three map PPP, PBB,
        // BPB and PPB to Player and BBB, BBP, BPP and PBP to Banker, and each of these eight adds
        // 1 to totalFomular. Any other triple, including one with a T, shows the waiter image and
        // adds nothing.
        if (results.size > 4) {
            if (results[results.size - 1].equals("p", ignoreCase = true) && results[results.size - 2].equals(
                    "p",
                    ignoreCase = true
                ) && results[results.size - 3].equals("p", ignoreCase = true)
            ) {
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.player)
                Log.d(TAG, "Result: P")
            } else if (results[results.size - 1].equals("b", ignoreCase = true) && results[results.size - 2].equals(
                    "b",
                    ignoreCase = true
                ) && results[results.size - 3].equals("p", ignoreCase = true)
            ) {
                Log.d(TAG, "Result: P")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.player)
            } else if (results[results.size - 1].equals("b", ignoreCase = true) && results[results.size - 2].equals(
                    "b",
                    ignoreCase = true
                ) && results[results.size - 3].equals("b", ignoreCase = true)
            ) {
                Log.d(TAG, "Result: B")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.banker)
            } else if (results[results.size - 1].equals("p", ignoreCase = true) && results[results.size - 2].equals(
                    "b",
                    ignoreCase = true
                ) && results[results.size - 3].equals("b", ignoreCase = true)
            ) {
                Log.d(TAG, "Result: B")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.banker)
            } else if (results[results.size - 1].equals("p", ignoreCase = true) && results[results.size - 2].equals(
                    "p",
                    ignoreCase = true
                ) && results[results.size - 3].equals("b", ignoreCase = true)
            ) {
                Log.d(TAG, "Result: B")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.banker)
            } else if (results[results.size - 1].equals("b", ignoreCase = true) && results[results.size - 2].equals(
                    "p",
                    ignoreCase = true
                ) && results[results.size - 3].equals("b", ignoreCase = true)
            ) {
                Log.d(TAG, "Result: P")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.player)
            } else if (results[results.size - 1].equals("p", ignoreCase = true) && results[results.size - 2].equals(
                    "b",
                    ignoreCase = true
                ) && results[results.size - 3].equals("p", ignoreCase = true)
            ) {
                Log.d(TAG, "Result: B")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.banker)
            } else if (results[results.size - 1].equals("b", ignoreCase = true) && results[results.size - 2].equals(
                    "p",
                    ignoreCase = true
                ) && results[results.size - 3].equals("p", ignoreCase = true)
            ) {
                Log.d(TAG, "Result: P")
                totalFomular += 1.0
                mResult!!.setImageResource(R.drawable.player)
            } else {
                Log.d(TAG, "Result: W")
                mResult!!.setImageResource(R.drawable.waiter)
            }
        } else if (results.size <= 0) {
            Log.d(TAG, "Result: W")
            mResult!!.setImageResource(R.drawable.waiter)
        } else {
            Log.d(TAG, "Result: W")
            mResult!!.setImageResource(R.drawable.waiter)
        }
    }

    // Records wins and losses from the last four records and updates the stack counters
    private fun fomularCal() {
        // Needs at least six records and checks the last four, oldest first. The eight winning
        // windows PPPP, PBBP, BBBB, BBPB, BPPB, BPBP, PBPB and PPBP are each a triple that
        // calculate predicts followed by the predicted side, so every call scores the prediction
        // made one record earlier.
        if (results.size > 5) {
            if (results[results.size - 1].equals("p", ignoreCase = true) && results[results.size - 2].equals(
                    "p",
                    ignoreCase = true
                ) && results[results.size - 3].equals("p", ignoreCase = true) && results[results.size - 4].equals(
                    "p",
                    ignoreCase = true
                )
            ) {
                // A hit stores the try number it took, then starts a new cycle. Example: miss,
                // miss, hit moves lose through 1, 2 and 3 and stores "3/4".
                win += 1.0
                var model = HistModel()
                model.answer  =true
                model.detail = lose.toString() + "/4"
                hist.add(model)
                lose = 1
            } else if (results[results.size - 1].equals("p", ignoreCase = true) && results[results.size - 2].equals(
                    "b",
                    ignoreCase = true
                ) && results[results.size - 3].equals("b", ignoreCase = true) && results[results.size - 4].equals(
                    "p",
                    ignoreCase = true
                )
            ) {
                win += 1.0
                var model = HistModel()
                model.answer  =true
                model.detail = lose.toString() + "/4"
                hist.add(model)
                lose = 1
            } else if (results[results.size - 1].equals("b", ignoreCase = true) && results[results.size - 2].equals(
                    "b",
                    ignoreCase = true
                ) && results[results.size - 3].equals("b", ignoreCase = true) && results[results.size - 4].equals(
                    "b",
                    ignoreCase = true
                )
            ) {
                win += 1.0
                var model = HistModel()
                model.answer  =true
                model.detail = lose.toString() + "/4"
                hist.add(model)
                lose = 1
            } else if (results[results.size - 1].equals("b", ignoreCase = true) && results[results.size - 2].equals(
                    "p",
                    ignoreCase = true
                ) && results[results.size - 3].equals("b", ignoreCase = true) && results[results.size - 4].equals(
                    "b",
                    ignoreCase = true
                )
            ) {
                win += 1.0
                var model = HistModel()
                model.answer  =true
                model.detail = lose.toString() + "/4"
                hist.add(model)
                lose = 1
            } else if (results[results.size - 1].equals("b", ignoreCase = true) && results[results.size - 2].equals(
                    "p",
                    ignoreCase = true
                ) && results[results.size - 3].equals("p", ignoreCase = true) && results[results.size - 4].equals(
                    "b",
                    ignoreCase = true
                )
            ) {
                win += 1.0
                var model = HistModel()
                model.answer  =true
                model.detail = lose.toString() + "/4"
                hist.add(model)
                lose = 1
            } else if (results[results.size - 1].equals("p", ignoreCase = true) && results[results.size - 2].equals(
                    "b",
                    ignoreCase = true
                ) && results[results.size - 3].equals("p", ignoreCase = true) && results[results.size - 4].equals(
                    "b",
                    ignoreCase = true
                )
            ) {
                win += 1.0
                var model = HistModel()
                model.answer  =true
                model.detail = lose.toString() + "/4"
                hist.add(model)
                lose = 1
            } else if (results[results.size - 1].equals("b", ignoreCase = true) && results[results.size - 2].equals(
                    "p",
                    ignoreCase = true
                ) && results[results.size - 3].equals("b", ignoreCase = true) && results[results.size - 4].equals(
                    "p",
                    ignoreCase = true
                )
            ) {
                win += 1.0
                var model = HistModel()
                model.answer  =true
                model.detail = lose.toString() + "/4"
                hist.add(model)
                lose = 1
            } else if (results[results.size - 1].equals("p", ignoreCase = true) && results[results.size - 2].equals(
                    "b",
                    ignoreCase = true
                ) && results[results.size - 3].equals("p", ignoreCase = true) && results[results.size - 4].equals(
                    "p",
                    ignoreCase = true
                )
            ) {
                win += 1.0
                var model = HistModel()
                model.answer  =true
                model.detail = lose.toString() + "/4"
                hist.add(model)
                lose = 1
            } else if (!results[results.size - 2].equals("t", ignoreCase = true)) {
                if (results[results.size - 3].equals("t", ignoreCase = true)) {
                } else if (results[results.size - 4].equals("t", ignoreCase = true)) {
                } else if (results[results.size - 1].equals("t", ignoreCase = true)) {
                } else {
                    // Any other window is a miss. The fourth miss in a row takes lose to 5, which
                    // records a "4/4" loss, counts it in stackLose and starts again at 1.
                    lose = lose + 1
                    if (lose >= 5) {
                        var model = HistModel()
                        model.answer  =false
                        model.detail = "4/4"
                        hist.add(model)
                        lose = 1
                        stackLose = stackLose + 1
                    }
                }
            }
        }
        // The counts are rebuilt from the whole history on every call rather than updated step by
        // step, so they always match hist.
        stackWin1 = 0
        stackWin2 = 0
        stackWin3 = 0
        stackWin4 = 0
        stackLoseAll = 0
        for (  i in 0 until hist.size) {
            if (!hist[i].answer) {
                stackLoseAll = stackLoseAll + 1
            }
            if (hist[i].detail.equals("1/4", ignoreCase = true)) {
                stackWin1 = stackWin1 + 1
            } else if (hist[i].detail.equals("2/4", ignoreCase = true)) {
                stackWin2 = stackWin2 + 1
            } else if (hist[i].detail.equals("3/4", ignoreCase = true)) {
                stackWin3 = stackWin3 + 1
            } else if (hist[i].detail.equals("4/4", ignoreCase = true)) {
                // Losses also carry "4/4", so only entries whose answer is true count as
                // fourth-try wins.
                if (hist[i].answer) {
                    stackWin4 = stackWin4 + 1
                }
            }
        }
        tvStackWin1!!.setText("$stackWin1 ពេលវេលា")
        tvStackWin2!!.setText("$stackWin2 ពេលវេលា")
        tvStackWin3!!.setText("$stackWin3 ពេលវេលា")
        tvStackWin4!!.setText("$stackWin4 ពេលវេលា")
    }

    /**
     * Retrofit resolves the relative path against the base URL set in onCreate. The response is
     * the table list whose records string getFromApi reads.
     */
    interface TableService {
        @GET("getMenu_se.php")
        fun tables(): Call<List<LobbyActivity.TableData>>
    }

    companion object {
        /**
         * Log tag for the replay, prediction and stack messages.
         */
        private const val TAG = "DUKE"
    }
}
