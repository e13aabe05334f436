/*
 * A text view that reads two custom XML attributes during construction and replaces its text with
 * a spannable that ClickableSpanUseCase builds from them. LinkMovementMethod is installed so that
 * clickable spans in that text respond to taps.
 */
@file:JvmName("TermsPolicyTextViewKt")

package nhs.ibd.com.nhsibd.shared.custom_views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import android.text.method.LinkMovementMethod

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanService
import nhs.ibd.com.nhsibd.features.GDPR.clikable_span.ClickableSpanUseCase

/**
 * Fallback preview option when the attribute is absent from the layout.
 */
const val DO_NOT_SHOW_BUTTONS = "doNotShowBtn"

 class TermsPolicyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.style.TermsAndPolicyLinks)
     : AppCompatTextView(context, attrs, defStyle) {

    private lateinit var clickableSpanText : String
    private lateinit var termsPreviewOption : String
    private val spanUseCase = ClickableSpanUseCase(ClickableSpanService())

     init {
         movementMethod = LinkMovementMethod.getInstance()
         // Must run before setClickableSpanAsText, which reads both lateinit fields and would
         // throw if they were unset.
         extractCustomAttrs(context, attrs)
         setClickableSpanAsText(context)
     }

     private fun setClickableSpanAsText(context: Context) {
         text = spanUseCase.getPrivacyAndPolicySpannableString(context, clickableSpanText, termsPreviewOption)
     }

     private fun extractCustomAttrs(context: Context, attrs: AttributeSet?) {
         context.theme.obtainStyledAttributes(attrs, R.styleable.TermsPolicyTextView, 0, 0).apply {
             try {
                 // index 1 of the TermsPolicyTextView styleable holds the preview option
                 termsPreviewOption = getString(1) ?: DO_NOT_SHOW_BUTTONS
                 // A missing attribute yields an empty string rather than null.
                 clickableSpanText = getString(R.styleable.TermsPolicyTextView_clickableSpanText) ?: ""
             } finally {
                 // Recycled in finally so the TypedArray is released even if reading an attribute
                 // throws.
                 recycle()
             }
         }
     }
}
