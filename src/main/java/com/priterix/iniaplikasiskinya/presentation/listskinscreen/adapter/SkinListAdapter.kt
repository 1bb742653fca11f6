/*
 * Shows SkinModel items in a RecyclerView, one bound row per item with a Glide-loaded thumbnail
 * and the title. Callers replace the list through updateData, which redraws every row.
 * setItemClick stores a single listener, and each row tap hands it the SkinModel bound to that
 * row. Taps made before any listener is set do nothing.
 */
package com.priterix.iniaplikasiskinya.presentation.listskinscreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.priterix.iniaplikasiskinya.R
import com.priterix.iniaplikasiskinya.data.model.skin.SkinModel
import com.priterix.iniaplikasiskinya.databinding.ListSingleSkinItemBinding

import javax.inject.Inject

class SkinListAdapter @Inject constructor() : RecyclerView.Adapter<SkinListAdapter.SkinViewHolder>() {

    /**
     * Null until setItemClick runs, and each call replaces the previous listener.
     */
    private var clickInterface: ClickInterface<SkinModel>? = null
     var data: List<SkinModel> = ArrayList()



    /**
     * Replaces the whole list with a copy of skins, then reports the whole data set as changed.
     */
    fun updateData(skins: List<SkinModel>){

        data = skins.toMutableList()
        // Rebinds every visible row, even when only part of the list differs.
        notifyDataSetChanged()
    }

    class SkinViewHolder(val view: ListSingleSkinItemBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinViewHolder {
        val view = ListSingleSkinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SkinViewHolder(view)
    }

    override fun onBindViewHolder(holder: SkinViewHolder, position: Int) {
        // Shadows the field, so the lambda below captures this row's item instead of the list.
        val data = data[position]

        // A fresh spinner for each bind serves as the placeholder until the thumbnail loads, and
        // the error drawable replaces it if the load fails.
        val circularProgressDrawable = CircularProgressDrawable(holder.itemView.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()

        Glide.with(holder.itemView.context)
            .load(data.thumbnail)
            .error(R.drawable.ic_placeholder_item)
            .centerCrop()
            .placeholder(circularProgressDrawable)
            .into(holder.view.listwallpaperimg)


        holder.view.categoryTitle.text = data.title


        holder.view.listWallpaperItem.setOnClickListener {
            // The safe call skips the tap when no listener has been registered.
            clickInterface?.onClick(data)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }


    fun setItemClick(clickInterface: ClickInterface<SkinModel>){
        this.clickInterface = clickInterface
    }
}
