// Stand-in for the whynotimagecarousel library's image helper (org.imaginativeworld.whynotimagecarousel.utils):
// loads the item's image with Glide, showing the placeholder meanwhile and on failure.
package org.imaginativeworld.whynotimagecarousel.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

fun ImageView.setImage(item: CarouselItem, @DrawableRes placeholder: Int) {
    Glide.with(this)
        .load(item.imageUrl)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}
