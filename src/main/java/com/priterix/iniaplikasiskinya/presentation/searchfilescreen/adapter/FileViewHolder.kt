/*
 * Shows one MyFile row by putting its name in a text view and its selected flag in a checkbox.
 * Each user toggle is reported to the listener and written back onto the item.
 */
package com.priterix.iniaplikasiskinya.presentation.searchfilescreen.adapter

import androidx.recyclerview.widget.RecyclerView

import com.priterix.iniaplikasiskinya.data.model.file.MyFile
import com.priterix.iniaplikasiskinya.databinding.ItemFileBinding

class FileViewHolder(private val viewBinding: ItemFileBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(myFile: MyFile, pos: Int, listener: ItemResultListener) {
        viewBinding.apply {
            tvFolder.text = myFile.name
            // Detaching the old callback first keeps the programmatic isChecked assignment on a
            // recycled row from firing the listener.
            cbSelectFolder.setOnCheckedChangeListener(null)
            cbSelectFolder.isChecked = myFile.selected
            cbSelectFolder.setOnCheckedChangeListener { _, isChecked ->
                listener.onClick(pos, isChecked)
                myFile.selected = isChecked
            }
        }
    }
}
