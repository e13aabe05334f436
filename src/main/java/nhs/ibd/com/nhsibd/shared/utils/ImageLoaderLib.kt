/*
 * Loads a remote image into an ImageView through Picasso and shows the placeholder_media drawable
 * until the image arrives.
 */
package nhs.ibd.com.nhsibd.shared.utils

import android.widget.ImageView
import com.squareup.picasso.Picasso
import nhs.ibd.com.nhsibd.R

class ImageLoaderLib {
    companion object {
        fun loadImageUrlIntoView(imageUrl: String, imageView: ImageView) {
            Picasso.get().load(imageUrl).placeholder(R.drawable.placeholder_media).into(imageView)
        }
    }
}
