@file:JvmName("TermsPolicyTextViewKt")

package nhs.ibd.com.nhsibd.shared.custom_views

/**
 * Preview option used when the view's XML gives none.
 */
const val DO_NOT_SHOW_BUTTONS = "doNotShowBtn"
