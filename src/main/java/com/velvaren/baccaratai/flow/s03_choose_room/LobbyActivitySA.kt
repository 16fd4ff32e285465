/*
 * Polls a tables endpoint once a second, scores each table's record string, and lists the rooms
 * best first. Separately, it counts down the signed-in user's remaining play time. A
 * java.util.Timer runs RemindTask, which moves to the main thread and calls getFromApi. Each reply
 * clears rooms and arrayPercent, runs setData per table in reply order, builds one DataRoom per
 * score, and sorts rooms in place for the adapter made in onResume. onResume also saves
 * Entity.remainingTime to the user's Firestore record and reads it back. A positive value starts a
 * one-second CountDownTimer and a one-minute repeating save, which stopTask ends in onStop and
 * onDestroy. Tapping a room opens PlayActivitySA.
 */
package com.velvaren.baccaratai.flow.s03_choose_room

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.widget.GridLayout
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
import com.velvaren.baccaratai.R
import com.velvaren.baccaratai.flow.s04_play.PlayActivitySA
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
 * The SA twin of LobbyActivity: it polls the SA tables API, scores each table by the same rule,
 * lists the rooms through AdapterSA and opens PlayActivitySA.
 */
class LobbyActivitySA : AppCompatActivity(), Contract {
    /**
     * Made in onCreate and again in onRestart, because a cancelled java.util.Timer cannot take new
     * tasks; it is cancelled in both onStop and onDestroy.
     */
    var timer: Timer? = null
    private lateinit var recyclerViews: RecyclerView
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set once in onCreate; getFromApi dereferences it with !!, so polling must not start before
     * onCreate.
     */
    var service: TableService? = null
    private var adapter: AdapterSA? = null
    /**
     * The same list instance is handed to AdapterSA, and getFromApi clears and refills it in
     * place; replacing the list would leave the adapter showing the old one.
     */
    var rooms = ArrayList<DataRoom>()
    /**
     * History of the table being scored, one letter per entry, rebuilt from empty by each setData
     * call.
     */
    var arrAllHitory = ArrayList<String>()
    /**
     * One scored entry per table, in the order of the latest reply; it is emptied at the start of
     * every reply.
     */
    var arrayPercent = ArrayList<LobbyActivity.ModelRoom>()
    /**
     * Count of positions scored for the current table; setData resets it together with win.
     */
    var totalFomular = 0.0
    var win = 0.0

    companion object {
        private const val TAG = "DUKE"

        // LobbyActivity.fomularCal's eight patterns of the last four results, newest first
        private val WIN_PATTERNS = setOf("pppp", "pbbp", "bbbb", "bpbb", "bppb", "pbpb", "bpbp", "pbpp")
    }

    /**
     * Gson fills these fields from each element of the JSON reply by field name; only table_id and
     * records are read in this class.
     */
    class TableData(
        var table_id: Int,
        @JvmField var records: String,
        var cards: String,
    )

    interface TableService {
        /**
         * A relative path, resolved against the base URL given to Retrofit in onCreate.
         */
        @GET("getMenu_sa.php")
        fun tables(): Call<List<TableData>?>
    }

    override fun onDestroy() {
        // timer is non-null here because onCreate always sets it; cancelling an already cancelled
        // Timer has no effect.
        timer!!.cancel()
        stopTask()
        super.onDestroy()
    }

    override fun onStop() {
        timer!!.cancel()
        stopTask()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // A new Timer is needed here because onStop cancelled the old one; the first poll runs at
        // once and then every 1000 ms.
        timer = Timer()
        timer!!.scheduleAtFixedRate(RemindTask(), 0, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lobby_sa)
        recyclerViews = findViewById(R.id.list_view)
        // The base URL comes from the baccaratai.tables.url system property, falling back to a
        // default, so the property must be set before the activity is created.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("baccaratai.tables.url", "https://tables-api.example/api-bac/database/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        service = retrofit.create(TableService::class.java)
        timer = Timer()
        timer!!.scheduleAtFixedRate(RemindTask(), 0, 1000)

        textViewDays = findViewById(R.id.textViewDays)
        textViewHours = findViewById(R.id.textViewHours)
        textViewMinutes = findViewById(R.id.textViewMinutes)
        // days, remainingHours and remainingMinutes are still 0 here, so the labels show zeros
        // until the first countdown tick.
        textViewDays.setText("ពេលវេលាសរុប: " + days + " ថ្ងៃ")
        textViewHours.setText(remainingHours.toString() + " ម៉ោង")
        textViewMinutes.setText(remainingMinutes.toString() + " នាទី")
    }

    override fun onClick(name: String, value: String, position: Int) {
        // position is the tableIndex the row was given in reply order. For example, the SA test
        // expects 2 for the top row, table 43, which was served third.
        val i2 = Intent(this, PlayActivitySA::class.java)
        i2.putExtra("position", position)
        i2.putExtra("name", name)
        startActivity(i2)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        // A fresh adapter is built on every resume over the same rooms list, so rows already
        // fetched reappear at once.
        recyclerViews.setLayoutManager(GridLayoutManager(applicationContext, 1, GridLayout.VERTICAL, false))
        adapter = AdapterSA(rooms, this, applicationContext)
        recyclerViews.setAdapter(adapter)
        // This saves the current Entity.remainingTime before the stored value is read back. It
        // needs a signed-in user, because currentUser!! throws otherwise.
        updateTimeExit()
        val user = FirebaseAuth.getInstance().currentUser!!
        getTimeToPlay(user.email.toString())
    }

    private fun getTimeToPlay(email: String) {
        // The success listener is scoped to this activity, so a reply that arrives after the
        // activity stops starts no countdown.
        Firebase.firestore.collection("user").whereEqualTo("email", email).get()
            .addOnSuccessListener(this) { querySnapshot ->
                for (document in querySnapshot) {
                    // Throws if a matching record has no time field; with several matching
                    // records, each one in turn overwrites the value and may restart the
                    // countdown.
                    Entity.remainingTime = document.getLong("time")!!
                    if (Entity.remainingTime > 0) {
                        // The running countdown and the minute save are stopped first, so that a
                        // repeated success never leaves two of each running.
                        stopTask()
                        startCountDown(Entity.remainingTime)
                        startTask()
                    }
                }
            }
            .addOnFailureListener { exception ->
                println("getTimeToPlay: $exception")
            }
    }

    /**
     * Writes Entity.remainingTime into every user record whose email matches the signed-in user.
     */
    private fun updateTimeExit() {
        val db = Firebase.firestore
        val user = FirebaseAuth.getInstance().currentUser!!
        db.collection("user").whereEqualTo("email", user.email).get()
            .addOnSuccessListener { querySnapshot ->
                for (document in querySnapshot) {
                    db.collection("user").document(document.id)
                        .update("time", Entity.remainingTime)
                        .addOnFailureListener { exception ->
                            println("updateTimeExit: $exception")
                        }
                }
            }
            .addOnFailureListener { exception ->
                println("updateTimeExit: $exception")
            }
    }

    /**
     * Created during construction on the main thread, so the minute save and updateTimeExit run on
     * the main looper.
     */
    private val handler = Handler()
    private lateinit var runnable: Runnable

    fun startTask() {
        runnable = object : Runnable {
            override fun run() {
                updateTimeExit()
                // The runnable re-posts itself, so a save happens every 60 s until stopTask
                // removes it. The first save comes a minute after start, not at once.
                handler.postDelayed(this, 60000)
            }
        }
        handler.postDelayed(runnable, 60000)
    }

    fun stopTask() {
        // runnable is assigned in startTask, which only runs right after startCountDown, so an
        // initialized countDownTimer means runnable exists too.
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            handler.removeCallbacks(runnable)
        }
    }

    var days: Long = 0
    var remainingHours: Long = 0
    var remainingMinutes: Long = 0
    internal lateinit var textViewDays: TextView
    internal lateinit var textViewHours: TextView
    internal lateinit var textViewMinutes: TextView

    private fun startCountDown(milliseconds: Long) {
        // Ticks every second. For example, 90,061,000 ms gives 1501 total minutes and 25 hours,
        // shown as 1 day, 1 hour and 1501 % 60 = 1 minute.
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Entity.remainingTime = millisUntilFinished
                val totalMinutes = Entity.remainingTime / 1000 / 60
                val totalHours = totalMinutes / 60
                days = totalHours / 24
                remainingHours = totalHours % 24
                remainingMinutes = totalMinutes % 60
                textViewDays.setText("ពេលវេលាសរុប: " + days + " ថ្ងៃ")
                textViewHours.setText(remainingHours.toString() + " ម៉ោង")
                textViewMinutes.setText(remainingMinutes.toString() + " នាទី")
            }

            override fun onFinish() {
            }
        }
        countDownTimer.start()
    }

    private inner class RemindTask : TimerTask() {
        override fun run() {
            // TimerTask runs on the Timer's own thread; the fetch is started from the main thread
            // so that rooms and the adapter are touched only there.
            runOnUiThread { getFromApi() }
        }
    }

    private fun getFromApi() {
        service!!.tables().enqueue(object : Callback<List<TableData>?> {
            override fun onResponse(call: Call<List<TableData>?>, response: Response<List<TableData>?>) {
                // A reply without a body returns before anything is cleared, so the list from the
                // previous poll stays shown.
                val tables = response.body() ?: return
                rooms.clear()
                arrayPercent.clear()
                for (table in tables) {
                    setData(table.records, table.table_id.toString())
                }
                // The index is the table's position in the reply, assigned before the sort so that
                // it moves with its room.
                var i = 0
                for (data in arrayPercent) {
                    val room = DataRoom()
                    room.tableIndex = i
                    room.name = "បន្ទប់ : ${data.nameTable}"
                    room.value = "${data.status}"
                    rooms.add(room)
                    i++
                }
                // sort in place, descending by value, so the adapter's list is the one sorted
                Collections.sort(rooms) { o1, o2 -> o2.value.toInt().compareTo(o1.value.toInt()) }
                // Each value is the whole-number score, so the sort needs no parsing of a percent
                // sign. For example, scores 20, 70 and 77 become 77, 70, 20.
                adapter!!.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<List<TableData>?>, t: Throwable) {
                Log.d(TAG, "onFailure: ${t.message}")
            }
        })
    }

    /**
     * LobbyActivity.setData's percentage: hits over scored positions, plus 20.
     */
    private fun setData(records: String, nameTable: String) {
        // Scoring is incremental: each letter is appended, then calculate and fomularCal judge the
        // history so far. For example, bbbbbbpb scores positions 5 to 8 (4) and hits at 6 (bbbb)
        // and 8 (bpbb, newest first), giving 2/4 = 50 -> 70.
        arrAllHitory.clear()
        totalFomular = 0.0
        win = 0.0
        for (c in records) {
            arrAllHitory.add(c.toString())
            calculate()
            fomularCal()
        }
        val room = LobbyActivity.ModelRoom()
        room.nameTable = nameTable
        // With fewer than five results totalFomular is 0, so 0.0 / 0.0 is NaN, which toInt turns
        // into 0, shown as 20. Every hit also meets the scoring test, so the result stays between
        // 20 and 120.
        room.status = (win / totalFomular * 100).toInt() + 20
        arrayPercent.add(room)
    }

    // LobbyActivity.calculate: the last three results all p or b, once more than four are seen
    private fun calculate() {
        // A result counts as scored from the 5th on, and only if none of the last three is
        // anything but p or b; a t among them skips it.
        if (arrAllHitory.size > 4 && (1..3).all { getValueHis(it, "p") || getValueHis(it, "b") }) {
            totalFomular = totalFomular + 1
        }
    }

    // LobbyActivity.fomularCal's hits, once more than five results are seen
    private fun fomularCal() {
        // Builds the last four newest first, with it = 1 as the newest. For example, history
        // bbpbpb at its 6th result gives bpbp, a pattern, so it counts as a hit.
        if (arrAllHitory.size > 5 && (1..4).joinToString("") { arrAllHitory[arrAllHitory.size - it].lowercase() } in WIN_PATTERNS) {
            win = win + 1
        }
    }

    // The result `back` places from the newest, compared without regard to case
    private fun getValueHis(back: Int, value: String): Boolean {
        // back = 1 is the newest entry; back must not exceed the history size, which the callers'
        // size checks ensure.
        return arrAllHitory[arrAllHitory.size - back].equals(value, ignoreCase = true)
    }
}
