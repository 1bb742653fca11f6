/*
 * Lists MyFile items in a RecyclerView, diffing new lists by uri and passing checkbox toggles to
 * the listener given in the constructor. Items get a folder or file view type, but both types
 * build the same FileViewHolder with the same layout, so the split does not change how a row
 * looks.
 */
package com.priterix.iniaplikasiskinya.presentation.searchfilescreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.priterix.iniaplikasiskinya.data.model.file.MyFile
import com.priterix.iniaplikasiskinya.databinding.ItemFileBinding

class SearchResultAdapter(private val listener: ItemResultListener) :
    ListAdapter<MyFile, RecyclerView.ViewHolder>(COMPARATOR) {

    companion object {
        private const val FOLDER = 1
        private const val FILE = 2

        /**
         * Items with the same uri count as the same row. Their contents are compared through
         * MyFile's equals to decide whether the row must be rebound.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<MyFile>() {
            override fun areItemsTheSame(oldItem: MyFile, newItem: MyFile): Boolean {
                return oldItem.uri == newItem.uri
            }

            override fun areContentsTheSame(oldItem: MyFile, newItem: MyFile): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Folders report 1 and all other items 2. The numbers only need to match the check in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).isFolder) {
            true -> FOLDER
            false -> FILE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == FOLDER) {
            viewHolder = FileViewHolder(
                ItemFileBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            viewHolder = FileViewHolder(
                ItemFileBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileViewHolder) {
            // The position is captured when the row is bound, so the listener gets the position
            // from that bind, not one after later list changes.
            holder.bind(getItem(position), position, listener)
        }
    }
}
