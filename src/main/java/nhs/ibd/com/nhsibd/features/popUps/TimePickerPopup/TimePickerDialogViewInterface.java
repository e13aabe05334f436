/*
 * Receives the hour (0–23) and minute that a time picker dialog confirms.
 */
package nhs.ibd.com.nhsibd.features.popUps.TimePickerPopup;

public interface TimePickerDialogViewInterface {
    void newTimeSelected(Integer hour, Integer min);
}
