/*
 * Calls a medications screen's logic accepts: attach its view, signal readiness, reload from
 * storage, and fill sample data.
 */
package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import android.content.Context;

public interface MedicationsLogicInterface
{
    void setViewInterface(Context context, MedicationsViewInterface view);
    void viewReady();
    void refreshPageFromStorage();
    void setDummyData(Context context);
}
