// Stand-in for the whynotimagecarousel library's item (org.imaginativeworld.whynotimagecarousel.model):
// an image URL and a caption.
package org.imaginativeworld.whynotimagecarousel.model

data class CarouselItem(
    val imageUrl: String? = null,
    val caption: String? = null
)
