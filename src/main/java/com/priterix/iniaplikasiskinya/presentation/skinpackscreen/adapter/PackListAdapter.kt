/*
 * Shows KategoriModel items in a RecyclerView, with one inflated ItemMenupackBinding row per entry
 * showing a thumbnail, a name and a button. updateData replaces the whole list and redraws every
 * row. The click callback set through setItemClick is read when a click happens, so it can be set
 * before or after rows are bound.
 */
package com.priterix.iniaplikasiskinya.presentation.skinpackscreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.priterix.iniaplikasiskinya.R
import com.priterix.iniaplikasiskinya.data.model.kategori.KategoriModel
import com.priterix.iniaplikasiskinya.databinding.ItemMenupackBinding
import com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter.ClickInterface
import javax.inject.Inject

class PackListAdapter @Inject constructor() :
    RecyclerView.Adapter<PackListAdapter.MenuViewHolder>() {

    class MenuViewHolder(val view: ItemMenupackBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Assigning this list directly does not call notifyDataSetChanged, so the rows on screen would
     * not refresh.
     */
    var data: List<KategoriModel> = mutableListOf()

    private var clickInterface: ClickInterface<KategoriModel>? = null
    fun updateData(categories: List<KategoriModel>) {
        // Copying the list means later changes to the caller's list do not alter what is shown.
        data = categories.toMutableList()
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemMenupackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val model = data[position]
        // Each bind creates a new spinner that Glide shows while the thumbnail loads; if the load
        // fails, the placeholder resource is shown instead.
        val circularProgressDrawable = CircularProgressDrawable(holder.itemView.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()
        Glide
            .with(holder.itemView.context)
            .load(model.thumbnail)
            .error(R.drawable.ic_placeholder_item)
            .centerCrop()
            .placeholder(circularProgressDrawable)
            .into(holder.view.imgMenu)

        holder.view.teksJudul.text = model.name
        holder.view.btnClick.setOnClickListener {
            // Clicks made before setItemClick is called do nothing.
            clickInterface?.onClick(model)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setItemClick(clickInterface: ClickInterface<KategoriModel>){
        this.clickInterface = clickInterface
    }
}
