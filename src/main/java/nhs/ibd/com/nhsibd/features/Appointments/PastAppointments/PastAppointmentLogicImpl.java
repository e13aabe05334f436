/*
 * Loads past appointments for display along two paths: a local read that keeps only stored entries
 * whose date and time is before now, and a remote request for one page. Each remote item gets its
 * date and time combined and its type reduced to its name, has its notification deleted, and on
 * page 1 the page replaces the whole local store. Both paths group appointments under a formatted
 * date heading and pass the view a flat list of heading and appointment items. The view can be set
 * to null at any moment, so every callback checks it before use.
 */
package nhs.ibd.com.nhsibd.features.Appointments.PastAppointments;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPastListData;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.AppointmentModelObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.DateObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.ListObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.ViewAppointmentsLogicInterface;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.ViewAppointmentsViewInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class PastAppointmentLogicImpl implements ViewAppointmentsLogicInterface
{
    /**
     * May become null through setViewInterface(null); every callback below tests it, so a result
     * arriving with no view attached is dropped.
     */
    private ViewAppointmentsViewInterface view;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    /**
     * Local store of past appointments: read to show stored data, and cleared and refilled when
     * page 1 comes back from the remote call.
     */
    private AppointmentsPastRepository appDAO;
    private AppointmentDataInterface appointmentDataInterface;
    private AppointmentNotificationsInterface appointmentNotificationsInterface;

    public PastAppointmentLogicImpl(ViewAppointmentsViewInterface view,
                                    AppointmentDataInterface appointmentDataInterface,
                                    UserAuthCredsInterface userAuthCredsInterface,
                                    MessageFactory messageFactory,
                                    AppointmentNotificationsInterface appointmentNotificationsInterface,
                                    AppointmentsPastRepository appDAO)
    {
        this.view = view;
        this.appDAO = appDAO;
        this.appointmentDataInterface = appointmentDataInterface;
        this.userAuthCreds = userAuthCredsInterface;
        this.messageFactory = messageFactory;
        this.appointmentNotificationsInterface = appointmentNotificationsInterface;
    }


    /**
     * Starts the local read and then the remote request for the given page; both report to the
     * view, so the stored list can be followed by the fetched page.
     */
    @Override
    public void viewReady(int currentLoadedPage)
    {
        getAllPastAppointments();
        saveAppointment(currentLoadedPage);

    }

    @Override
    public void setViewInterface(ViewAppointmentsViewInterface view)
    {
        this.view = view;
    }

    private List<AppointmentPast> getAllPastAppointments()
    {
        List<AppointmentPast> appointmentList = new ArrayList<>();

        appDAO.getAllAppointments(new AppointmentDataInterface.LoadPastTasksCallback()
        {
            @Override
            public void onTasksLoaded(List<AppointmentPast> appointmentList)
            {
                // Only appointments strictly before now are kept; one dated exactly at the current
                // instant fails after() and is dropped.
                List<AppointmentPast> appointmentListPast = new ArrayList<>();
                // A null or empty stored list leaves appointmentListPast empty, which leads to the
                // empty-state view below rather than an empty list.
                if (appointmentList != null && !appointmentList.isEmpty())
                {
                    // Taken once before the loop so every appointment is compared with the same
                    // instant.
                    Date currentDate = new Date();
                    for (AppointmentPast appointmentPast : appointmentList)
                    {
                        // Items stored by saveAppointment have this value set from their separate
                        // date and time fields before they are saved.
                        if (currentDate.after(appointmentPast.getDateAndTime()))
                        {
                            appointmentListPast.add(appointmentPast);
                        }
                    }
                }
                if (view != null)
                {
                    // For example, three stored items all dated tomorrow give an empty filtered
                    // list and the no-appointments layout.
                    if(appointmentListPast.size() != 0)
                    {
                        view.displayPastStoredAppointments(groupDataIntoHashMap(appointmentListPast));
                    }
                    else
                    {
                        view.displayNoAppointments();
                    }
                }
            }

            // Missing local data shows the empty state without any message.
            @Override
            public void onDataNotAvailable()
            {
                if (view != null)
                {
                    view.displayNoAppointments();
                }
            }
        });
        return appointmentList;
    }

    private void saveAppointment(final int currentLoadedPage)
    {
        // Requests one page of past appointments for the current user id; the page number is
        // captured as final so the callback can tell page 1 from later pages.
        this.appointmentDataInterface.getPastAppointment(userAuthCreds.getUserId() ,currentLoadedPage,new DataInterface.Callback<AppointmentPastListData>()
        {
            @Override
            public void onResponse(AppointmentPastListData appointments)
            {
                List<AppointmentPast> appointmentData = appointments.getData();

                for(int i=0;i<appointmentData.size();i++)
                {
                    AppointmentPast apiData = appointmentData.get(i);
                    // Combines the separate date and time fields into the single value the
                    // local-read filter compares with the current date.
                    apiData.setDateAndTime(apiData.getAppointment_date(),apiData.getAppointment_time());
                    // When a type object is present, only its name is stored back through
                    // setAppType.
                    if(appointmentData.get(i).getAppType() != null)
                    {
                        apiData.setAppType(appointmentData.get(i).getAppType().getName());
                    }
                    // Copies the appointment into an AppointmentUpcoming by writing it to JSON and
                    // reading it back, since the notification interface takes that type; Gson
                    // skips JSON fields the target class has no field for.
                    Gson gsonAppData = new Gson();
                    String appData = gsonAppData.toJson(apiData);
                    AppointmentUpcoming appUpData = gsonAppData.fromJson(appData,AppointmentUpcoming.class);
                    // Removes the notification for an appointment that is now in the past.
                    appointmentNotificationsInterface.deleteAppointmentNotification(appUpData);
                }

                // Only page 1 resets the store: delete everything, then save that page, so the
                // store holds the first page only; with two pages of ten, it ends with those first
                // ten.
                if (currentLoadedPage == 1)
                {
                    appDAO.deleteAllAppointments();
                    // An empty first page still clears the store, so a later local read shows the
                    // empty state.
                    if(appointmentData.size() != 0)
                        appDAO.saveAllAppointment(appointmentData);
                }

                if (view != null)
                {
                    // Passes only this page's grouped items; the view decides from its own page
                    // counter whether they replace or extend the list.
                    view.displayPastAppointmentsWithYear(groupDataIntoHashMap(appointmentData));
                }
            }

            // Failures show a message and leave whatever list is on screen unchanged.
            @Override
            public void onFailureWithMessage(String errorMessage)
            {
                if (view != null)
                {
                    view.displayMessage(errorMessage);
                }
            }

            @Override
            public void onFailure()
            {
                if (view != null)
                {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure()
            {
                if (view != null)
                {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }

    /**
     * Groups appointments by the string Utils.formatBackendDateForAppointment gives for their
     * date, in first-seen order for both keys and items; dates A, B, A yield keys for A then B,
     * with both A items in the first group. The LinkedHashSet drops an item equal, by
     * AppointmentPast's equals, to one already in its group.
     */
    private List<ListObject> groupDataIntoHashMap(List<AppointmentPast> appList)
    {
        LinkedHashMap<String, Set<AppointmentPast>> groupedHashMap = new LinkedHashMap<>();

        for (AppointmentPast user : appList)
        {
            String year = Utils.formatBackendDateForAppointment(user.getAppointment_date());

            if (groupedHashMap.containsKey(year))
            {
                // The formatted date already exists in the hash map
                groupedHashMap.get(year).add(user);
            }
            else
            {
                // The formatted date does not exist in the hash map
                Set<AppointmentPast> list = new LinkedHashSet<>();
                list.add(user);
                groupedHashMap.put(year, list);
            }
        }

        return generateListFromMap(groupedHashMap);
    }

    /**
     * Flattens the groups: each key becomes a DateObject heading followed by one
     * AppointmentModelObject per appointment, so groups X of a, b and Y of c give X, a, b, Y, c,
     * five items.
     */
    private List<ListObject> generateListFromMap(LinkedHashMap<String, Set<AppointmentPast>> groupedHashMap)
    {
        List<ListObject> consolidatedList = new ArrayList<>();

        for (String date : groupedHashMap.keySet())
        {
            DateObject dateItem = new DateObject();
            dateItem.setDate(date);
            consolidatedList.add(dateItem);

            for (AppointmentPast appointmentData : groupedHashMap.get(date))
            {
                AppointmentModelObject generalItem = new AppointmentModelObject();
                generalItem.setAppointmentPast(appointmentData);
                consolidatedList.add(generalItem);
            }
        }

        return consolidatedList;
    }

    @Override
    public void getDummyAppointments(Context context)
    {
    }
}
