/*
 * Shows a list of History entries in a RecyclerView, one row per entry with its nama as the title
 * and tanggal as the date text. The list is replaced as a whole through updateData, and
 * RecyclerView then calls getItemCount and onBindViewHolder for each visible position.
 */
package com.priterix.iniaplikasiskinya.presentation.historyscreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priterix.iniaplikasiskinya.data.model.informasi.History
import com.priterix.iniaplikasiskinya.databinding.ItemHistoryBinding

class HistoryListAdapter : RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder>() {

    private var historyList: List<History> = emptyList()

    /**
     * Keeps the given list itself and redraws every row, because no per-item changes are worked
     * out.
     */
    fun updateData(newItems: List<History>) {
        historyList = newItems
        notifyDataSetChanged()
    }

    class HistoryViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
     fun bind(history: History) {
         binding.categoryTitle.text = history.nama
         binding.categoryTanggal.text = history.tanggal
     }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(historyList[position])
    }

    override fun getItemCount(): Int {
        return historyList.size
    }
}
