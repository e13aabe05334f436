/*
 * Event object posted on the EventBus. A non-null list replaces the selected dates in the calendar
 * fragment and the activity, and a null list only re-enables paging.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.custom_calender_medication;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Medication.EventDateSelectionBean;

public class CalenderSetEvent
{

    List<EventDateSelectionBean> listEvents;
    public CalenderSetEvent(List<EventDateSelectionBean> listEvents)
    {
        this.listEvents=listEvents;
    }

    public List<EventDateSelectionBean> getListEvents() {
        return listEvents;
    }
}
