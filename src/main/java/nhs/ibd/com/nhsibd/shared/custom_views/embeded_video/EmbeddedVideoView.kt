/*
 * Plays a video from a URL inside a layout by drawing MediaPlayer output onto a CustomVideoView
 * texture, and acts as the MediaPlayerControl that a CustomMediaController drives. prepareVideo
 * stores the URL and start position, then starts the player at once if the texture exists or waits
 * for it through a texture listener. startMediaPlayer resets the player, binds a new Surface and
 * prepares asynchronously, and startMediaPlayerWhenReady seeks, optionally starts, and hides the
 * placeholder and spinner. The mode button either opens FullscreenVideoViewActivity and seeks to
 * the position it returns, or, in full-screen mode, returns the position and finishes. videoUrl,
 * videoMode and cachedPosition link playback, pausing and saved state.
 */
package nhs.ibd.com.nhsibd.shared.custom_views.embeded_video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.utils.MessagesDisplayer
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

/**
 * Key for the video URL, used both in the Intent to the full-screen activity and in saved state.
 */
const val VIDEO_URL_KEY ="embeddedVideoUrlKey"


/**
 * Key for a playback position in milliseconds, used in the launch Intent, in the result Intent
 * from full screen, and in saved state.
 */
const val VIDEO_CUR_POSITION_KEY = "embeddedVideoCurrentPosition"


/**
 * Key for the VideoMode ordinal in saved view state; restore indexes VideoMode.values() with it.
 */
const val VIDEO_MODE_KEY = "embeddedVideoVideoMode"


/**
 * Key under which the superclass's saved state is nested inside this view's Bundle.
 */
const val PARENT_STATE_KEY = "embeddedVideoParentStateKey"

class EmbeddedVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), MediaController.MediaPlayerControl, MediaPlayer.OnBufferingUpdateListener {

    /**
     * Set by prepareVideo or by restore; while null, the mode button does nothing in embedded mode
     * and restore prepares nothing.
     */
    private var videoUrl: String? = null
    /**
     * Created lazily in startMediaPlayer and reused across prepares; released and nulled on
     * detach, so the next prepare builds a fresh one.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    /**
     * Created on the first prepare that starts playback, then kept for the life of the view.
     */
    private var mediaController: CustomMediaController? = null

    /**
     * Index 0 is EMBEDDED; also the fallback when restored state lacks a mode.
     */
    private var defaultVideoModeIndex : Int = 0

    /**
     * Last known position in milliseconds; set by prepareVideo, pauseVideo and the full-screen
     * result, and saved with instance state.
     */
    private var cachedPosition: Int = 0
    /**
     * Latest percent from onBufferingUpdate, handed to the controller through getBufferPercentage.
     */
    private var curBufferingPercent = 0

    private var placeholderId = R.drawable.gray_center_gradient_bg
    private var errorMsgId = R.string.invalid_args_type
    private var videoMode = VideoMode.values()[defaultVideoModeIndex]
    private var playVideoOnResume : Boolean = false
    private var autoShowControls : Boolean = true;

    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        hideMediaController()
    }

    enum class VideoMode {
        EMBEDDED,
        FULL_SCREEN
    }
    init {
        // attachToRoot is true so the texture, placeholder, play icon and spinner become children
        // here before setResources looks them up.
        LayoutInflater.from(context).inflate(R.layout.custom_embeded_video_view_layout, this, true)
        // Needed for onSaveInstanceState and onRestoreInstanceState to be called; the view also
        // needs an id in its layout for the framework to save it.
        isSaveEnabled = true
        setResources(context, attrs)
        // Touch down shows the controller and consumes the gesture; until playback has first
        // started there is no controller, so touches do nothing.
        setOnTouchListener { _, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    mediaController?.show()
                    true
                }
                else -> false
            }
        }
    }


    /**
     * Read only when prepared playback starts, so set it before prepareVideo for it to affect the
     * first controller show.
     */
    fun setAutoShowControls(autoShow : Boolean){
        autoShowControls = autoShow;
    }

    /**
     * Position is in milliseconds; startWhenReady false prepares and seeks but stays paused, as
     * restore does. Example: prepareVideo(url, 5000) before layout installs a texture listener,
     * and playback begins at 5 s once the texture appears.
     */
    fun prepareVideo(videoUrl: String, position: Int = 0, startWhenReady : Boolean = true) {
        this.videoUrl = videoUrl
        cachedPosition = position
        val mVideoView = findViewById<CustomVideoView>(R.id.embedded_video_view)
        mVideoView?.let { vidView ->
            showLoading()
            // isAvailable is true only once the TextureView has its SurfaceTexture; otherwise the
            // listener path waits for it.
            if (vidView.isAvailable) {
                startMediaPlayer(vidView.surfaceTexture, videoUrl, position, startWhenReady)
            } else {
                prepareAndStartMediaPlayer(videoUrl, position, startWhenReady)
            }
        }
    }

    /**
     * The controller is built once, but the key listener, player and anchor are set on every call;
     * its lambda routes mode-button clicks to onVideoModeButtonClicked.
     */
    private fun initMediaController(context: Context, autoShow: Boolean = true) {
        if(mediaController == null) {
            mediaController = CustomMediaController(context, videoMode) {
                onVideoModeButtonClicked()
            }
        }
        mediaController?.let { mc ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // This listener exists only from API 28. A released back key calls the Activity's
                // onBackPressed, which requires the context to be an Activity; returning true
                // marks every unhandled key as consumed.
                mc.addOnUnhandledKeyEventListener { _, event ->
                    if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        (context as Activity).onBackPressed()
                    }
                    true
                }
            }
            mc.setMediaPlayer(this)
            mc.setAnchorView(findViewById<CustomVideoView>(R.id.embedded_video_view))
            if(autoShow) {
                mc.show()
            }
        }
    }

    private fun prepareAndStartMediaPlayer(
        videoUrl: String, curPosition: Int, startWhenReady: Boolean
    ) {
        // Replaces any earlier listener, so only the latest request starts the player when the
        // texture arrives.
        findViewById<CustomVideoView>(R.id.embedded_video_view).surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    startMediaPlayer(surfaceTexture, videoUrl, curPosition, startWhenReady)
                }

                override fun onSurfaceTextureSizeChanged(
                    surfaceTexture: SurfaceTexture,
                    i: Int,
                    i1: Int
                ) {
                }

                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    // Returning false tells TextureView not to release the SurfaceTexture itself
                    // when destroyed.
                    return false
                }

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
            }
    }

    /**
     * Any throwable from setup, such as a rejected data source, hides the spinner and shows
     * errorMsgId instead of propagating.
     */
    private fun startMediaPlayer(
        surfaceTexture: SurfaceTexture, videoUrl: String, curPosition: Int, startWhenReady: Boolean
    ) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.let { mp ->
                mp.reset()
                mp.setOnPreparedListener(null)
                // The previous Surface is released before the new texture is wrapped, so one
                // Surface is held at a time.
                this.surface?.release()
                val surface = Surface(surfaceTexture)
                this.surface = surface
                mp.setSurface(surface)
                mp.setDataSource(videoUrl)
                mp.setOnBufferingUpdateListener(this)
                mp.setOnPreparedListener { mPreparedMedia ->
                    startMediaPlayerWhenReady(curPosition, startWhenReady, mPreparedMedia)
                }
                // Prepares without blocking; the prepared listener calls startMediaPlayerWhenReady
                // with the captured position and start flag.
                mp.prepareAsync()
            }
        } catch (throwable: Throwable) {
            hideLoading()
            MessagesDisplayer.displayInfo(context, context.getString(errorMsgId))

        }
    }

    /**
     * Both branches cast the context to AppCompatActivity and throw if it is not one.
     */
    private fun onVideoModeButtonClicked() {
        when (videoMode) {
            VideoMode.FULL_SCREEN -> {
                setResultToCallerAndFinish((context as AppCompatActivity))
            }
            VideoMode.EMBEDDED -> {
                videoUrl?.let { url ->
                    val activity = (context as AppCompatActivity)
                    lateinit var launcher: ActivityResultLauncher<Intent>
                    // Registering on the registry directly works after the activity has started;
                    // the callback unregisters so the fixed key can be registered again on the
                    // next click.
                    launcher = activity.activityResultRegistry.register(
                        "embedded_video_fullscreen",
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        launcher.unregister()
                        if (result.resultCode == Activity.RESULT_OK) {
                            val data : Intent? = result.data
                            if(data != null){
                                // Example: full screen returns 42000, so the embedded player jumps
                                // to 42 s and cachedPosition becomes 42000; a missing extra gives
                                // 0.
                                cachedPosition = data.getIntExtra(VIDEO_CUR_POSITION_KEY, 0)
                                mediaPlayer?.seekTo(cachedPosition)
                            }
                        }
                    }
                    val intentVideoView = Intent(
                        context, FullscreenVideoViewActivity::class.java
                    )
                    intentVideoView.putExtra(VIDEO_URL_KEY, url)
                    // currentPosition reads the live player position, or 0 when there is no
                    // player.
                    intentVideoView.putExtra(VIDEO_CUR_POSITION_KEY, currentPosition)
                    launcher.launch(intentVideoView)
                }
            }
        }
    }

    /**
     * Nests the superclass state with the URL, mode ordinal and cachedPosition, not the live
     * player position.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(PARENT_STATE_KEY, super.onSaveInstanceState())
        bundle.putString(VIDEO_URL_KEY, videoUrl)
        bundle.putInt(VIDEO_MODE_KEY, videoMode.ordinal)
        bundle.putInt(VIDEO_CUR_POSITION_KEY, cachedPosition)
        return super.onSaveInstanceState().let { bundle }
    }

    /**
     * Restores the mode and, if a URL was saved, prepares it again at the saved position without
     * starting, then hands the nested superclass state to super.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var parentState: Parcelable? = null
        if (state is Bundle) {
            parentState = state.getParcelable(PARENT_STATE_KEY)
            videoMode = VideoMode.values()[state.getInt(VIDEO_MODE_KEY, defaultVideoModeIndex)]
            videoUrl = state.getString(VIDEO_URL_KEY, null)
            videoUrl?.let { url ->
                prepareVideo(url, state.getInt(VIDEO_CUR_POSITION_KEY, 0), false)
            }
        }

        super.onRestoreInstanceState(parentState ?: super.onSaveInstanceState())
    }

    /**
     * Hiding the window, as when another activity covers it, pauses playback and records
     * cachedPosition.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.INVISIBLE, View.GONE -> pauseVideo()
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    /**
     * Pausing before release stores cachedPosition; nulling the player makes a later prepareVideo
     * create a new one.
     */
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
        pauseVideo()
        mediaPlayer?.release()
        mediaPlayer = null
    }



    /**
     * Runs after preparation. The video size goes to CustomVideoView, and the seek happens even
     * when not starting, so a restored paused video shows the saved frame. The controller is only
     * set up when starting.
     */
    private fun startMediaPlayerWhenReady(
        curPosition: Int, startWhenReady: Boolean, mp: MediaPlayer
    ) {
        findViewById<CustomVideoView>(R.id.embedded_video_view)?.let {
            it.setVideoSize(mp.videoWidth, mp.videoHeight)
            mp.seekTo(curPosition)
            if (startWhenReady) {
                mp.start()
                initMediaController(context, autoShowControls)
            }
            hidePlaceholder()
            hideLoading()
        }
    }

    /**
     * Used on window hide, detach and the full-screen back path; unlike pause() it also hides the
     * controller and stores the position.
     */
    fun pauseVideo() {
        hideMediaController()
        mediaPlayer?.let { mp  ->
            mp.pause()
            cachedPosition = mp.currentPosition
        }
    }

    fun setPlayOnResume(playOnResume: Boolean){
        playVideoOnResume = playOnResume
    }

    fun setVideoMode(mode: VideoMode) {
        videoMode = mode
    }

    /**
     * Sends the live position back as the result that onVideoModeButtonClicked's callback seeks
     * to, then finishes the activity.
     */
    fun setResultToCallerAndFinish(activity: AppCompatActivity){
        val returnIntent = Intent()
        returnIntent.putExtra(VIDEO_CUR_POSITION_KEY, currentPosition)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    private fun hideMediaController() {
        mediaController?.let { it.hide() }
    }

    private fun setResources(context: Context, attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmbeddedVideoView,
            0, 0
        )

        // Index 0 is the first EmbeddedVideoView styleable attribute; without it the default gray
        // placeholder is used, and the TypedArray is recycled afterwards.
        val placeholder = attributes?.let { itAtrs -> itAtrs.getResourceId(0, placeholderId) }  ?: placeholderId
        attributes?.recycle()
        findViewById<ImageView>(R.id.embedded_video_img_placeholder).setImageResource(placeholder)
    }

    private fun hidePlaceholder() {
        findViewById<ImageView>(R.id.embedded_video_img_placeholder)?.let { it.beGone() }
        findViewById<ImageView>(R.id.embedded_video_play_img)?.let { it.beGone() }
    }

    private fun showLoading() {
        findViewById<ProgressBar>(R.id.embedded_video_loading)?.let { it.beVisible() }
    }

    private fun hideLoading() {
        findViewById<ProgressBar>(R.id.embedded_video_loading)?.let { it.beGone() }
    }

    /**
     * MediaPlayerControl methods for the controller; each returns false or 0 while no player
     * exists.
     */
    override fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    override fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }

    /**
     * Unlike pauseVideo, this leaves cachedPosition unchanged and the controller visible.
     */
    override fun pause() {
        mediaPlayer?.let { mp ->
            if(mp.isPlaying){
                mp.pause()
            }
        }
    }

    override fun getBufferPercentage(): Int {
        return curBufferingPercent
    }

    /**
     * The three capability methods return true unconditionally, so the controller always offers
     * pause and both seek directions.
     */
    override fun canPause(): Boolean {
        return true
    }

    override fun canSeekBackward(): Boolean {
        return true
    }

    override fun canSeekForward(): Boolean {
        return true
    }

    override fun getAudioSessionId(): Int {
        return mediaPlayer?.audioSessionId ?: 0
    }

    override fun seekTo(pos: Int) {
        mediaPlayer?.seekTo(pos)
    }

    override fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    override fun start() {
        mediaPlayer?.let { mp ->
            if(!mp.isPlaying){
                mp.start()
            }
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        // percent runs from 0 to 100, per MediaPlayer's buffering callback.
        curBufferingPercent = percent
    }
}
