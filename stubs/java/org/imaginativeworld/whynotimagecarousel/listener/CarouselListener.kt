// Stand-in for the whynotimagecarousel library's listener (org.imaginativeworld.whynotimagecarousel.listener):
// a null view holder binding makes ImageCarousel use its own image view.
package org.imaginativeworld.whynotimagecarousel.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselListener {
    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding? = null

    fun onBindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {}

    /**
     * This stub has no onLongClick, unlike the library's listener.
     */
    fun onClick(position: Int, carouselItem: CarouselItem) {}
}
