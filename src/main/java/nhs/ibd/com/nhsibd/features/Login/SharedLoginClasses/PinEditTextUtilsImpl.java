package nhs.ibd.com.nhsibd.features.Login.SharedLoginClasses;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Handles managing the UI for PIN editext boxes
 */
public class PinEditTextUtilsImpl {

    /**
     * Both codes are compared with the raw keyCode passed to the key listener below. Changing
     * either value changes which key moves focus back or submits the PIN.
     */
    private static final int KEY_CODE_BACK_BUTTON_PRESSED = 67;
    private static final int KEY_CODE_ENTER_BUTTON_PRESSED = 66;

    private PinEditTextUtilsViewInterface view;
    private Context ctx;
    /**
     * This one toggle is shared by every box this instance was attached to. A first press in one
     * box and a second press in another therefore count as a pair.
     */
    private boolean backPressed = false;

    public PinEditTextUtilsImpl(Context ctx, PinEditTextUtilsViewInterface view) {
        this.ctx = ctx;
        this.view = view;
    }

    /**
     * Handle text watcher for pin boxes 1, 2, 3
     * - Move to next pin box
     * - Handle back spacing between pin boxes
     *
     * @param currentET  the pin box being watched
     * @param nextET     the pin box to move to once a digit is entered
     * @param previousET the pin box to move back to on backspace
     *
     * @return the text watcher for the current pin box
     */
    public TextWatcher setNextEditTextTextWatcher(EditText currentET, EditText nextET, EditText previousET) {

        // This installs the key listener on currentET as a side effect. The returned watcher is
        // not added to currentET, so the caller must add it.
        setEditTextKeyListener(currentET, previousET);

        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only a box holding exactly one character moves focus forward. Clearing the box
                // (length 0) or pasting several characters leaves focus where it is.
                if (s.length() == 1) {
                    changeEditTextFocus(currentET, nextET);
                }
            }
        };
    }

    /**
     * Sets a text watcher on the last pin box
     * - Close the keyboard and report the pin as entered
     * - Handle back spacing to move to the previous edit text box.
     *
     * @param currentET  the last pin box
     * @param previousET the pin box to move back to on backspace
     *
     * @return the text watcher for the last pin box
     */
    public TextWatcher setLastPinEntryTextWatcher(EditText currentET, EditText previousET) {

        // This installs the key listener as a side effect. The caller must still add the returned
        // watcher to currentET.
        setEditTextKeyListener(currentET, previousET);

        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Deleting the digit (length 0) does not report the PIN. The keyboard is hidden
                // before the view is notified.
                if (s.length() == 1) {
                    closeKeyboard(currentET);
                    view.userHasEnteredPin();
                }

            }
        };

    }

    /**
     * Determine which button is pressed.
     * Also used for picking up when the enter button has been pressed on the entire pin
     *
     * @param currentET  the pin box to listen on
     * @param previousET the pin box to move back to on backspace
     */
    private void setEditTextKeyListener(EditText currentET, EditText previousET) {

        // Returning false leaves the event unconsumed, so the EditText still applies the key
        // itself; a backspace still deletes the digit.
        currentET.setOnKeyListener((v, keyCode, event) -> {

            /**
             * If keyDown
             */

            if(event.getAction() == event.ACTION_DOWN) {
                /**
                 * The backspace was pressed; every second press moves focus to the previous text box
                 */
                if(keyCode == KEY_CODE_BACK_BUTTON_PRESSED){
                    backPressed(currentET, previousET);
                }

            } else {

                /**
                 * The enter button was pressed
                 */
                if(keyCode == KEY_CODE_ENTER_BUTTON_PRESSED){
                    // Any action other than down, normally the key release, triggers this with the
                    // enter code. It can report the PIN in addition to the last box's text
                    // watcher.
                    view.userHasEnteredPin();
                }

            }

            return false;
        });
    }

    /**
     * Focus is cleared from the current box before it is requested on the next one.
     */
    private void changeEditTextFocus(EditText currentET, EditText nextET) {
        currentET.clearFocus();
        nextET.requestFocus();
    }

    /**
     * This uses the Context given to the constructor. Nothing happens when the input method
     * service is unavailable.
     */
    private void closeKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if(imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Focus moves back only on every second down-press. The first press only arms the flag, and
     * the box still receives the key. For example, presses 1, 2, 3 and 4 move focus on 2 and 4.
     */
    private void backPressed(EditText currentET, EditText previousET) {

        if(backPressed) {
            backPressed = false;
            changeEditTextFocus(currentET, previousET);
        } else {
            backPressed = true;
        }

    }

    private void backNotPressed() {
        backPressed = false;
    }

    /**
     * Set up all touch listeners for all UI elements on this
     * screen, by propagating down the passed in layout hierarchy
     *
     * @param view,     the current view to check and recursively loop through for all children
     * @param activity, used to passed in for the hideSoftKeyboard, as UI changes need activity context
     */
    public void setupUI(final View view, final Activity activity) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // This replaces any touch listener already set on the view. Returning false lets the
            // view still handle the touch as usual. EditTexts are skipped, so tapping a PIN box
            // does not hide the keyboard.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // This walks the whole subtree depth first, so one call with the screen's root layout
            // covers every view on it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView, activity);
            }
        }
    }

    /**
     * This does nothing when no view in the activity has focus, because there is no window token
     * to hide from.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity.getCurrentFocus() != null) {

            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

}
