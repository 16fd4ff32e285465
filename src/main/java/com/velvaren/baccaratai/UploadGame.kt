/*
 * An Android screen that, on creation, inflates its layout, turns a JSON catalogue of game records
 * embedded as a string literal into a typed array with Gson, and then starts a background thread.
 * That thread downloads one HTML page with OkHttp, parses it with Jsoup and writes the data-src
 * and title of every img tag to standard output. A separate private method sends an asynchronous
 * GET to another page and closes the response without reading it. The class holds no fields, so
 * the parsed array and both HTTP clients live only inside the method that creates them. The only
 * ordering that matters is inside onCreate: the JSON is parsed synchronously on the main thread
 * before printSlotImages starts its thread, so a parse failure stops onCreate before any network
 * work begins.
 */
package com.velvaren.baccaratai

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * A screen with no instance fields, so every value it builds is local to a method call. Android's
 * default handling of a configuration change such as rotation destroys and recreates the activity.
 * Each recreation runs onCreate again, which parses the embedded JSON again and starts another
 * download thread. Any earlier thread is not stopped, so two or more downloads can overlap and
 * their output can interleave in the log.
 */
class UploadGame : AppCompatActivity() {
    /**
     * Runs on the main thread. The screen is not drawn until this method returns, so everything
     * here before printSlotImages() delays the first frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first. AppCompatActivity sets up its window, theme and saved-state handling
        // here, and the framework throws SuperNotCalledException if an activity's onCreate never
        // reaches the superclass call.
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes it the window content, so any view lookup has to come
        // after this call. Nothing else in this class reads from or writes to that layout, so the
        // screen shows only what the layout itself declares, whatever the JSON parse or the
        // download produces.
        setContentView(R.layout.activity_upload_game)

        // JSON data as a string
        val jsonString = """
    [
        {
            "id": "1",
            "name": "1",
            "plus": 226,
            "minus": 135,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Legend-of-Perseus.jpg",
            "demoLink": "https://m.pgsoft-games.com/128/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "10",
            "name": "10",
            "plus": 509,
            "minus": 232,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Ways-of-the-Qilin.jpg",
            "demoLink": "https://m.pgsoft-games.com/106/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "101",
            "name": "101",
            "plus": 237,
            "minus": 144,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/12/ทดลองเล่นสล็อต-Asgardian-Rising.jpg",
            "demoLink": "https://m.pgsoft-games.com/1340277/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://22slot.com/",
            "createDate": "2023-02-23",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "102",
            "name": "102",
            "plus": 257,
            "minus": 154,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-Midas-Fortune.jpg",
            "demoLink": "https://m.pgsoft-games.com/1402846/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://22slot.com/",
            "createDate": "2023-02-23",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "103",
            "name": "103",
            "plus": 166,
            "minus": 101,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-Fortune-Rabbit.jpg",
            "demoLink": "https://m.pgsoft-games.com/1543462/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://22slot.com/",
            "createDate": "2023-02-23",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "104",
            "name": "104",
            "plus": 205,
            "minus": 123,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/02/ทดลองเล่นสล็อต-Rave-Party-Fever.jpg",
            "demoLink": "https://m.pg-redirect.net/1420892/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://megagame88.com/&language=th-TH",
            "createDate": "2023-02-23",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "105",
            "name": "105",
            "plus": 171,
            "minus": 104,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/04/ทดลองเล่นสล็อต-Hawaiian-Tiki.jpg",
            "demoLink": "https://m.pg-redirect.net/1381200/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://megagame88.com/&language=th-TH",
            "createDate": "2023-06-26",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "106",
            "name": "106",
            "plus": 168,
            "minus": 102,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/04/ทดลองเล่นสล็อต-Bakery-Bonanza.jpg",
            "demoLink": "https://m.pg-redirect.net/1418544/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://megagame88.com/&language=th-TH",
            "createDate": "2023-06-26",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "107",
            "name": "107",
            "plus": 200,
            "minus": 119,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/04/ทดลองเล่นสล็อต-Songkran-Splash.jpg",
            "demoLink": "https://m.pg-redirect.net/1448762/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://megagame88.com/&language=th-TH",
            "createDate": "2023-06-26",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "108",
            "name": "108",
            "plus": 240,
            "minus": 146,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/04/ทดลองเล่นสล็อต-Mystical-Spirits.jpg",
            "demoLink": "https://m.pg-redirect.net/1432733/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://megagame88.com/&language=th-TH",
            "createDate": "2023-06-26",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "109",
            "name": "109",
            "plus": 212,
            "minus": 129,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Super-Golf-Drive.jpg",
            "demoLink": "https://m.pgsoft-games.com/1513328/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https%3A%2F%2Fsuperslot-auto.com%2F&language=th-TH&fbclid=IwAR0TSw6jnqx3bgJxc3ybD4pvWBlDJfxRF7FYyUTeFdKrXvCvh3WPbVQjb9o&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2023-06-26",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "11",
            "name": "11",
            "plus": 171,
            "minus": 104,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Battleground-Royale.jpg",
            "demoLink": "https://m.pgsoft-games.com/124/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "110",
            "name": "110",
            "plus": 247,
            "minus": 150,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Lucky-Clover-Lady.jpg",
            "demoLink": "https://m.pgsoft-games.com/1601012/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https%3A%2F%2Fsuperslot-auto.com%2F&language=th-TH&fbclid=IwAR0TSw6jnqx3bgJxc3ybD4pvWBlDJfxRF7FYyUTeFdKrXvCvh3WPbVQjb9o&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2023-06-26",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "111",
            "name": "111",
            "plus": 194,
            "minus": 118,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/08/ทดลองเล่น-Cruise-Royale-min.jpg",
            "demoLink": "https://m.pg-redirect.net/1473388/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://pgslot.team/&language=th-TH",
            "createDate": "2023-10-20",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "112",
            "name": "112",
            "plus": 229,
            "minus": 139,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/08/Safari-Wild-ทดลองเล่นสล็อต-min.jpg",
            "demoLink": "https://m.pg-redirect.net/1594259/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://pgslot.team/&language=th-TH",
            "createDate": "2023-10-20",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "113",
            "name": "113",
            "plus": 169,
            "minus": 103,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/09/ทดลองเล่นสล็อต-Gladiators-Glory.jpg",
            "demoLink": null,
            "createDate": "2023-10-20",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "114",
            "name": "114",
            "plus": 136,
            "minus": 94,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/10/ทดลองเล่น-Ninja-Raccoon-Frenzy.jpg",
            "demoLink": null,
            "createDate": "2023-10-20",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "115",
            "name": "115",
            "plus": 207,
            "minus": 126,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/10/ทดลองเล่น-Ultimate-Striker-1.jpg",
            "demoLink": null,
            "createDate": "2023-10-20",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "116",
            "name": "116",
            "plus": 191,
            "minus": 127,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/11/ทดลองเล่น-Forge-of-Wealth.jpg",
            "demoLink": null,
            "createDate": "2023-11-21",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "117",
            "name": "117",
            "plus": 88,
            "minus": 65,
            "imgLink": "https://s5.gifyu.com/images/SRd32.jpg",
            "demoLink": "https://games-fp.ambslot.com/games/mahjonglegend/v9/index.html",
            "createDate": "2023-11-21",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "12",
            "name": "12",
            "plus": 204,
            "minus": 124,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-The-Queens-Banquet.jpg",
            "demoLink": "https://m.pgsoft-games.com/120/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "13",
            "name": "13",
            "plus": 170,
            "minus": 104,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Rooster-Rumble.jpg",
            "demoLink": "https://m.pgsoft-games.com/123/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "14",
            "name": "14",
            "plus": 127,
            "minus": 84,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Butterfly-Blossom-1.jpg",
            "demoLink": "https://m.pgsoft-games.com/125/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "15",
            "name": "15",
            "plus": 172,
            "minus": 103,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Destiny-of-Sun-Moon.jpg",
            "demoLink": "https://m.pgsoft-games.com/121/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "16",
            "name": "16",
            "plus": 195,
            "minus": 119,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Garuda-Gems.jpg",
            "demoLink": "https://m.pgsoft-games.com/122/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "17",
            "name": "17",
            "plus": 138,
            "minus": 83,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Fortune-Tiger.jpg",
            "demoLink": "https://m.pgsoft-games.com/126/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "18",
            "name": "18",
            "plus": 178,
            "minus": 105,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Oriental-Prosperity.jpg",
            "demoLink": "https://m.pgsoft-games.com/112/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "19",
            "name": "19",
            "plus": 192,
            "minus": 114,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Mask-Carnival.jpg",
            "demoLink": "https://m.pgsoft-games.com/118/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "2",
            "name": "2",
            "plus": 546,
            "minus": 251,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Speed-Winner.jpg",
            "demoLink": "https://m.pgsoft-games.com/127/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "20",
            "name": "20",
            "plus": 167,
            "minus": 100,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Cocktail-Nights.jpg",
            "demoLink": "https://m.pgsoft-games.com/117/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "21",
            "name": "21",
            "plus": 167,
            "minus": 106,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Emoji-Riches.jpg",
            "demoLink": "https://m.pgsoft-games.com/114/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "22",
            "name": "22",
            "plus": 184,
            "minus": 112,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Farm-Invaders.jpg",
            "demoLink": "https://m.pgsoft-games.com/116/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "23",
            "name": "23",
            "plus": 193,
            "minus": 114,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Spirited-Wonders.jpg",
            "demoLink": "https://m.pgsoft-games.com/119/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "24",
            "name": "24",
            "plus": 206,
            "minus": 122,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Legendary-Monkey-King.jpg",
            "demoLink": "https://m.pgsoft-games.com/107/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "25",
            "name": "25",
            "plus": 437,
            "minus": 236,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Buffalo-Win.jpg",
            "demoLink": "https://m.pgsoft-games.com/108/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "26",
            "name": "26",
            "plus": 252,
            "minus": 146,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Supermarket-Spree.jpg",
            "demoLink": "https://m.pgsoft-games.com/115/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "27",
            "name": "27",
            "plus": 153,
            "minus": 87,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Raider-Janes-Crypt-of-Fortune.jpg",
            "demoLink": "https://m.pgsoft-games.com/113/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "28",
            "name": "28",
            "plus": 170,
            "minus": 102,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Groundhog-Harvest.jpg",
            "demoLink": "https://m.pgsoft-games.com/111/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "29",
            "name": "29",
            "plus": 137,
            "minus": 88,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Mermaid-Riches.jpg",
            "demoLink": "https://m.pgsoft-games.com/102/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "3",
            "name": "3",
            "plus": 106,
            "minus": 72,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Lucky-Piggy.jpg",
            "demoLink": "https://m.pgsoft-games.com/130/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "30",
            "name": "30",
            "plus": 185,
            "minus": 122,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Jurassic-Kingdom.jpg",
            "demoLink": "https://m.pgsoft-games.com/110/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "31",
            "name": "31",
            "plus": 211,
            "minus": 139,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Sushi-Oishi.jpg",
            "demoLink": "https://m.pgsoft-games.com/109/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "32",
            "name": "32",
            "plus": 129,
            "minus": 78,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Rise-of-Apollo.jpg",
            "demoLink": "https://m.pgsoft-games.com/101/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "33",
            "name": "33",
            "plus": 173,
            "minus": 112,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Heist-Stakes.jpg",
            "demoLink": "https://m.pgsoft-games.com/105/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "35",
            "name": "35",
            "plus": 140,
            "minus": 90,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Mahjong-Ways-2.jpg",
            "demoLink": "https://m.pgsoft-games.com/74/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "36",
            "name": "36",
            "plus": 152,
            "minus": 99,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Crypto-Gold.jpg",
            "demoLink": "https://m.pgsoft-games.com/103/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "37",
            "name": "37",
            "plus": 106,
            "minus": 72,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Candy-Bonanza.jpg",
            "demoLink": "https://m.pgsoft-games.com/100/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "38",
            "name": "38",
            "plus": 273,
            "minus": 162,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Majestic-Treasures.jpg",
            "demoLink": "https://m.pgsoft-games.com/95/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com/95/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "39",
            "name": "39",
            "plus": 353,
            "minus": 196,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Bali-Vacation.jpg",
            "demoLink": "https://m.pgsoft-games.com/100/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com/94/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://all4slots.com/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "4",
            "name": "4",
            "plus": 217,
            "minus": 145,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Win-Win-Fish-Prawn-Crab.jpg",
            "demoLink": "https://m.pgsoft-games.com/129/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "40",
            "name": "40",
            "plus": 350,
            "minus": 196,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Opera-Dynasty.jpg",
            "demoLink": "https://m.pgsoft-games.com/93/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "41",
            "name": "41",
            "plus": 160,
            "minus": 105,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Vampires-Charm.jpg",
            "demoLink": "https://m.pgsoft-games.com/58/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "42",
            "name": "42",
            "plus": 150,
            "minus": 91,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-Dragon-Hatch.jpg",
            "demoLink": "https://m.pgsoft-games.com/57/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "43",
            "name": "43",
            "plus": 101,
            "minus": 69,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Genies-3-Wishes.png",
            "demoLink": "https://m.pgsoft-games.com/85/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "44",
            "name": "44",
            "plus": 123,
            "minus": 79,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Captains-Bounty.jpg",
            "demoLink": "https://m.pgsoft-games.com/54/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "45",
            "name": "45",
            "plus": 151,
            "minus": 88,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Queen-of-Bounty.jpg",
            "demoLink": "https://m.pgsoft-games.com/84/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "47",
            "name": "47",
            "plus": 311,
            "minus": 180,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Secrets-of-Cleopatra.jpg",
            "demoLink": "https://m.pgsoft-games.com/90/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "48",
            "name": "48",
            "plus": 163,
            "minus": 103,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Guardians-of-Ice-Fire.jpg",
            "demoLink": "https://m.pgsoft-games.com/91/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "49",
            "name": "49",
            "plus": 176,
            "minus": 103,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Galactic-Gems.jpg",
            "demoLink": "https://m.pgsoft-games.com/86/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "5",
            "name": "5",
            "plus": 163,
            "minus": 93,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Treasures-of-Aztec.jpg",
            "demoLink": "https://m.pgsoft-games.com/87/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "51",
            "name": "51",
            "plus": 205,
            "minus": 119,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Egypts-Book-of-Mystery.jpg",
            "demoLink": "https://m.pgsoft-games.com/73/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "52",
            "name": "52",
            "plus": 200,
            "minus": 114,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-FORTUNE-MOUSE.jpg",
            "demoLink": "https://m.pgsoft-games.com/68/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "53",
            "name": "53",
            "plus": 511,
            "minus": 238,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Mr.-Hallow-Win.jpg",
            "demoLink": "https://m.pgsoft-games.com/35/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "55",
            "name": "55",
            "plus": 347,
            "minus": 193,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Thai-River-Wonders.jpg",
            "demoLink": "https://m.pgsoft-games.com/92/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "56",
            "name": "56",
            "plus": 431,
            "minus": 232,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Muay-Thai-Champion.jpg",
            "demoLink": "https://m.pgsoft-games.com/64/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "57",
            "name": "57",
            "plus": 280,
            "minus": 162,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Jewels-of-Prosperity.jpg",
            "demoLink": "https://m.pgsoft-games.com/88/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://all4slots.com/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "58",
            "name": "58",
            "plus": 397,
            "minus": 213,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-The-Great-Icescape.jpg",
            "demoLink": "https://m.pgsoft-games.com/53/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "59",
            "name": "59",
            "plus": 311,
            "minus": 173,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-BIKINI-PARADISE.jpg",
            "demoLink": "https://m.pgsoft-games.com/69/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "6",
            "name": "6",
            "plus": 366,
            "minus": 207,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Lucky-Neko.jpg",
            "demoLink": "https://m.pgsoft-games.com/89/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "60",
            "name": "60",
            "plus": 454,
            "minus": 216,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-Candy-Burst.jpg",
            "demoLink": "https://m.pgsoft-games.com/70/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "61",
            "name": "61",
            "plus": 219,
            "minus": 127,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Circus-Delight.jpg",
            "demoLink": "https://m.pgsoft-games.com/80/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "62",
            "name": "62",
            "plus": 407,
            "minus": 217,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Dreams-of-Macau.jpg",
            "demoLink": "https://m.pgsoft-games.com/79/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "63",
            "name": "63",
            "plus": 179,
            "minus": 116,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Wild-Fireworks.jpg",
            "demoLink": "https://m.pgsoft-games.com/83/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "64",
            "name": "64",
            "plus": 231,
            "minus": 132,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Leprechaun-Riches.jpg",
            "demoLink": "https://m.pgsoft-games.com/60/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "65",
            "name": "65",
            "plus": 105,
            "minus": 70,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Journey-To-The-Wealth.jpg",
            "demoLink": "https://m.pgsoft-games.com/50/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "66",
            "name": "66",
            "plus": 198,
            "minus": 113,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Ninja-vs-Samurai.jpg",
            "demoLink": "https://m.pgsoft-games.com/59/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "67",
            "name": "67",
            "plus": 109,
            "minus": 70,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Jungle-Delight.jpg",
            "demoLink": "https://m.pgsoft-games.com/40/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "68",
            "name": "68",
            "plus": 477,
            "minus": 227,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Legend-of-Hou-Yi.jpg",
            "demoLink": "https://m.pgsoft-games.com/34/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "69",
            "name": "69",
            "plus": 440,
            "minus": 219,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Hip-Hop-Panda.jpg",
            "demoLink": "https://m.pgsoft-games.com/33/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "7",
            "name": "7",
            "plus": 191,
            "minus": 102,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Fortune-Ox.jpg",
            "demoLink": "https://m.pgsoft-games.com/98/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "70",
            "name": "70",
            "plus": 523,
            "minus": 243,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Dragon-Tiger-Luck.jpg",
            "demoLink": "https://m.pgsoft-games.com/63/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "71",
            "name": "71",
            "plus": 103,
            "minus": 65,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Prosperity-Fortune-Tree.jpg",
            "demoLink": "https://m.pgsoft-games.com/26/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "72",
            "name": "72",
            "plus": 162,
            "minus": 95,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Prosperity-Lion.jpg",
            "demoLink": "https://m.pgsoft-games.com/36/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "73",
            "name": "73",
            "plus": 103,
            "minus": 71,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Santas-Gift-Rush.jpg",
            "demoLink": "https://m.pgsoft-games.com/37/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "74",
            "name": "74",
            "plus": 282,
            "minus": 162,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-REEL-LOVE.jpg",
            "demoLink": "https://m.pgsoft-games.com/20/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "76",
            "name": "76",
            "plus": 301,
            "minus": 173,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-Ganesha-Fortune.jpg",
            "demoLink": "https://m.pgsoft-games.com/75/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "77",
            "name": "77",
            "plus": 611,
            "minus": 245,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Ganesha-Gold.jpg",
            "demoLink": "https://m.pgsoft-games.com/42/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "78",
            "name": "78",
            "plus": 259,
            "minus": 150,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Piggy-Gold.jpg",
            "demoLink": "https://m.pgsoft-games.com/39/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://22slot.com/",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "79",
            "name": "79",
            "plus": 334,
            "minus": 190,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Gem-Saviour-Conquest.jpg",
            "demoLink": "https://m.pg-redirect.net/62/index.html?l=th-TH&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://static.pg-demo.com/",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "8",
            "name": "8",
            "plus": 290,
            "minus": 168,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-Caishen-Wins.jpg",
            "demoLink": "https://m.pgsoft-games.com/71/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "83",
            "name": "83",
            "plus": 271,
            "minus": 157,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Double-Fortune.jpg",
            "demoLink": "https://m.pgsoft-games.com/48/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "84",
            "name": "84",
            "plus": 224,
            "minus": 130,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Emperors-Favour.jpg",
            "demoLink": "https://m.pgsoft-games.com/44/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "85",
            "name": "85",
            "plus": 238,
            "minus": 138,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Rise-of-Apollo.jpg",
            "demoLink": "https://m.pgsoft-games.com/101/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "87",
            "name": "87",
            "plus": 246,
            "minus": 141,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Dragon-Legend.jpg",
            "demoLink": "https://m.pg-redirect.net/29/index.html?l=th-TH&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&from=https://static.pg-demo.com/",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "88",
            "name": "88",
            "plus": 215,
            "minus": 125,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Flirting-Scholar.jpg",
            "demoLink": "https://m.pgsoft-games.com/61/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-07-15",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "89",
            "name": "89",
            "plus": 225,
            "minus": 127,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Plushie-Frenzy.jpg",
            "demoLink": "https://m.pgsoft-games.com/25/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-07-15",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "9",
            "name": "9",
            "plus": 222,
            "minus": 129,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/02/ทดลองเล่นสล็อต-Mahjong-Ways.jpg",
            "demoLink": "https://m.pgsoft-games.com/65/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-06-27",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "90",
            "name": "90",
            "plus": 222,
            "minus": 125,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/06/ทดลองเล่นสล็อต-Win-Win-Won.jpg",
            "demoLink": "https://m.pgsoft-games.com/24/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-07-15",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "92",
            "name": "92",
            "plus": 456,
            "minus": 226,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/05/ทดลองเล่นสล็อต-Symbols-of-Egypt.jpg",
            "demoLink": "https://m.pgsoft-games.com/41/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-07-15",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "93",
            "name": "93",
            "plus": 401,
            "minus": 216,
            "imgLink": "https://pgslot.team/wp-content/uploads/2023/01/ทดลองเล่นสล็อต-Shaolin-Soccer.jpg",
            "demoLink": "https://m.pgsoft-games.com/67/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-07-15",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "94",
            "name": "94",
            "plus": 227,
            "minus": 129,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Wild-Coaster.jpg",
            "demoLink": "https://m.pgsoft-games.com/132/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com",
            "createDate": "2022-08-04",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "95",
            "name": "95",
            "plus": 251,
            "minus": 142,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Wild-Bounty-Showdown.jpg",
            "demoLink": "https://m.pgsoft-games.com/135/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-08-04",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "96",
            "name": "96",
            "plus": 215,
            "minus": 130,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Prosperity-Fortune-Tree.jpg",
            "demoLink": "https://m.pgsoft-games.com/1312883/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-10-05",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "97",
            "name": "97",
            "plus": 614,
            "minus": 269,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Totem-Wonders.jpg",
            "demoLink": "https://m.pgsoft-games.com/1338274/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-10-05",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "98",
            "name": "98",
            "plus": 359,
            "minus": 201,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/10/ทดลองเล่นสล็อต-Alchemy-Gold.jpg",
            "demoLink": "https://m.pgsoft-games.com/1368367/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2&__refer=m.pg-redirect.net&or=static.pgsoft-games.com&from=https://ambsuperslot.net/&language=th-TH",
            "createDate": "2022-10-11",
            "lastUpdate": "2023-12-10"
        },
        {
            "id": "99",
            "name": "99",
            "plus": 208,
            "minus": 125,
            "imgLink": "https://pgslot.team/wp-content/uploads/2022/11/ทดลองเล่นสล็อต-Diner-Delights.jpg",
            "demoLink": "https://m.pg-redirect.net/1372643/index.html?l=th&ot=ca7094186b309ee149c55c8822e7ecf2&btt=2",
            "createDate": "2022-11-09",
            "lastUpdate": "2023-12-10"
        }
]

    """.trimIndent()

        // Use Gson to parse the JSON string into an array of SlotGame objects
        val gson = Gson()
        // Passing the array class rather than a generic List type lets Gson build a typed Array
        // directly, because an array keeps its element type at runtime and needs no TypeToken.
        // Gson fills elements in the order they appear in the literal. That order is sorted by id
        // as text, not as a number, so element 0 has id "1", element 1 has id "10" and element 2
        // has id "101". The first record carries plus 226 and minus 135. Four records, ids "113"
        // to "116", hold null for demoLink, and Gson writes that null straight into the field.
        // JSON keys that match no field of SlotGame are skipped. Malformed JSON makes fromJson
        // throw JsonSyntaxException here, on the main thread, before the download below is ever
        // started.
        val slotGames: Array<SlotGame> = gson.fromJson(jsonString, Array<SlotGame>::class.java)



        // Takes no arguments, so the parsed array is not passed to it; the download fetches its
        // own data. It returns as soon as the worker thread has been started, so onCreate does not
        // wait for the network and the first frame is not held up by the request.
        printSlotImages()

        // Now, slotGames contains an array of SlotGame objects parsed from the JSON string
    }

    /**
     * Downloads one HTML page and writes two attributes of each of its img elements to standard
     * output. On Android, standard output goes to logcat under the System.out tag. The work runs
     * on a new thread because Android throws NetworkOnMainThreadException when a blocking request
     * such as execute() runs on the main thread. Nothing is returned to the caller, and nothing is
     * posted back to the UI.
     */
    private fun printSlotImages() {
        // The thread is started and then dropped, with no reference kept. It cannot be joined,
        // interrupted or cancelled from the activity, so it runs until its request finishes or
        // fails, even if the screen has already been closed. The request URL comes from the system
        // property baccaratai.slots.url when that property is set. Otherwise the default passed to
        // getProperty is used, which is the usual case on a device because nothing in this code
        // sets the property.
        val thread = Thread {
            // Only IOException is caught. That covers connection failures, timeouts and failures
            // while reading the body, and each is printed as a stack trace so the thread ends
            // quietly. Other exceptions, such as the IllegalArgumentException that
            // Request.Builder.url throws for a string it cannot parse as an HTTP or HTTPS address,
            // are not caught here. They escape the thread and reach its uncaught-exception
            // handler. An HTTP error status does not throw at all: execute() returns the response,
            // and an error page body is parsed like any other HTML.
            try {
                // Define the URL of the webpage to fetch
                val url = System.getProperty("baccaratai.slots.url", "https://www.demoslot.com/pg-soft-demo-slots.html")

                // Create an HTTP client
                val client = OkHttpClient()

                // Create an HTTP request
                val request = Request.Builder().url(url).build()

                // Execute the request and retrieve the response
                val response: Response = client.newCall(request).execute()

                // Get the response body as a string
                val htmlBody = response.body?.string()

                // Use the htmlBody variable for further processing
                if (htmlBody != null) {
                    // Print the src and title of every image on the page
                    val imgElements: Elements = Jsoup.parse(htmlBody).select("img")
                    // Jsoup returns the matching elements in document order, including images
                    // nested anywhere in the page. Each image produces exactly two output lines.
                    // For example, a page with three img tags prints six lines, alternating
                    // between "Image src:" and "name :". If the page has no img tags, the
                    // selection is empty, the loop body never runs and nothing at all is printed
                    // for that request.
                    for (imgElement: Element in imgElements) {
                        // Reads data-src, not src. Jsoup's attr returns an empty string rather
                        // than null when the attribute is absent. An image whose address sits only
                        // in its src attribute therefore prints the label with nothing after it
                        // instead of failing.
                        val src = imgElement.attr("data-src")
                        // Uses Kotlin's println, which writes to System.out. On Android that text
                        // appears in logcat and not on screen, so this output is visible only to
                        // someone reading the device log.
                        println("Image src: $src")
                        // The title attribute is read the same way as data-src: a missing title
                        // gives an empty string, never null. The two values are read
                        // independently, so an image can print a source with no name, a name with
                        // no source, or neither.
                        val name = imgElement.attr("title")
                        println("name : $name")
                    }
                } else {
                    // Reached only when the response carries no body, which OkHttp's nullable body
                    // property allows. When a body is present, string() reads all of it into
                    // memory and closes it, so the connection is released on that path without an
                    // explicit close. On this path nothing is parsed, and the thread ends after
                    // writing the message.
                    println("Failed to retrieve HTML body")
                }
            } catch (e: IOException) {
                // Handle any exceptions that might occur
                e.printStackTrace()
            }
        }

        // Start the thread
        thread.start()
    }

    /**
     * Sends one asynchronous GET to a fixed address and discards the result. Unlike
     * printSlotImages, it needs no thread of its own, because enqueue hands the call to OkHttp's
     * dispatcher and returns at once. That makes it safe to call from the main thread. It returns
     * nothing and changes no state, so a caller cannot learn whether the request succeeded.
     */
    private fun fetchDataAndConvertToJson() {
        // The path contains non-ASCII characters. When Request.Builder parses the string into an
        // HttpUrl, OkHttp percent-encodes them, so the text can stay readable here and still
        // produce a valid request line.
        val url = "https://pgslot.team/ทดลองเล่นสล็อต/"

        // A new client per call has its own connection pool and dispatcher. Nothing is shared with
        // the client created in printSlotImages.
        val client = OkHttpClient()
        // Request.Builder defaults to GET when no method is set, so this is a plain GET with no
        // extra headers beyond those OkHttp adds itself.
        val request = Request.Builder().url(url).build()

        // enqueue schedules the call on the client's dispatcher and returns immediately. Exactly
        // one of the two callbacks later runs for the call, on an OkHttp worker thread, not the
        // main thread. Any code added to either callback that touches views would first have to
        // switch back to the main thread.
        client.newCall(request).enqueue(object : Callback {
            // Called when the request could not produce a response: a DNS or connection failure, a
            // timeout, an I/O error, or cancellation of the call. An HTTP error status such as 404
            // or 500 does not come here; it arrives in onResponse.
            override fun onFailure(call: Call, e: IOException) {
                // The failure is only printed as a stack trace. There is no retry and no report to
                // the caller, so the method behaves the same way whether the request failed or
                // succeeded.
                e.printStackTrace()
            }

            // Receives every response the server returns, whatever its status code. A 200 and a
            // 500 take the same path, because the callback never checks response.code or
            // isSuccessful.
            override fun onResponse(call: Call, response: Response) {
                // Closing the response releases its connection back to the client's pool. OkHttp
                // expects every response body to be either fully read or closed. The body is never
                // read here, so the downloaded content is dropped and only the fact that a
                // response arrived has any effect.
                response.close()
            }
        })
    }
}
