/*
 * Host-side callback that receives the confirmed frequency as position, label and count, or a
 * string resource id of a message to show.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.RepeatMedication;

import androidx.annotation.StringRes;

public interface RepeatMedicationPopupViewInterface {


    void userHasSelectedRepeatFrequency(int i, String s, int selectedFrequencyValue);

    void complain(@StringRes int messageRID);


}
