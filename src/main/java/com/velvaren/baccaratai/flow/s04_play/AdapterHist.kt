/*
 * Shows a list of history entries in a RecyclerView, one row per entry. Each row is inflated from
 * item_list, and onBindViewHolder passes the position to the Holder, which reads that entry of
 * mlist to set the detail text, a numbered label and a right or wrong icon.
 */
package com.velvaren.baccaratai.flow.s04_play

import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvaren.baccaratai.Contract
import com.velvaren.baccaratai.Model.DataRoom
import com.velvaren.baccaratai.Model.HistModel
import com.velvaren.baccaratai.R

class AdapterHist(dataSet: ArrayList<HistModel>, private val mContext: Context) : RecyclerView.Adapter<AdapterHist.Holder>() {

    /**
     * Holds the constructor's list; getItemCount and setItem both read it, so this one list sets
     * both how many rows exist and what each row shows.
     */
    var mlist: List<HistModel> = ArrayList()

    private var nContract: Contract? = null
    private var typeGame: String? = null

    private var mCurrentLocale: String? = null

    private var mDataSet: ArrayList<DataRoom>? = null

    init {
        mlist = dataSet
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list,parent,false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setItem(position)

    }

    override fun getItemCount() = mlist.size

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView){

        var detail: TextView = itemView.findViewById(R.id.tvDetail)
        var answer: ImageView = itemView.findViewById(R.id.tvAnswer)
        var pos:TextView = itemView.findViewById(R.id.tvPos)

        init {
            Log.d(ContentValues.TAG, "Holder: $typeGame")

        }

        fun setItem(position: Int){
                detail.text = mlist[position].detail
                // Position is zero-based, so one is added: the first row is labelled 1, the tenth
                // 10.
                pos.text = "ដៃទី : "+(position+1)
                // A true answer picks the rigth drawable and false picks wrong; because both
                // branches set an image, a reused row never keeps the previous entry's icon.
                if(mlist[position].answer){
                    answer.setImageResource(R.drawable.rigth)
                }else{
                    answer.setImageResource(R.drawable.wrong)
                }

            }
        }
    }
