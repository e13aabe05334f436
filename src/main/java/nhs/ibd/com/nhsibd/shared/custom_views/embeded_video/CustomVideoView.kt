/*
 * A TextureView that, once setVideoSize gives it the video's pixel size, measures itself to that
 * aspect ratio within the space its parent allows; while either size is zero it measures like a
 * default view.
 */
package nhs.ibd.com.nhsibd.shared.custom_views.embeded_video

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

class CustomVideoView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyle: Int =0) : TextureView(context, attrs, defStyle) {

    private var mVideoWidth: Int = 0
    private var mVideoHeight: Int = 0

    /**
     * Takes the video's size once the player knows it, and measures again to keep its aspect ratio.
     */
    fun setVideoSize(width: Int, height: Int) {
        mVideoWidth = width
        mVideoHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = getDefaultSize(mVideoWidth, widthMeasureSpec)
        var height = getDefaultSize(mVideoHeight, heightMeasureSpec)
        if (mVideoWidth > 0 && mVideoHeight > 0) {

            // Cross-multiplying compares aspect ratios without division: a 1920x1080 video in
            // 1000x1000 shrinks the height to 1000*1080/1920 = 562, and a 1080x1920 one shrinks
            // the width to 562; equal ratios keep both sizes.
            if (mVideoWidth * height > width * mVideoHeight) {

                height = width * mVideoHeight / mVideoWidth

            } else if (mVideoWidth * height < width * mVideoHeight) {

                width = height * mVideoWidth / mVideoHeight
            }
        }
        setMeasuredDimension(width, height)
    }
}
