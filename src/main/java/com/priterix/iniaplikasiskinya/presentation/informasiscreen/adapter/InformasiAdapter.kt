/*
 * Shows a list of announcement items in a RecyclerView. A caller replaces the whole list through
 * updateData, and getItemCount reports its size. For each row, onCreateViewHolder inflates an item
 * binding and onBindViewHolder hands that row's PengumumanModel to the holder. The holder fills in
 * an optional thumbnail, the isi text and the created_at text.
 */
package com.priterix.iniaplikasiskinya.presentation.informasiscreen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.priterix.iniaplikasiskinya.R
import com.priterix.iniaplikasiskinya.data.model.pengumuman.PengumumanModel
import com.priterix.iniaplikasiskinya.databinding.ItemInformasiBinding
import javax.inject.Inject

class InformasiAdapter @Inject constructor(

): RecyclerView.Adapter<InformasiAdapter.InformasiViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until updateData is first called. Because it is a
     * public var, it can also be reassigned without any notify call.
     */
    var data: List<PengumumanModel> = mutableListOf()
    /**
     * Replaces the whole list with a copy of announcements and reports the whole data set as
     * changed.
     */
    fun updateData(announcements: List<PengumumanModel>) {
        this.data = announcements.toMutableList()
        notifyDataSetChanged()
    }

    class InformasiViewHolder(val binding: ItemInformasiBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            pengumuman: PengumumanModel
        ) {
            with(binding) {
                // Holders are reused across rows, so both branches set visibility. A holder that
                // hid its image for an empty thumbnail must show it again when it is rebound to a
                // row that has one.
                if (pengumuman.thumbnail == ""){
                    imginformasi.visibility = View.GONE
                }else{
                    // A spinning progress drawable is Glide's placeholder while the image loads. A
                    // failed load shows ic_placeholder_item instead.
                    val progress = CircularProgressDrawable(itemView.context)
                    progress.strokeWidth = 5F
                    progress.centerRadius = 30F
                    progress.start()
                    imginformasi.visibility = View.VISIBLE
                    Glide.with(itemView.context)
                        .load(pengumuman.thumbnail)
                        .error(R.drawable.ic_placeholder_item)
                        .centerCrop()
                        .placeholder(progress)
                        .into(imginformasi)
                }
                categoryTitle.text = pengumuman.isi
                categoryTanggal.text = pengumuman.created_at
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformasiViewHolder {
        val binding =
            ItemInformasiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InformasiViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: InformasiViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
