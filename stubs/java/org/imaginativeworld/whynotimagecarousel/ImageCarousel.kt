// Stand-in for the whynotimagecarousel library's view (org.imaginativeworld.whynotimagecarousel):
// a horizontal, page-snapping RecyclerView of the items, no autoplay; taps go to the listener's onClick.
package org.imaginativeworld.whynotimagecarousel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.imaginativeworld.whynotimagecarousel.utils.setImage

class ImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context)
    private var items: List<CarouselItem> = emptyList()

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = CarouselAdapter(null)
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Nothing to pause or resume: this stand-in has no autoplay. */
    fun registerLifecycle(lifecycle: Lifecycle) {}

    /** Replaces the listener; the items are rebuilt with the new listener's view holders (or the default ones). */
    fun setCarouselListener(listener: CarouselListener?) {
        recyclerView.adapter = CarouselAdapter(listener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<CarouselItem>) {
        items = data.toList()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun getData(): List<CarouselItem> = items

    private class CarouselViewHolder(view: View, val binding: ViewBinding?) : RecyclerView.ViewHolder(view)

    private inner class CarouselAdapter(
        private val listener: CarouselListener?
    ) : RecyclerView.Adapter<CarouselViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            val binding = listener?.onCreateViewHolder(LayoutInflater.from(parent.context), parent)
            if (binding != null) return CarouselViewHolder(binding.root, binding)
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return CarouselViewHolder(imageView, null)
        }

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            if (binding != null) {
                listener?.onBindViewHolder(binding, item, position)
            } else {
                (holder.itemView as ImageView).setImage(item, R.drawable.carousel_default_placeholder)
            }
            holder.itemView.setOnClickListener {
                val clicked = holder.bindingAdapterPosition
                if (clicked != RecyclerView.NO_POSITION && clicked < items.size) {
                    listener?.onClick(clicked, items[clicked])
                }
            }
        }
    }
}
