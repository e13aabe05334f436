package nhs.ibd.com.nhsibd.features.popUps.DatePickerPopup;

import java.util.Date;

/**
 * Receives the day picked in a DatePickerFragment. It has one method, so callers may pass a
 * lambda.
 */
public interface DatePickerPopupViewInterface {

    /**
     * The date is the picked day at the current time of day.
     */
    void newDateSelected(Date date);
}
