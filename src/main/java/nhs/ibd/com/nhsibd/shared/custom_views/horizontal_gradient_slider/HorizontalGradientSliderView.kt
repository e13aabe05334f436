/*
 * Lets the user pick a number on a horizontal gradient bar by tapping or dragging, with a ring,
 * connector and score number moved together by translationX. The chosen place is kept as a 0–1
 * fraction in ringPosition. displayCirclePosition turns that fraction into a step-rounded value,
 * passes it to OnValueChangeListener, updates the number and its label, and may post a delayed
 * progression request. setSliderData sets the range, step, labels and any given answer, and resets
 * the interaction flags; the init block's post then places the ring once the bar has a width.
 * Saved state keeps only the fraction, which restore re-applies in a later post.
 */
package nhs.ibd.com.nhsibd.shared.custom_views.horizontal_gradient_slider

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import java.text.DecimalFormat
import java.util.SortedMap
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.custom_views.embeded_video.toDp
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

internal const val HGS_DEFAULT_RING_POSITION = 0f
internal const val HGS_DEFAULT_FRACTION = 1.0
/**
 * Ring position from which the score label moves from the right of the number to its left (see
 * arrangeScoreTextValue).
 */
internal const val HGS_MIN_SCORE_LABEL_CHANGING_BIAS = 0.7f
internal const val HGS_DEFAULT_SLIDER_MAX_VALUE = 100f
internal const val HGS_DEFAULT_SLIDER_MIN_VALUE = 0f
internal const val HGS_DEFAULT_SLIDER_WIDTH_DP = 280

/**
 * Gives ConstraintLayout params only when the parent is a ConstraintLayout, else null; callers use
 * the null as a guard before working with the ring.
 */
internal fun View.constraintLayoutParams() =
    if (this.parent is ConstraintLayout) this.layoutParams as ConstraintLayout.LayoutParams else null

/**
 * At most one decimal and no trailing zero, using the default locale's symbols, e.g. 3.0 gives "3"
 * and 3.75 gives "3.8".
 */
internal fun Double.formatToHideZeros(): String {
    val decimalFormat = DecimalFormat("0.#")
    return decimalFormat.format(this)
}

internal const val HGS_PARENT_STATE_KEY = "hgs_parent_state_key"
internal const val HGS_RING_POSITION_KEY = "hgs_position_key"

class HorizontalGradientSliderView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr) {

    private var listener: OnValueChangeListener? = null
    private var labels: SortedMap<Double, String>? = null
    private var sliderMinValue: Float = HGS_DEFAULT_SLIDER_MIN_VALUE
    private var sliderMaxValue: Float = HGS_DEFAULT_SLIDER_MAX_VALUE
    /**
     * Inverse of the step (see setSliderData); roundToFraction snaps values with it.
     */
    private var fraction: Double = HGS_DEFAULT_FRACTION
    private var showKeysAsLabels: Boolean = false
    /**
     * Checked both when the timer is scheduled and again when the delayed runnable fires.
     */
    private var autoProgress: Boolean = false
    private var autoProgressEnabled: Boolean = false
    /**
     * Delay in ms before onProgressionRequested; it stays 500 until setSliderData sets it, where
     * the default is 1000.
     */
    private var autoProgressDelay: Long = 500
    private var autoProgressRunnable: Runnable? = null
    /**
     * Set only by ACTION_DOWN on the bar or ring, so positions set before any touch do not
     * schedule progression.
     */
    private var hasUserInteracted: Boolean = false
    /**
     * True from DOWN until UP or CANCEL; the delayed runnable does nothing while it is set.
     */
    private var isDragging: Boolean = false
    private var lastInteractionTime: Long = 0
    /**
     * Once true, no further progression is requested until setSliderData clears it;
     * cancelAutoProgress also sets it.
     */
    private var autoProgressTriggered: Boolean = false
    // Where the ring is, from 0 to 1 along the scale. The ring is moved by translationX, so its
    // layout bias stays at the centre.
    private var ringPosition: Float = HGS_DEFAULT_RING_POSITION
    // Set when setSliderData has placed the ring at a given answer.
    private var answerShown: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.hgs_view, this, true)
        setMovementOnTouchEventListener(findViewById(R.id.hgs_ring))
        setOnTouchListener(findViewById<View>(R.id.hgs_scale))
        // The ring, connector and number stay gone until the posted block below or setSliderData
        // shows them.
        hideValueChangingViews()
        
        fixGradientRenderingForRealDevices()
        
        post {
            // Runs in post so the scale has a laid-out width when the translation is computed. A
            // given answer keeps its place; otherwise it starts at value 5 in the current range,
            // e.g. min 0, max 10 gives 0.5, and notifies the listener.
            val initialTapedPosition = if (answerShown) ringPosition else (5f - sliderMinValue) / (sliderMaxValue - sliderMinValue)
            setHorizontalBias(initialTapedPosition)
            if (!answerShown) displayCirclePosition(initialTapedPosition)
            showValueChangingViews()
        }
    }

    /**
     * Stores the parent state and the ring fraction only when the ring sits in a ConstraintLayout;
     * otherwise the returned Bundle is empty.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        val ring = findViewById<ImageView?>(R.id.hgs_ring)
        ring?.constraintLayoutParams()?.let {
            bundle.putParcelable(HGS_PARENT_STATE_KEY, super.onSaveInstanceState())
            bundle.putFloat(HGS_RING_POSITION_KEY, ringPosition)
        }
        super.onSaveInstanceState()
        return bundle
    }

    /**
     * Reads the fraction, which is 0 when absent, and the parent state from the Bundle; a state
     * that is not a Bundle is not passed on to super.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var viewState: Parcelable? = null
        if (state is Bundle) {
            val position = state.getFloat(HGS_RING_POSITION_KEY, HGS_DEFAULT_RING_POSITION)
            viewState = state.getParcelable(HGS_PARENT_STATE_KEY)
            val ring = findViewById<ImageView?>(R.id.hgs_ring)
            ring?.constraintLayoutParams()?.let {
                // Posted after the starting position that init posts, so the saved position is the
                // one shown, once the scale has a laid-out width.
                post {
                    ringPosition = position
                    displayRingOnCalculatedPosition()
                    showValueChangingViews()
                }
            }
        }
        // When the bundle held no parent state, super gets a freshly saved state instead.
        super.onRestoreInstanceState(viewState ?: super.onSaveInstanceState())
    }

    @JvmOverloads
    fun setSliderData(listener: OnValueChangeListener? = null,
                      curAnswer: String? = null,
                      customLabels: HashMap<String, String>? = null,
                      minValue: Float = HGS_DEFAULT_SLIDER_MIN_VALUE,
                      maxValue: Float = HGS_DEFAULT_SLIDER_MAX_VALUE,
                      step: Double = 1.0,
                      showKeysAsLabels: Boolean = false,
                      autoProgress: Boolean = false,
                      autoProgressDelay: Long = 1000L) {
        this.listener = listener
        this.sliderMinValue = minValue
        this.sliderMaxValue = maxValue
        // For example, step 0.5 gives fraction 2.0 and step 1 gives 1.0, which switches
        // roundToFraction to flooring.
        this.fraction = 1 / step
        this.showKeysAsLabels = showKeysAsLabels
        this.autoProgressEnabled = autoProgress
        this.autoProgress = autoProgress
        this.autoProgressDelay = autoProgressDelay
        this.hasUserInteracted = false
        this.isDragging = false
        this.lastInteractionTime = 0
        this.autoProgressTriggered = false
        this.answerShown = false
        
        // Drops any progression timer still pending from an earlier configuration.
        cancelAutoProgression()
        // Sets the bar to 322dp each time data is set; a later setSliderWidth call overrides it.
        setSliderWidth(322)

        // Keys are parsed to Double and sorted, so dashes go from the lowest value up. A key that
        // is not a number throws before the assignment; the error is printed, labels keeps its
        // earlier value and no dashes are rebuilt.
        customLabels?.let {
            try {
                labels = HashMap<Double, String>().apply {
                    it.forEach { put(it.key.toDouble(), it.value) }
                }.toSortedMap()
                applyLabels()
            }catch (e: Throwable){ e.printStackTrace() }
        }

        showCurrentAnswerIfAny(curAnswer)
    }

    /**
     * Converts dp to px by display density and truncates, e.g. 322dp at density 3.0 gives 966px.
     * The cast expects the scale to have ConstraintLayout params.
     */
    fun setSliderWidth(widthDp: Int) {
        val scale = findViewById<View>(R.id.hgs_scale)
        val density = resources.displayMetrics.density
        scale?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = (widthDp * density).toInt()
            it.layoutParams = layoutParams
        }
    }

    private fun showCurrentAnswerIfAny(curAnswer: String?) {
        if (curAnswer != null) {
            try {
                // If curAnswer does not parse, the error is printed and answerShown stays false,
                // so the init post, if it has not run yet, uses the value-5 start.
                val percentage = calculatePercentageForValue(curAnswer.toFloat())
                // Before layout the bar width is 0, so the translation here is 0; ringPosition is
                // still stored, and the init post re-applies it.
                setHorizontalBias(percentage)
                answerShown = true
                // The number shows the answer text as given, without step rounding.
                findViewById<TextView?>(R.id.hgs_score_num)?.text = curAnswer
                arrangeScoreTextValue(calculateScoreTextLabel(curAnswer.toFloat()))
                showValueChangingViews()
            }catch (e: Throwable){ e.printStackTrace() }
        }else{
            // With no answer the ring goes to position 0. The listener is not called here or in the
            // branch above.
            setHorizontalBias(HGS_DEFAULT_RING_POSITION)
            showValueChangingViews()
        }
    }

    /**
     * Puts the label beside the number, to its right while ringPosition is below 0.7 and to its
     * left from 0.7 up; e.g. at 0.8 the label ends at the number's start. It reads ringPosition,
     * so setHorizontalBias must run first.
     */
    @SuppressLint("SetTextI18n")
    private fun arrangeScoreTextValue(value: String?) {
        findViewById<TextView?>(R.id.hgs_score_text)?.text = value
        val ring = findViewById<ImageView?>(R.id.hgs_ring)
        ring?.constraintLayoutParams()?.let {
            if (ringPosition < HGS_MIN_SCORE_LABEL_CHANGING_BIAS) {
                findViewById<TextView?>(R.id.hgs_score_text)?.let { scoreText ->
                    val layoutParams = scoreText.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.startToEnd = findViewById<TextView>(R.id.hgs_score_num).id
                    layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                    scoreText.layoutParams = layoutParams
                }
            }else{
                findViewById<TextView?>(R.id.hgs_score_text)?.let { scoreText ->
                    val layoutParams = scoreText.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToStart = findViewById<TextView>(R.id.hgs_score_num).id
                    layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    scoreText.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Inverse of the mapping in displayCirclePosition, e.g. 7 on 0..10 gives 0.7; values outside
     * the range give fractions outside 0..1 and are not clamped here.
     */
    private fun calculatePercentageForValue(answerNum: Float): Float {
        return (answerNum - sliderMinValue)/(sliderMaxValue - sliderMinValue)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnTouchListener(view: View?) {
        view?.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Every event first blocks parent interception; DOWN and UP clear it again after
                // handling, so only MOVE leaves it blocked.
                parent.requestDisallowInterceptTouchEvent(true)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        hasUserInteracted = true
                        isDragging = true
                        lastInteractionTime = System.currentTimeMillis()
                        cancelAutoProgression() // Cancel any existing auto-progression
                        // A tap jumps the ring straight to the tapped place and notifies the
                        // listener.
                        val tapedPosition = calculatePercentageOfTapOnGradient(event)
                        moveRingToPercentage(tapedPosition)
                        parent.requestDisallowInterceptTouchEvent(false)
                        v.performClick()
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        isDragging = true
                        lastInteractionTime = System.currentTimeMillis()
                        // Update position while dragging for real-time visual feedback
                        val percentage = calculatePercentageOfTapOnGradient(event)
                        moveRingToPercentage(percentage)
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        val tapedPosition = calculatePercentageOfTapOnGradient(event)
                        moveRingToPercentage(tapedPosition)
                        isDragging = false
                        lastInteractionTime = System.currentTimeMillis()
                        parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        isDragging = false
                        parent.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                }
                return false
            }
        })
    }

    /**
     * setHorizontalBias must come first, because it stores ringPosition and
     * displayCirclePosition's label placement reads it.
     */
    private fun moveRingToPercentage(tapedPosition: Float){
        setHorizontalBias(tapedPosition)
        displayCirclePosition(tapedPosition)
        showValueChangingViews()
    }

    /**
     * With the ring's layout bias at centre, translation (p - 0.5) × range spreads the ring over
     * the bar less an inset at each end. For example, a 900px bar and a 100px inset give range
     * 700, so p 0 moves -350px and p 1 moves +350px. The ring, number and connector get the same
     * shift.
     */
    private fun setHorizontalBias(tapedPosition: Float, view: View? = findViewById<ImageView>(R.id.hgs_ring)) {
        // Align centers of thumb and gradient by moving the ring by lateral range
        val gradient = findViewById<View>(R.id.hgs_scale)
        // Uses this view's own width when there is no scale view.
        val gradientWidth = gradient?.width?.toFloat() ?: width.toFloat()
        // Held at 0 or more, so a bar not yet laid out, or narrower than two insets, gives no
        // shift rather than a reversed one.
        val lateralRange = (gradientWidth - (sideInsetPx() * 2f)).coerceAtLeast(0f)
        val ringTranslationX = (tapedPosition - 0.5f) * lateralRange
        ringPosition = tapedPosition

        findViewById<ImageView?>(R.id.hgs_ring)?.translationX = ringTranslationX
        findViewById<TextView?>(R.id.hgs_score_num)?.translationX = ringTranslationX
        findViewById<View?>(R.id.hgs_connector)?.translationX = ringTranslationX
    }

    /**
     * Fraction of v's full width at the touch x, clamped to 0..1, with no inset.
     */
    private fun calculatePercentageOfTap(v: View, event: MotionEvent): Float {
        val parentLocation = IntArray(2)
        v.getLocationOnScreen(parentLocation)
        return ((event.rawX - parentLocation[0]) / v.width).coerceIn(0f, 1f)
    }

    private fun calculatePercentageOfTapOnGradient(event: MotionEvent): Float {
        val location = IntArray(2)
        findViewById<View>(R.id.hgs_scale)?.getLocationOnScreen(location)
        val barWidth = (findViewById<View>(R.id.hgs_scale)?.width?.toFloat() ?: 0f)
        val inset = sideInsetPx()
        // The ring centre runs over the bar less an inset at each end (see setHorizontalBias), so
        // the tap is measured over that range. For example, bar 900px and inset 100px map 100px
        // to 0 and 800px to 1; a tap within an inset of an end gives 0 or 1.
        val r = (event.rawX - location[0] - inset) / (barWidth - inset * 2f)
        return r.coerceIn(0f, 1f)
    }

    private fun displayCirclePosition(tapedPosition: Float) {
        // Maps position to value. For example, min 0, max 10 and position 0.37 give 3.7, shown as
        // "3" with step 1. The listener is told on every move, including restore and the initial
        // post when no answer was given.
        val value = calculateScoreNumText(tapedPosition * (sliderMaxValue - sliderMinValue) + sliderMinValue)
        listener?.onValueChanged(value)
        calculateScoreTextLabel(tapedPosition * (sliderMaxValue - sliderMinValue) + sliderMinValue).let {
            // When the label at this value is "yes" or "no" in any case, the number is blanked so
            // only the label shows; the listener still gets the numeric string.
            if (it?.lowercase() == "yes" || it?.lowercase() == "no"){
                findViewById<TextView?>(R.id.hgs_score_num)?.text = ""
            }else{
                findViewById<TextView?>(R.id.hgs_score_num)?.text = value
            }
        }
        arrangeScoreTextValue(calculateScoreTextLabel(tapedPosition * (sliderMaxValue - sliderMinValue) + sliderMinValue))
        requestLayout()
        
        // Auto-progression logic for slider interaction
        if (autoProgress && hasUserInteracted && !autoProgressTriggered) {
            // Cancel any existing auto-progression timer
            cancelAutoProgression()
            
            // Create a new timer that will trigger auto-progression after delay
            // Note: We check isDragging in the runnable, not here
            autoProgressRunnable = Runnable {
                if (autoProgress && 
                    hasUserInteracted && 
                    !isDragging && // Check if still not dragging when timer fires
                    !autoProgressTriggered) {
                    // Set before the listener is called, so later moves cannot request progression
                    // a second time.
                    autoProgressTriggered = true
                    listener?.onProgressionRequested()
                }
            }
            
            // Each value change cancels and reposts, so the delay counts from the last move. If
            // the finger is still down when it fires, nothing happens, and the move made by UP
            // schedules a new timer.
            autoProgressRunnable?.let { runnable ->
                postDelayed(runnable, autoProgressDelay)
            }
        }
    }

    private fun hideValueChangingViews() {
        findViewById<ImageView>(R.id.hgs_ring).beGone()
        findViewById<View>(R.id.hgs_connector).beGone()
        findViewById<TextView>(R.id.hgs_score_num).beGone()
    }

    private fun showValueChangingViews() {
        findViewById<ImageView>(R.id.hgs_ring).beVisible()
        findViewById<View>(R.id.hgs_connector).beVisible()
        findViewById<TextView>(R.id.hgs_score_num).beVisible()
    }

    /**
     * Builds one dash TextView per label key, placed by horizontal bias at the key's fraction,
     * e.g. key 5 on 0..10 gets bias 0.5. Only the first and last keys show text, and the dash at
     * index size / 2 (index 2 of 5 keys) gets a 16dp top margin.
     */
    private fun applyLabels() {
        labels?.let { l ->
            findViewById<ConstraintLayout>(R.id.hgs_labels_layout).removeAllViews()
            l.keys.forEachIndexed { i, key ->
                //create
                val dash = TextView(context)
                dash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vgs_dash, 0, 0, 0)
                dash.compoundDrawablePadding = toDp(24)
                dash.setBackgroundResource(android.R.color.transparent)
                dash.id = View.generateViewId()
                // Show labels only for the first and last dash values.
                if (i == 0 || i == l.keys.size - 1)
                    dash.text = l[key]
                //add
                findViewById<ConstraintLayout>(R.id.hgs_labels_layout).addView(dash)
                val bias = calculateHorizontalBias(key)
                //set params
                val layoutParams = dash.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.horizontalBias = bias
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.horizontalBias = bias
                // Move the middle dash label slightly downwards by 16dp

                if (i == l.keys.size / 2) {
                    layoutParams.topMargin = toDp(16)
                }

                dash.layoutParams = layoutParams
            }
        }
    }

    private fun calculateHorizontalBias(key: Double): Float {
        return (key.toFloat() - sliderMinValue)/(sliderMaxValue - sliderMinValue)
    }

    /**
     * With showKeysAsLabels set, gives only the formatted key; otherwise the key then its label,
     * e.g. 5.0 with "Mild" gives "5 Mild". Needs labels to be set.
     */
    private fun calculateLabelsText(key: Double): String {
        return if (showKeysAsLabels) {
            key.formatToHideZeros()
        }else {
            "${key.formatToHideZeros()} ${labels!![key]}"
        }
    }

    /**
     * Re-applies a position and calls displayCirclePosition, so on restore the listener is told
     * the saved value again.
     */
    private fun displayRingOnCalculatedPosition(slideDeltaX: Int = 0) {
        val ring = findViewById<ImageView?>(R.id.hgs_ring)
        ring?.constraintLayoutParams()?.let {
            val tapedPosition = if (slideDeltaX != 0)
                // Pixel delta as a fraction of the bar. For example, 90px on a 900px bar adds 0.1.
                // A delta of 0 reuses the stored position unchanged.
                calculateSlidePercentage(ringPosition, slideDeltaX)
            else
                ringPosition
            setHorizontalBias(tapedPosition)
            displayCirclePosition(tapedPosition)
        }
    }

    /**
     * Snaps the scale value to the step and formats it, e.g. 3.7 with step 0.5 gives 7.4, which
     * rounds to 7, and 7 / 2 gives "3.5".
     */
    private fun calculateScoreNumText(ringPosition: Float): String {
        val num = roundToFraction(ringPosition.toDouble())

          return num.formatToHideZeros()
    }
    /**
     * With step 1 it floors, so 3.9 gives 3; other steps round to the nearest, e.g. step 0.25
     * turns 3.9 into 15.6, which rounds to 16, and 16 / 4 gives 4.0.
     */
    private fun roundToFraction(x: Double): Double {
        return if(fraction == 1.0) floor(x) else (x * fraction).roundToInt() / fraction
    }

    /**
     * Adds the pixel delta as a share of the bar width, then clamps to the inset share at each
     * end; e.g. a 900px bar with a 90px inset keeps the result within 0.1..0.9.
     */
    private fun calculateSlidePercentage(currentLeftPosition: Float, slideWidth: Int): Float {
        val barWidth = findViewById<View>(R.id.hgs_scale).width.toFloat()
        val deltaPct = slideWidth / barWidth
        val inset = sideInsetPx()
        val insetPct = if (barWidth > 0f) (inset / barWidth).coerceIn(0f, 0.5f) else 0f
        return (currentLeftPosition + deltaPct).coerceIn(insetPct, 1f - insetPct)
    }

    /**
     * Half the ring's width plus an extra margin. The fallback width applies only when there is no
     * ring view; before layout the ring width is 0, so only the margin remains.
     */
    private fun sideInsetPx(): Float {
        val ringWidth = findViewById<ImageView?>(R.id.hgs_ring)?.width ?: toDp(48)
        return (ringWidth / 2f) + toDp(4)
    }

    /**
     * Null when no labels were set, which clears the label text; with labels set, values with no
     * exact key give "".
     */
    private fun calculateScoreTextLabel(value: Float): String? {
        return labels?.let { getLabel(value.toDouble()) }
    }

    /**
     * Looks up the label at the step-rounded value, which must equal a key exactly as a Double,
     * e.g. with step 1, 3.7 floors to 3.0 and finds key "3".
     */
    private fun getLabel(value: Double): String {
        val roundedValue = roundToFraction(value)

        return labels?.let {
            if(labels!![roundedValue] != null) it[roundedValue]!! else ""
        }?:""
    }

    /**
     * Drag on the ring itself. Unlike the bar listener, DOWN does not move the ring. Moves map the
     * finger over the full bar width with no inset, so the same x gives a slightly different
     * fraction than a tap on the bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setMovementOnTouchEventListener(touchView: View?) {
        touchView?.setOnTouchListener(object : OnTouchListener {
            private var prevX = 0f
            private var isLocalDragging = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                parent.requestDisallowInterceptTouchEvent(true)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        prevX = event.rawX
                        isLocalDragging = true
                        hasUserInteracted = true
                        isDragging = true
                        lastInteractionTime = System.currentTimeMillis()
                        cancelAutoProgression() // Cancel any existing auto-progression
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Without a DOWN on the ring, MOVE and UP fall through and return false.
                        if (isLocalDragging) {
                            isDragging = true
                            lastInteractionTime = System.currentTimeMillis()
                            val location = IntArray(2)
                            findViewById<View>(R.id.hgs_scale)?.getLocationOnScreen(location)
                            val barWidth = (findViewById<View>(R.id.hgs_scale)?.width?.toFloat() ?: 0f)
                            val percentage = ((event.rawX - location[0]) / barWidth).coerceIn(0f, 1f)
                            moveRingToPercentage(percentage)
                            return true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isLocalDragging) {
                            // Final position on release
                            val location = IntArray(2)
                            findViewById<View>(R.id.hgs_scale)?.getLocationOnScreen(location)
                            val barWidth = (findViewById<View>(R.id.hgs_scale)?.width?.toFloat() ?: 0f)
                            val percentage = ((event.rawX - location[0]) / barWidth).coerceIn(0f, 1f)
                            moveRingToPercentage(percentage)
                            isLocalDragging = false
                            isDragging = false
                            lastInteractionTime = System.currentTimeMillis()
                            parent.requestDisallowInterceptTouchEvent(false)
                            touchView.performClick()
                            return true
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        isLocalDragging = false
                        isDragging = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })
    }

    /**
     * Also sets the triggered flag, so later moves schedule no progression until setSliderData
     * clears it.
     */
    fun cancelAutoProgress() {
        autoProgressTriggered = true
        cancelAutoProgression()
    }

    /**
     * Still true after the runnable has run, because only cancelAutoProgression clears the field.
     */
    fun hasActiveAutoProgression(): Boolean {
        return autoProgress && autoProgressRunnable != null
    }

    private fun cancelAutoProgression() {
        autoProgressRunnable?.let { runnable ->
            removeCallbacks(runnable)
            autoProgressRunnable = null
        }
    }

    /**
     * onProgressionRequested has an empty default, so a listener that ignores auto-progression
     * needs only onValueChanged.
     */
    interface OnValueChangeListener {
        fun onValueChanged(newValue: String)
        fun onProgressionRequested() {}
    }

    /**
     * Fix for gradient rendering issues on real devices.
     */
    private fun fixGradientRenderingForRealDevices() {
        // Tries the improved XML background, then GradientDrawableCompat, then the plain XML
        // gradient, each with a software layer; an Exception in one step moves on to the next.
        findViewById<View?>(R.id.hgs_scale)?.let { gradientView ->
            try {
                // Use improved gradient background
                gradientView.setBackgroundResource(R.drawable.hgs_gradient_bg_improved)
                
                // Render the gradient with a software layer
                gradientView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                
                // Force a layout pass to ensure proper rendering
                gradientView.post {
                    gradientView.invalidate()
                    gradientView.requestLayout()
                }
            } catch (e: Exception) {
                // Fall back to the programmatic gradient
                try {
                    val customGradient = GradientDrawableCompat()
                    gradientView.background = customGradient
                    gradientView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                } catch (e: Exception) {
                    // If custom gradient fails, fall back to the original XML gradient
                    gradientView.setBackgroundResource(R.drawable.hgs_gradient_bg)
                    gradientView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }
            }
        }
    }

}
