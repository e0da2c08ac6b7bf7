/*
 * Shows each banner page as a full-size ImageView. create builds a view that fills its parent and
 * wraps it in a holder. bind passes that position's URL to the holder, which loads it through
 * Glide and shows the default avatar while loading and on failure.
 */
package com.ralsavan.school.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralsavan.school.R
import com.bumptech.glide.Glide
import com.belveto.bannerlibrary.adapter.BaseBannerAdapter

class ImageViewAdapter(
    private val context: Context?,
    mImages: List<String?>) : BaseBannerAdapter<ImageViewAdapter.ImageViewHolder, String>(mImages) {

    override fun create(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(context)
        // 比例分配 - 宽高分别充满RecyclerView
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the image to both dimensions without keeping its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageViewHolder(imageView)
    }

    override fun bind(holder: ImageViewHolder, position: Int, data: String?) {
        holder.loadImage(context, data)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun loadImage(context: Context?, url: String?) {
            // With a null context nothing is loaded, so a reused view keeps its previous image.
            context?.let {
                Glide.with(context).load(url).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                    .into(itemView as ImageView)
            }
        }
    }
}
