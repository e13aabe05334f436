/*
 * Receiver for SubmitPopup, which calls okPressed when OK is pressed.
 */
package nhs.ibd.com.nhsibd.features.popUps.SubmitPopUp;

public interface SubmitPopupListener {
    void okPressed();
    void hidePopUp();
}
