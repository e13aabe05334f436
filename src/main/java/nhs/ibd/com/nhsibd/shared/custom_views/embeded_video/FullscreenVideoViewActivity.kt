/*
 * Shows an EmbeddedVideoView in full-screen mode: it reads the URL and start position from the
 * launching Intent or saved state, prepares the video to play at once, keeps the screen on, and
 * hides the system bars whenever the window has focus. Back or the cancel image pauses playback
 * and returns the current position to the caller.
 */
package nhs.ibd.com.nhsibd.shared.custom_views.embeded_video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.NhsBaseActivity

class FullscreenVideoViewActivity : NhsBaseActivity() {
    private var videoUrl: String? = null
    private var curPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fullscreen_videoview)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        findViewById<ImageView>(R.id.ivcancel).setOnClickListener {
            onBackPressed()
        }
        extractValues(intent, savedInstanceState)
        findViewById<EmbeddedVideoView>(R.id.video_view)?.let { embeddedView ->
            embeddedView.prepareVideo(videoUrl?: "", curPosition, true)
            // Set before the asynchronous prepare completes, which is when the controller is
            // built, so its mode button finishes this activity.
            embeddedView.setVideoMode(EmbeddedVideoView.VideoMode.FULL_SCREEN)
            embeddedView.setPlayOnResume(true)
        }
    }
    override fun onBackPressed() {
        // Pausing first stops playback and hides the controller before the position is reported.
        findViewById<EmbeddedVideoView>(R.id.video_view).pauseVideo()
        findViewById<EmbeddedVideoView>(R.id.video_view).setResultToCallerAndFinish(this)
        finish()
    }

    /**
     * Saves the launch values; curPosition is not updated during playback.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(VIDEO_URL_KEY, videoUrl)
        outState.putInt(VIDEO_CUR_POSITION_KEY, curPosition)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        //Hide the status bars
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun extractValues(curIntent: Intent?, savedInstanceState: Bundle?) {
        videoUrl = curIntent?.getStringExtra(VIDEO_URL_KEY)?: run { savedInstanceState?.getString(VIDEO_URL_KEY)?: "" }
        // getIntExtra returns its default rather than null, so saved state supplies the position
        // only when there is no Intent.
        curPosition = curIntent?.getIntExtra(VIDEO_CUR_POSITION_KEY, 0)?: run { savedInstanceState?.getInt(VIDEO_CUR_POSITION_KEY)?: 0 }
    }
}
