/*
 * Builds an input field from one inflated layout: a Material text input, left and right icons, a
 * required marker and a result message, all configured from XML attributes. The init block reads
 * the styled attributes once and then recycles them. It sets the icons, hint, initial text, IME
 * next-focus, mode, line count and input type, then wires the focus listeners. Visual state goes
 * through applyMode, which stores the mode ordinal in curModeOriginal and recolours every child
 * through applyResForMode. Gaining focus shows a focused look without changing that stored mode,
 * and losing focus reapplies it.
 */
package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.utils.beGone
import nhs.ibd.com.nhsibd.shared.utils.beVisible

class CustomTextInput @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attr, defStyleAttr) {


    /**
     * Ordinal of the last mode passed to applyMode, starting at CTI_DEFAULT. Losing focus
     * reapplies it, and applyMode compares against it to detect leaving CTI_LOCKED.
     */
    var curModeOriginal = Mode.CTI_DEFAULT.ordinal
    /**
     * Reading this returns the last value assigned here, not what the user has typed since; use
     * text for the live content.
     */
    var cti_text: String = ""
        set(value) {
            field = value
            setText(value)
        }

    init {
        // Must run first: every findViewById below looks up children that exist only after this
        // layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.cti_layout, this, true)

        // The TypedArray is released by recycle() at the end of the block, so every attribute read
        // has to happen before that.
        context.theme.obtainStyledAttributes(
            attr, R.styleable.CustomTextInput, 0, 0
        ).apply {
            val lmg = findViewById<ImageView>(R.id.left_img)
            val rmg = findViewById<ImageView>(R.id.right_img)

            // A missing attribute yields resource id 0, which setResOrHide turns into a hidden
            // icon.
            setResOrHide(
                lmg, getResourceId(3, 0)
            )
            setResOrHide(
                rmg, getResourceId(7, 0)
            )

            // A resource id at index 1 takes precedence over the literal string there; with
            // neither, the hint becomes "".
            val hint = getString(1) ?: ""
            val hintId = getResourceId(1, 0)
            if (hintId != 0) {
                findViewById<TextInputLayout>(R.id.input_layout).hint = context.getString(hintId)
            } else {
                findViewById<TextInputLayout>(R.id.input_layout).hint = hint
            }

            // Same precedence as the hint: a resource id wins, then the literal string, then "".
            val txt: String = getString(8) ?: ""
            val txtId = getResourceId(8, 0)
            if (txtId != 0) {
                findViewById<TextInputEditText>(R.id.input_edit_text).setText(context.getString(txtId))
            } else {
                findViewById<TextInputEditText>(R.id.input_edit_text).setText(txt)
            }

            // An absent attribute gives 0, which applyFocusNext treats as no next view and uses
            // the Done action.
            val focusNextId = getResourceId(0, 0)
            applyFocusNext(focusNextId)

            // This runs while curModeOriginal is still CTI_DEFAULT, so applyMode's unlock branch
            // cannot fire here. A CTI_LOCKED value makes the field non-focusable straight away.
            applyMode(
                getInt(5, Mode.CTI_DEFAULT.ordinal)
            )

            // setLines fixes both minimum and maximum lines. CTI_MULTI_LINE later raises the
            // maximum to 4, so for example maxLine 1 ends up as 1 to 4 lines.
            val maxLine = getInt(4, 1)
            findViewById<TextInputEditText>(R.id.input_edit_text).setLines(maxLine)

            applyInputType(
                getInt(
                    2,
                    CtiInputType.CTI_DEFAULT.ordinal
                )
            )

            // Focus landing on the layout is handed to the inner edit text with the keyboard
            // requested. Loss of focus is handled only by the edit text's listener below.
            findViewById<TextInputLayout>(R.id.input_layout).setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showSoftInput(this@CustomTextInput)
                    findViewById<TextInputEditText>(R.id.input_edit_text).requestFocus()
                    checkAppearanceForFocus(hasFocus)
                }
            }
            findViewById<TextInputEditText>(R.id.input_edit_text).setOnFocusChangeListener { _, hasFocus: Boolean ->
                checkAppearanceForFocus(hasFocus)
            }

            setRequiredView(
                getBoolean(6, false)
            )
            recycle()
        }
    }


    /**
     * Opens the soft keyboard once focus has settled inside [view] (posted, so the edit text that
     * is focused next gets it).
     */
    private fun showSoftInput(view: View) {
        view.post {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If no descendant holds focus when the posted block runs, the request is made for
            // this view itself.
            imm.showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Driven only by the boolean attribute read in init, which defaults to false.
     */
    private fun setRequiredView(visible: Boolean) {
        if (visible){
            findViewById<TextView>(R.id.required_text_marker).beVisible()
        }else{
            findViewById<TextView>(R.id.required_text_marker).beGone()
        }

    }

    /**
     * The focused look bypasses applyMode, so the stored mode survives focus. For example, a field
     * in CTI_ERROR turns primary-coloured on focus and red again when focus leaves.
     */
    fun checkAppearanceForFocus(hasFocus: Boolean) {
        if (hasFocus) {
            applyFocusedAppearance()
        } else {
            applyMode(curModeOriginal)
        }
    }


    /**
     * Focus normally sits on the inner edit text, so clearing it only on this view would leave the
     * child focused.
     */
    override fun clearFocus() {
        super.clearFocus()
        findViewById<TextInputEditText>(R.id.input_edit_text).clearFocus()
        findViewById<TextInputLayout>(R.id.input_layout).clearFocus()
    }

    /**
     * Propagated to both inner views. applyResForMode and applyMode reach the children through
     * this override.
     */
    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        findViewById<TextInputEditText>(R.id.input_edit_text).setFocusable(focusable)
        findViewById<TextInputLayout>(R.id.input_layout).setFocusable(focusable)
    }

    /**
     * Forward focus is set on the edit text, layout, wrapper and this view, so the jump works
     * whichever of them holds focus. Assigning imeOptions replaces any options already set.
     */
    private fun applyFocusNext(nextViwId: Int?) {
        if (nextViwId != null && nextViwId != 0) {
            findViewById<TextInputEditText>(R.id.input_edit_text).imeOptions =
                EditorInfo.IME_FLAG_NAVIGATE_NEXT
            findViewById<TextInputEditText>(R.id.input_edit_text).nextFocusForwardId =
                nextViwId
            findViewById<TextInputLayout>(R.id.input_layout).nextFocusForwardId = nextViwId
            findViewById<RelativeLayout>(R.id.input_wrapper).nextFocusForwardId = nextViwId
            nextFocusForwardId = nextViwId
        } else {
            findViewById<TextInputEditText>(R.id.input_edit_text).imeOptions =
                EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * Live Editable of the inner edit text, reflecting what the user has typed.
     */
    val text get() = findViewById<TextInputEditText>(R.id.input_edit_text)?.text

    /**
     * Does not update the cti_text backing field.
     */
    fun setText(text: String = "") {
        findViewById<TextInputEditText>(R.id.input_edit_text).setText(text)
    }

    fun setTextColor(color: Int) =
        findViewById<TextInputEditText>(R.id.input_edit_text)?.setTextColor(color)

    val textInput: EditText get() = findViewById<TextInputEditText>(R.id.input_edit_text)

    /**
     * The right icon changes only when rightImrRes is non-null, and passing 0 hides it. An empty
     * msg hides the message. A null listener leaves any existing one in place. For example,
     * updateMode(Mode.CTI_ERROR, "Required") shows red colours with the message visible.
     */
    @JvmOverloads
    fun updateMode(
        mode: Mode,
        msg: CharSequence = "",
        rightImrRes: Int? = null,
        clickListener: OnClickListener? = null
    ) {
        rightImrRes?.let {
            setResOrHide(findViewById<ImageView>(R.id.right_img), it)
        }
        applyMode(mode.ordinal)
        manageResultMessage(msg)
        clickListener?.let { setOnClickListener(clickListener) }
    }

    /**
     * Unlike setResultMessage, an empty message hides the view.
     */
    private fun manageResultMessage(msg: CharSequence) {
        findViewById<TextView>(R.id.result_msg).text = msg
        if (msg.isNotEmpty()) findViewById<TextView>(R.id.result_msg).beVisible()
        else findViewById<TextView>(R.id.result_msg).beGone()
    }

    /**
     * The raw int is matched against ordinals. CTI_DEFAULT and any out-of-range value fall to the
     * auto-correct text branch. CTI_NONE makes the edit text unfocusable, leaving taps to the
     * click listener forwarded by setOnClickListener.
     */
    private fun applyInputType(inputOriginal: Int) {
        when (inputOriginal) {
            CtiInputType.CTI_PASSWORD.ordinal -> {
                findViewById<TextInputEditText>(R.id.input_edit_text).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                findViewById<TextInputLayout>(R.id.input_layout).endIconMode =
                    TextInputLayout.END_ICON_PASSWORD_TOGGLE
            }
            CtiInputType.CTI_NONE.ordinal -> {
                findViewById<TextInputEditText>(R.id.input_edit_text).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                findViewById<TextInputEditText>(R.id.input_edit_text).isFocusableInTouchMode =
                    false
                findViewById<TextInputEditText>(R.id.input_edit_text).setFocusable(false)
            }
            CtiInputType.CTI_MULTI_LINE.ordinal -> {
                findViewById<TextInputEditText>(R.id.input_edit_text).setSingleLine(false)
                findViewById<TextInputEditText>(R.id.input_edit_text).gravity = Gravity.TOP
                findViewById<TextInputEditText>(R.id.input_edit_text).maxLines = 4
                findViewById<TextInputEditText>(R.id.input_edit_text).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            CtiInputType.CTI_EMAIL.ordinal -> {
                findViewById<TextInputEditText>(R.id.input_edit_text).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            CtiInputType.CTI_NUMBER.ordinal -> {
                findViewById<TextInputEditText>(R.id.input_edit_text).inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            else -> {
                findViewById<TextInputEditText>(R.id.input_edit_text).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            }
        }
    }

    /**
     * A null view is ignored; a null or 0 resource hides the icon.
     */
    private fun setResOrHide(view: ImageView?, imgRes: Int?) {
        view?.let {
            if (imgRes != null && imgRes != 0) {
                view.setImageResource(imgRes)
                view.beVisible()
            } else {
                view.beGone()
            }
        }
    }

    /**
     * Uses the same colour as CTI_FOCUSED but a different background, and leaves curModeOriginal
     * untouched.
     */
    private fun applyFocusedAppearance() {
        applyResForMode(R.color.appPrimaryColor, R.drawable.cti_rounded_focused)
    }

    private fun applyMode(modeOriginal: Int) {
        // Leaving CTI_LOCKED makes the field focusable again.
        if (curModeOriginal == Mode.CTI_LOCKED.ordinal && modeOriginal != Mode.CTI_LOCKED.ordinal) {
            setFocusable(true)
            findViewById<TextInputEditText>(R.id.input_edit_text).isFocusableInTouchMode = true
        }
        // Stored before styling, even for an int outside Mode, which then gets the default grey
        // look whenever it is reapplied.
        curModeOriginal = modeOriginal
        when (modeOriginal) {
            Mode.CTI_VALID.ordinal -> applyResForMode(
                R.color.cti_green_hint,
                R.drawable.cti_rounded_green
            )
            Mode.CTI_ERROR.ordinal -> applyResForMode(
                R.color.cti_red_hint,
                R.drawable.cti_rounded_red
            )
            Mode.CTI_LOCKED.ordinal -> applyResForMode(
                R.color.cti_gray_hint,
                R.drawable.cti_rounded_pale_gray, true
            )
            Mode.CTI_FOCUSED.ordinal -> applyResForMode(
                R.color.appPrimaryColor,
                R.drawable.cti_rounded_blue
            )
            else -> applyResForMode(
                R.color.cti_gray_hint,
                R.drawable.cti_rounded_gray
            )
        }
    }

    /**
     * One colour resource tints both icons, the typed text, both hints and the result message;
     * only the wrapper background comes from drawableRes.
     */
    private fun applyResForMode(
        textHintColorRes: Int,
        drawableRes: Int,
        disable: Boolean = false,
    ) {
        setTint(findViewById<ImageView>(R.id.left_img), textHintColorRes)
        setTint(findViewById<ImageView>(R.id.right_img), textHintColorRes)

        setHintResTextColor(
            findViewById<TextInputEditText>(R.id.input_edit_text),
            textHintColorRes
        )

        setTextResColor(
            findViewById<TextInputEditText>(R.id.input_edit_text),
            textHintColorRes
        )
        setHintResTextColor(findViewById<TextInputLayout>(R.id.input_layout), textHintColorRes)
        setResTextColor(findViewById<TextView>(R.id.result_msg), textHintColorRes)
        findViewById<RelativeLayout>(R.id.input_wrapper)
            .setBackgroundResource(drawableRes)

        // Only CTI_LOCKED passes true. applyMode sets focusable back to true when that mode is
        // left.
        if (disable) setFocusable(false)

    }

    private fun setTint(view: ImageView?, colorRes: Int) {
        // Builds the tint from a colour resource's state list, so selector colours also apply.
        view?.let { ImageViewCompat.setImageTintList(it, ContextCompat.getColorStateList(context, colorRes)) }
    }

    /**
     * Overload for the edit text's placeholder hint; the TextInputLayout overload below colours
     * the floating label.
     */
    private fun setHintResTextColor(editText: EditText?, colorRes: Int) {
        editText?.setHintTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Colours the floating label both at rest and while the field has focus.
     */
    private fun setHintResTextColor(layout: TextInputLayout?, colorRes: Int) {
        val colors = ContextCompat.getColorStateList(context, colorRes)
        layout?.defaultHintTextColor = colors
        layout?.hintTextColor = colors
    }

    private fun setTextResColor(editText: EditText?, colorRes: Int) {
        editText?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun setResTextColor(textView: TextView?, colorRes: Int) {
        textView?.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Only shows the marker; no public method hides it again.
     */
    fun showAsRequired() = findViewById<TextView>(R.id.required_text_marker).beVisible()

    // Moves the hint onto the edit text and turns off the floating label
    fun disableFloatingTint() {
        // Copies the layout hint before disabling it, so the text still appears inside the edit
        // text.
        findViewById<TextInputEditText>(R.id.input_edit_text)?.hint =
            findViewById<TextInputLayout>(R.id.input_layout)?.hint
        findViewById<TextInputLayout>(R.id.input_layout)?.isHintEnabled = false
    }

    /**
     * Always shows the message view, even for an empty msg, and leaves its colour as the current
     * mode set it.
     */
    fun setResultMessage(msg: CharSequence) {
        findViewById<TextView>(R.id.result_msg)?.beVisible()
        findViewById<TextView>(R.id.result_msg)?.text = msg
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Also set on the edit text, so taps that land on the inner field reach the same listener.
        findViewById<TextInputEditText>(R.id.input_edit_text)?.setOnClickListener(l)
    }


    /**
     * The init block compares attribute integers with these ordinals, so reordering the constants
     * changes which XML value selects which input type.
     */
    enum class CtiInputType {
        CTI_DEFAULT, CTI_PASSWORD, CTI_NONE, CTI_MULTI_LINE, CTI_EMAIL, CTI_NUMBER
    }


    /**
     * As with CtiInputType, the order matters because the XML mode value and curModeOriginal are
     * compared as ordinals.
     */
    enum class Mode {
        CTI_DEFAULT, CTI_VALID, CTI_ERROR, CTI_LOCKED, CTI_FOCUSED
    }
}
