/*
 * A vertical slider widget built on a ConstraintLayout that inflates a scale, a draggable ring, a
 * connector and score texts. A tap on the scale jumps the ring to that point, and a drag on the
 * ring moves it by pixel deltas. The ring's position is held only in its vertical constraint bias,
 * where 0 is the top, so a value fraction p is stored as bias 1 - p. setSliderData sets the range,
 * step, labels and listener. Each move turns the fraction into a score, rounds it to the step,
 * reports it and updates the texts.
 */
@file:JvmName("VerticalGradientSliderViewKt")

package nhs.ibd.com.nhsibd.shared.custom_views.vertical_gradient_slider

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
import java.text.DecimalFormat
import java.util.SortedMap
import kotlin.math.floor
import kotlin.math.roundToInt
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.custom_views.embeded_video.toDp
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

const val VSG_PARENT_STATE_KEY = "vsg_parent_state_key"
const val RING_POSITION_KEY = "positionKey"
const val DEFAULT_RING_POSITION = 0.0f
/**
 * When the ring's bias is below this, meaning it sits in the upper 70% of its range, the score
 * text goes under the number; otherwise it goes above it.
 */
const val MIN_SCORE_LABEL_CHANGING_BIAS = 0.7f
const val DEFAULT_SLIDER_MIN_VALUE = 0.0f
const val DEFAULT_SLIDER_MAX_VALUE = 100.0f
/**
 * This is the reciprocal of the step. At 1.0, roundToFraction floors instead of rounding.
 */
const val DEFAULT_FRACTION = 1.0

class VerticalGradientSliderView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr) {

    private var sliderMinValue = DEFAULT_SLIDER_MIN_VALUE
    private var sliderMaxValue = DEFAULT_SLIDER_MAX_VALUE
    /**
     * The keys are kept in descending order by the reversed comparator, so the first key is the
     * highest value.
     */
    private var labels: SortedMap<Double, String>? = null
    private var fraction = DEFAULT_FRACTION
    private var listener: OnValueChangeListener? = null
    /**
     * This tracks the generated label views so applyLabels can remove them before adding new ones,
     * and repeated setSliderData calls don't stack duplicates.
     */
    private val addedLabelViews = mutableListOf<View>()

    private var showKeysAsLabels = false
    /**
     * This is set only by ACTION_DOWN on the ring and cleared by setSliderData. It gates auto
     * progression.
     */
    private var hasUserInteracted = false
    private var autoProgress = false
    private var autoProgressDelay = 1000L

    /**
     * The layout must be inflated first because every findViewById below depends on it. The ring
     * stays hidden until a value exists.
     */
    init {
        //inflate view
        LayoutInflater.from(context).inflate(R.layout.vgs_view, this, true)
        //how should it move
        setMovementOnTouchEventListener(findViewById<ImageView>(R.id.vgs_ring))
        //tap and go there
        setOnTouchListener(findViewById<View>(R.id.vgs_scale))
        //initialally hide the ring and it's satelites
        hideValueChangingViews()
    }

    /**
     * The Bundle built by apply is what gets returned. Parent state and bias are written only when
     * the ring is found inside a ConstraintLayout.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            findViewById<ImageView>(R.id.vgs_ring)?.also { eraser ->
                eraser.constraintLayoutParams()?.also { params ->
                    putParcelable(VSG_PARENT_STATE_KEY, super.onSaveInstanceState())
                    // The ring bias is stored so that its position survives recreation; a hidden
                    // ring (nothing picked yet) stores none.
                    if (eraser.visibility == View.VISIBLE) putFloat(RING_POSITION_KEY, params.verticalBias)
                }
            }
            super.onSaveInstanceState()
        }

    }

    /**
     * Stored bias is turned back into a value fraction. For example, bias 0.25 becomes 0.75, and
     * the score is recomputed with the range current at restore time, which also notifies the
     * listener. If the state is not a Bundle, or holds no parent state, a freshly saved superclass
     * state is passed on instead.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var viewState: Parcelable? = null
        if (state is Bundle) {
            val position = state.getFloat(RING_POSITION_KEY, DEFAULT_RING_POSITION)
            viewState = state.getParcelable<Parcelable>(VSG_PARENT_STATE_KEY)
            if (state.containsKey(RING_POSITION_KEY)) findViewById<ImageView>(R.id.vgs_ring)?.also { eraser ->
                eraser.constraintLayoutParams()?.also { params ->
                    params.verticalBias = position
                    displayCirclePosition(1 - position)
                    showValueChangingViews()
                }
            }
        }
        super.onRestoreInstanceState(viewState ?: super.onSaveInstanceState())
    }

    /*******************************************************/
    /*****************  interfaces  ************************/
    /*******************************************************/

    interface OnValueChangeListener {
        fun onValueChanged(newValue: String)
        /**
         * The default does nothing. It is called at most once per setSliderData, autoProgressDelay
         * ms after a qualifying move.
         */
        fun onProgressionRequested(){}
    }


    /*******************************************************/
    /***************** PROCESS DATA ************************/
    /*******************************************************/

    @JvmOverloads
    fun setSliderData(
        listener: OnValueChangeListener? = null, curAnswer: String? = null,
        customLabels: HashMap<String, String>? = null,
        minValue: Float = DEFAULT_SLIDER_MIN_VALUE,
        maxValue: Float = DEFAULT_SLIDER_MAX_VALUE,
        step: Double = 1.0,
        showKeysAsLabels: Boolean = false,
        autoProgress: Boolean = false, autoProgressDelay: Long = 1000
    ) {
        this.listener = listener
        this.sliderMinValue = minValue
        this.sliderMaxValue = maxValue
        // A step of 0.5 gives a fraction of 2.0, and a step of 1.0 gives 1.0, which selects
        // flooring.
        this.fraction = 1 / step
        this.showKeysAsLabels = showKeysAsLabels
        this.autoProgress = autoProgress
        this.autoProgressDelay = autoProgressDelay
        // Resetting this means auto progression waits for a fresh drag on the ring after each
        // setSliderData.
        this.hasUserInteracted = false
        customLabels?.let { cl ->
            try {
                // Keys are parsed as doubles. A non-numeric key throws before the assignment, so
                // the catch leaves labels unchanged. For example, {"0":"No","10":"Yes"} is ordered
                // 10.0 then 0.0.
                labels = cl.entries.associate { it.key.toDouble() to it.value }.toSortedMap { o1, o2 -> o2.compareTo(o1) }
                    applyLabels()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        // A null answer leaves the ring as it is, so on first use it stays hidden.
        showCurrentAnswerIfAny(curAnswer)
    }

    /**
     * An answer of "7.5" with range 0–10 gives 0.75 and bias 0.25. The raw answer string is shown
     * unrounded, and the listener is not notified. A non-numeric answer throws at toFloat before
     * any view changes.
     */
    private fun showCurrentAnswerIfAny(curAnswer: String?) {
        curAnswer?.also { ca ->
            try {
                val answerNum = ca.toFloat()
                setVerticalBias(calculatePercentageForValue(answerNum))
                findViewById<TextView>(R.id.vgs_score_num).text = ca
                arrangeScoreTextValue(calculateScoreTextLabel(answerNum))
                showValueChangingViews()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Setting a constraint to -1 (unset) clears the opposite attachment, so the text hangs either
     * below or above the number but never both. For example, bias 0.3 puts it below and bias 0.8
     * puts it above.
     */
    private fun arrangeScoreTextValue(value: String?) {
        findViewById<TextView>(R.id.vgs_score_text)?.text = value
        //place score text on top or on the bottom of the score number
        findViewById<ImageView>(R.id.vgs_ring)?.also { ring ->
            ring.constraintLayoutParams()?.also { params ->
                if (params.verticalBias < MIN_SCORE_LABEL_CHANGING_BIAS) {
                    findViewById<TextView>(R.id.vgs_score_text)?.also { scoreNum ->
                        scoreNum.layoutParams = (scoreNum.layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom = findViewById<TextView>(R.id.vgs_score_num).id
                            bottomToTop = -1
                        }
                    }

                } else {
                    findViewById<TextView>(R.id.vgs_score_text)?.also { scoreNum ->
                        scoreNum.layoutParams = (scoreNum.layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToTop = findViewById<TextView>(R.id.vgs_score_num).id
                            topToBottom = -1
                        }
                    }
                }
            }
        }
    }

    /**
     * With range 0–100, an answer of 25 gives 0.25.
     */
    private fun calculatePercentageForValue(answerNum: Float): Float {
        return (answerNum - sliderMinValue) / (sliderMaxValue - sliderMinValue)
    }

    /*******************************************************/
    /*****************  Helper Functions  ******************/
    /*******************************************************/

    private fun setOnTouchListener(vgsScale: View?) {
        // Only ACTION_DOWN moves the ring. Other events return false, so sliding a finger along
        // the scale does nothing.
        vgsScale?.setOnTouchListener { v, event ->
            parent.requestDisallowInterceptTouchEvent(true)
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val curPosition = calculatePercentageOfTap(v, event)
                    moveRingToPercentage(curPosition)
                    parent.requestDisallowInterceptTouchEvent(false)
                    v.performClick()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * This tap path never sets hasUserInteracted. A tap triggers auto progression only if the ring
     * was dragged since the last setSliderData.
     */
    private fun moveRingToPercentage(tapedPosition: Float) {
        setVerticalBias(tapedPosition)
        displayCirclePosition(tapedPosition)
        showValueChangingViews()
    }

    /**
     * The default view is looked up on each call. The value fraction is flipped into a bias.
     */
    private fun setVerticalBias(tapedPosition: Float, view:View? =findViewById<ImageView>(R.id.vgs_ring)) {
        view?.also { ring ->
            ring.constraintLayoutParams()?.also { params ->
                params.verticalBias = 1 - tapedPosition
            }
        }

    }


    /**
     * With the view's top at 200 px on screen, a height of 400 and a tap at rawY 300, the result
     * is 1 - 100/400 = 0.75, measured up from the bottom.
     */
    private fun calculatePercentageOfTap(v: View, event: MotionEvent): Float {
        val location = intArrayOf(0, 0)
        v.getLocationOnScreen(location)
        val screenY = location[1]
        return 1 - ((event.rawY - screenY) / v.height)
    }

    /**
     * For p = 0.75 and range 0–10, the score is 7.5. With step 1 it floors to 7, and the listener
     * receives "7".
     */
    private fun displayCirclePosition(curPosition: Float) {
        val score = curPosition * (sliderMaxValue - sliderMinValue) + sliderMinValue
        //notify listener
        val scoreText = calculateScoreNumText(score)
        listener?.onValueChanged(scoreText)
        //set view text values
        with(score) {
            val label = calculateScoreTextLabel(score)
            when {
                // For "yes" or "no" labels the number text is blanked, so only the label shows.
                label?.lowercase() == "yes" -> findViewById<TextView>(R.id.vgs_score_num).text =
                    ""
                label?.lowercase() == "no" -> findViewById<TextView>(R.id.vgs_score_num).text =
                    ""
                else -> findViewById<TextView>(R.id.vgs_score_num).text = scoreText
            }
            arrangeScoreTextValue(label)
            //request auto progression if needed
            if (autoProgress && hasUserInteracted) {
                // The flag is cleared before posting, so at most one request is posted.
                // cancelAutoProgress only prevents requests that have not yet been posted.
                autoProgress = false
                this@VerticalGradientSliderView.postDelayed(
                    { listener?.onProgressionRequested() },
                    autoProgressDelay
                )
            }
        }
    }

    /**
     * This stops a pending auto progression from being scheduled. A callback already posted still
     * runs.
     */
    fun cancelAutoProgress(){
        autoProgress = false
    }

    /**
     * The ring, connector and score number are always toggled together.
     */
    private fun hideValueChangingViews() {
        findViewById<View>(R.id.vgs_ring).beGone()
        findViewById<View>(R.id.vgs_connector).beGone()
        findViewById<View>(R.id.vgs_score_num).beGone()
    }

    private fun showValueChangingViews() {
        findViewById<View>(R.id.vgs_ring).beVisible()
        findViewById<View>(R.id.vgs_connector).beVisible()
        findViewById<View>(R.id.vgs_score_num).beVisible()
    }

    /**
     * Each key gets a dash marker at bias 1 - (key - min)/(max - min). For example, key 10 in 0–10
     * sits at bias 0, the top. Only the first and last keys, the highest and lowest because of the
     * descending order, carry text.
     */
    private fun applyLabels() {
        labels?.also { lbs ->
            addedLabelViews.forEach { findViewById<ConstraintLayout>(R.id.vgs_labels_layout).removeView(it) }
            addedLabelViews.clear()
            //distribute them vertically next to the scale
            lbs.keys.onEachIndexed { index, fVal ->
                //create new TextView
                val newLabel = TextView(context).apply {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.vgs_dash, 0, 0, 0)
                    compoundDrawablePadding = this@VerticalGradientSliderView.toDp(24)
                    setBackgroundResource(android.R.color.transparent)
                    // Each label gets a fresh id so ConstraintLayout can resolve constraints for
                    // it.
                    id = View.generateViewId()
                    //only the first and the last label get a text
                    if (index == 0 || index == lbs.keys.size -1) {
                        text = lbs[fVal]
                    }
                }
                //add it to the layout
                findViewById<ConstraintLayout>(R.id.vgs_labels_layout).addView(newLabel)
                addedLabelViews.add(newLabel)
                //arrange it vertically
                calculateVerticalBias(fVal).also {
                    // addView without params gives the child ConstraintLayout.LayoutParams, so
                    // this cast holds. Pinning both top and bottom to the parent is what makes
                    // verticalBias take effect.
                    newLabel.layoutParams =  (newLabel.layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        verticalBias = 1 - it
                    }
                }
            }
        }
    }

    private fun calculateVerticalBias(fVal: Double): Float {
        with(fVal.toFloat()) {
            return (this - sliderMinValue) / (sliderMaxValue - sliderMinValue)
        }
    }

    private fun calculateLabelsText(key: Double): String {
        return if (showKeysAsLabels) {
            key.formatToHideZeros()
        } else {
            "${key.formatToHideZeros()} ${labels!![key]}"
        }
    }

    /**
     * Drag path: the current bias is shifted by deltaY relative to the scale height, clamped, then
     * flipped into a value fraction and back. For example, bias 0.5 with deltaY +40 on a 400 px
     * scale gives bias 0.6 and value 0.4. A delta of zero changes nothing.
     */
    private fun displayRingOnCalculatedPosition(deltaY: Int = 0) {
        if (deltaY != 0) {
            findViewById<ImageView>(R.id.vgs_ring)?.also { ring ->
                ring.constraintLayoutParams()?.also { params ->
                    val curPosition = 1.0f - calculateSlidePercentage(
                        params.verticalBias, deltaY
                    )
                    setVerticalBias(curPosition)
                    displayCirclePosition(curPosition)
                }
            }
        }
    }

    /**
     * The argument is the score, not a position. It is rounded to the step, then formatted.
     */
    private fun calculateScoreNumText(ringPosition: Float): String {
        return roundToFraction(ringPosition.toDouble()).formatToHideZeros()
    }

    /**
     * With fraction 1, 7.9 floors to 7. With fraction 2, 7.3 becomes 14.6, rounds to 15, and gives
     * 7.5.
     */
    private fun roundToFraction(d: Double): Double {
        return if (fraction == 1.0) floor(d) else ((d * fraction).roundToInt() / fraction)
    }

    /**
     * The result is clamped to 0..1, so dragging past either end pins the ring there.
     */
    private fun calculateSlidePercentage(bias: Float, deltaY: Int): Float {
        return (bias + (deltaY.toFloat() / findViewById<View>(R.id.vgs_scale).height)).let {
            when {
                it < 0 -> 0f
                it > 1 -> 1f
                else -> it
            }

        }
    }

    private fun calculateScoreTextLabel(value: Float): String? {
        return if (labels != null) getLabel(value.toDouble()) else null
    }

    /**
     * The lookup needs an exact key after rounding. With labels {10.0:"Yes"} and step 1, 10.4
     * floors to 10.0 and gives "Yes", while 9.9 gives "". An empty string rather than null makes
     * arrangeScoreTextValue clear the old label.
     */
    private fun getLabel(value: Double): String {
        return if (labels!= null) {
            roundToFraction(value).let { scoreVal ->
                if (labels!![scoreVal] != null) labels!![scoreVal]!! else ""
            }
        } else ""
    }

    /**********  MOVEMENT_DROPPABLE_LISTENER  *************/

    private fun setMovementOnTouchEventListener(ring: View?) {
        ring?.setOnTouchListener(object : OnTouchListener {
            // This holds the raw Y of the last handled event for this ring's gesture.
            private var prevY = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                parent.requestDisallowInterceptTouchEvent(true)
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The ring is touched directly here, which is the only place that marks
                        // user interaction.
                        hasUserInteracted = true
                        prevY = event.rawY.toInt()
                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Raw screen coordinates are used, so the delta isn't skewed by the ring
                        // moving under the finger.
                        val deltaY: Int = event.rawY.toInt() - prevY
                        prevY = event.rawY.toInt()
                        displayRingOnCalculatedPosition(deltaY)
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        // The final delta is applied without updating prevY, because the next
                        // ACTION_DOWN resets it.
                        val deltaY: Int = event.rawY.toInt() - prevY
                        displayRingOnCalculatedPosition(deltaY)
                        parent.requestDisallowInterceptTouchEvent(false)
                        ring.performClick()
                        true
                    }
                    else -> false
                }
            }
        })
    }
}

/**
 * This returns null when the parent is not a ConstraintLayout. Callers then skip the update.
 */
fun View.constraintLayoutParams(): ConstraintLayout.LayoutParams? =
    if (parent is ConstraintLayout) layoutParams as ConstraintLayout.LayoutParams else null

/**
 * "0.#" keeps at most one decimal and drops a trailing zero, so 7.0 becomes "7" and 7.5 stays
 * "7.5". The separator follows the default locale.
 */
fun Double.formatToHideZeros(): String {
    val formatter = DecimalFormat("0.#")
    return formatter.format(this)
}
