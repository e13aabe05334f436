/*
 * Collects an old password, a new one and its confirmation, checks a field when it loses focus and
 * all three when the update button is tapped, and posts an UpdatePassEvent on the default EventBus
 * once every check passes. Typed text survives recreation: onSaveInstanceState packs the fields
 * into an UpdatePassEvent, onCreate reads it into storedEvent, and setData writes it back after
 * wiring the listeners. Each validator shows or hides its own error view. The dialog cannot be
 * cancelled and never dismisses itself.
 */
package nhs.ibd.com.nhsibd.shared.dialogs.update_pass_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import org.greenrobot.eventbus.EventBus

import nhs.ibd.com.nhsibd.R
import nhs.ibd.com.nhsibd.shared.Utils
import nhs.ibd.com.nhsibd.shared.dialogs.update_pass_dialog.events.UpdatePassEvent
import nhs.ibd.com.nhsibd.shared.utils.beInvisible
import nhs.ibd.com.nhsibd.shared.utils.beVisible

/**
 * A class that deals with the UI for the update password dialog.
 */
class UpdatePassDialogFragment : DialogFragment() {
    /**
     * newInstance gives a fresh dialog with no arguments; STORED_EVENT_KEY is the Bundle key for
     * the saved field text.
     */
    companion object {
        fun newInstance() = UpdatePassDialogFragment()
        const val FRAG_TAG = "update_pass_dialog.UpdatePassDialogFragment"
        private const val STORED_EVENT_KEY = "stored_event"
    }

    /**
     * Null on first creation; read only by restoreState while the view is built.
     */
    private var storedEvent: UpdatePassEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            storedEvent = getParcelable(STORED_EVENT_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.update_pass_dialog_fragment, container, false)
        setData(view)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves what is typed now, so half-filled fields come back after recreation; requireView
        // needs the view to exist at this point.
        outState.putParcelable(
            STORED_EVENT_KEY, UpdatePassEvent(
                oldPass = requireView().findViewById<EditText>(R.id.old_pass_et).text.toString(),
                newPass = requireView().findViewById<EditText>(R.id.new_pass_input).text.toString(),
                confirmPass = requireView().findViewById<EditText>(R.id.confirm_pass_input).text.toString()
            )
        )
    }

    private fun setData(view: View?) {
        view?.apply {
            // Listeners are attached before the saved text is written back, and setText does not
            // move focus, so no check runs during restore.
            initButton(findViewById(R.id.dialog_update_btn))
            initFocusListeners(this)
            restoreState(this)
        }
    }

    private fun restoreState(view: View) {
        storedEvent?.apply {
            view.findViewById<EditText>(R.id.old_pass_et).setText(oldPass)
            view.findViewById<EditText>(R.id.new_pass_input).setText(newPass)
            view.findViewById<EditText>(R.id.confirm_pass_input).setText(confirmPass)
        }
    }

    private fun initFocusListeners(it: View) {
        it.apply {
            findViewById<EditText>(R.id.old_pass_et).setOnFocusChangeListener { view, hasFocus ->
                checkFocus(view = view, isFocused = hasFocus)
            }
            findViewById<EditText>(R.id.new_pass_input).setOnFocusChangeListener { view, hasFocus ->
                checkFocus(view = view, isFocused = hasFocus)
            }
            findViewById<EditText>(R.id.confirm_pass_input).setOnFocusChangeListener { view, hasFocus ->
                checkFocus(view = view, isFocused = hasFocus)
            }
        }
    }

    private fun checkFocus(view: View, isFocused: Boolean) {
        // Only losing focus triggers a check; moving from the old password field to the new one
        // validates the old password, not the new one.
        if (!isFocused)
            when (view.id) {
                R.id.old_pass_et -> validateOldPass(requireView().findViewById<EditText>(R.id.old_pass_et).text.toString())
                R.id.new_pass_input -> validateNewPass(requireView().findViewById<EditText>(R.id.new_pass_input).text.toString())
                // The confirmation is compared with the current new-password text, so a later edit
                // to the new password is not rechecked against it until this field loses focus
                // again or the button is tapped.
                R.id.confirm_pass_input -> validateConfirmPass(
                    newPass = requireView().findViewById<EditText>(R.id.new_pass_input).text.toString(),
                    confirmPass = requireView().findViewById<EditText>(R.id.confirm_pass_input).text.toString()
                )
            }
    }

    private fun initButton(button: Button?) {
        button?.setOnClickListener { view -> validateInputs(view) }
    }

    private fun validateInputs(view: View) {
        val oldPass = requireView().findViewById<EditText>(R.id.old_pass_et).text.toString()
        val newPass = requireView().findViewById<EditText>(R.id.new_pass_input).text.toString()
        val confirmPass = requireView().findViewById<EditText>(R.id.confirm_pass_input).text.toString()

        // The keyboard is hidden even when the inputs turn out invalid.
        Utils.hideSoftInput(view)
        if (!areInputsValid(
                oldPass = oldPass,
                newPass = newPass,
                confirmPass = confirmPass
            )
        ) return

        // Reached only when all three checks pass; the dialog stays open after posting.
        EventBus.getDefault().post(
            UpdatePassEvent(
                oldPass = oldPass,
                newPass = newPass,
                confirmPass = confirmPass
            )
        )
    }

    /**
     * The checks short-circuit: if the old password fails, the other two are not checked and their
     * error views keep their previous state.
     */
    private fun areInputsValid(
        oldPass: String,
        newPass: String,
        confirmPass: String
    ): Boolean =
        validateOldPass(oldPass) && validateNewPass(newPass) && validateConfirmPass(newPass, confirmPass)

    private fun validateConfirmPass(newPass: String, confirmPass: String): Boolean =
        if (newPass != confirmPass) {
            showError(
                errorView = requireView().findViewById(R.id.confirm_pass_error),
                errorMsg = getString(R.string.pinsDontMatch)
            )
            false
        } else {
            requireView().findViewById<View>(R.id.confirm_pass_error).beInvisible()
            true
        }

    private fun validateNewPass(newPass: String): Boolean =
        if (!isNewPassValid(newPass)) {
            showError(
                errorView = requireView().findViewById(R.id.new_pass_error),
                errorMsg = getString(R.string.invalidPinError)
            )
            requireView().findViewById<View>(R.id.new_pass_error).beVisible()
            false
        } else {
            requireView().findViewById<View>(R.id.new_pass_error).beInvisible()
            true
        }

    private fun validateOldPass(oldPass: String): Boolean =
        if (!isOldPassValid(oldPass)) {
            showError(
                errorView = requireView().findViewById(R.id.old_pass_error),
                errorMsg = getString(R.string.invalid_old_pin)
            )
            false
        } else {
            requireView().findViewById<View>(R.id.old_pass_error).beInvisible()
            true
        }

    private fun showError(errorView: View, errorMsg: String) {
        // The message goes into the child TextView with id tverror; if none is found, only
        // visibility changes.
        errorView.findViewById<TextView>(R.id.tverror)?.text = errorMsg
        errorView.beVisible()
    }

    /**
     * Length is the only rule: "123" fails, "1234" passes.
     */
    private fun isOldPassValid(oldPin: String): Boolean = oldPin.length >= 4

    /**
     * contains searches the text, so it passes if any part matches the pattern, not necessarily
     * the whole string.
     */
    private fun isNewPassValid(newPass: String): Boolean =
        newPass.contains(Utils.PASSWORD_VALIDATION_PATTERN.toRegex())

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the dialog.
        dialog?.setCancelable(false)
    }

    override fun getTheme(): Int = R.style.FullScreenDialog
}
