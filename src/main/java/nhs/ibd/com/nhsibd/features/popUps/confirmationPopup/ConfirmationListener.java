/*
 * Callback contract for confirm/cancel pop-ups; ok passes a tag string.
 */
package nhs.ibd.com.nhsibd.features.popUps.confirmationPopup;

public interface ConfirmationListener {
    String NONE_TAG = "NONE";

    void okButtonClicked(String customTag);

    void cancelButtonClicked();
}
