/*
 * Loads and shows the user's upcoming appointments. When the view is ready, it first shows future
 * appointments already held in the local repository, then requests one page from the remote data
 * source. For page 1, the result replaces the stored list. Every returned appointment has its
 * notification rebuilt before the page is shown. Both the stored and the remote path convert
 * AppointmentUpcoming objects to AppointmentPast through a Gson JSON round trip, then flatten them
 * into date headers, each followed by that date's appointments. The view may be null or replaced
 * at any time, so every callback checks it first.
 */
package nhs.ibd.com.nhsibd.features.Appointments.UpcomingAppointments;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.AppointmentModelObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.DateObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList.ListObject;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcomingListData;
import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.AppointmentDataInterface;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.ViewAppointmentsLogicInterface;
import nhs.ibd.com.nhsibd.features.Appointments.AppointmentBaseClasses.ViewAppointmentsViewInterface;
import nhs.ibd.com.nhsibd.features.Notifications.AppointmentNotifications.AppointmentNotificationsInterface;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Utils;
import nhs.ibd.com.nhsibd.shared.interfaces.DataInterface;

public class UpcomingAppointmentsLogicImpl implements ViewAppointmentsLogicInterface {

    private ScheduledThreadPoolExecutor executor;
    private ViewAppointmentsViewInterface view;
    private AppointmentDataInterface appointmentDataInterface;
    private UserAuthCredsInterface userAuthCreds;
    private MessageFactory messageFactory;
    private AppointmentNotificationsInterface appointmentNotificationsInterface;
    /**
     * Local store of upcoming appointments. It is read by getAllUpcomingAppointments and rewritten
     * only when page 1 arrives from the server.
     */
    private AppointmentsUpcomingRepository appDAO;

    public UpcomingAppointmentsLogicImpl(ViewAppointmentsViewInterface view, AppointmentDataInterface appointmentDataInterface,
                                  UserAuthCredsInterface userAuthCreds, MessageFactory messageFactory,
                                  AppointmentNotificationsInterface appointmentNotificationsInterface, AppointmentsUpcomingRepository appDAO) {
        this.view = view;
        this.appDAO = appDAO;
        this.appointmentDataInterface = appointmentDataInterface;
        this.userAuthCreds = userAuthCreds;
        this.messageFactory = messageFactory;
        this.appointmentNotificationsInterface = appointmentNotificationsInterface;
    }

    @Override
    public void viewReady(int currentLoadedPage) {
        // The stored list is shown first so the screen is filled at once; the remote response then
        // replaces it or reports an error.
        getAllUpcomingAppointments();
        saveAppointment(currentLoadedPage);
    }

    @Override
    public void setViewInterface(ViewAppointmentsViewInterface view) {
        // May swap in a new view or clear it with null; callbacks check for null before each
        // display call.
        this.view = view;
    }

    @Override
    public void getDummyAppointments(Context context){
        String json = Utils.readjsonfile(context,R.raw.dummyappointments);
        Gson gson = new Gson();
        List<AppointmentUpcoming> appointments = gson.fromJson(json,new TypeToken<List<AppointmentUpcoming>>(){}.getType());
        // Combines each appointment's separate date and time strings into start and end values,
        // and replaces the type object with its name.
        for (int i =0;i<appointments.size();i++){
             appointments.get(i).setDateAndTime(appointments.get(i).getAppointment_date(),appointments.get(i).getAppointment_time());
             appointments.get(i).setAppType(appointments.get(i).getAppType().getName());
             appointments.get(i).setEndDateAndTime(appointments.get(i).getAppointment_date(),appointments.get(i).getAppointment_end_time());

         }

        String pjson = gson.toJson(appointments);
        // The Gson round trip converts the type: JSON fields whose names match AppointmentPast
        // fields are copied, and all other fields are dropped.
        List<AppointmentPast> appointments2 = gson.fromJson(pjson,new TypeToken<List<AppointmentPast>>(){}.getType());


        if (view != null) {
            view.displayUpcomingStoredAppointments(groupDataIntoHashMap(appointments2));
        }
    }

    private void getAllUpcomingAppointments() {
         // Final so the anonymous callback below can fill it; it holds only appointments that have
         // not yet started.
         final List<AppointmentUpcoming> appoint = new ArrayList<>();

        appDAO.getAllAppointments(new AppointmentDataInterface.LoadUpcomingTasksCallback() {

            @Override
            public void onTasksLoaded(List<AppointmentUpcoming> tasks) {

                Gson gson = new Gson();
                String json = gson.toJson(tasks);
                Date now = new Date();

                // With a null task list, nothing is added and an empty list is displayed, rather
                // than the no-appointments state.
                if (tasks != null) {

                    for (AppointmentUpcoming spec : tasks){
                        Date date = spec.getDateAndTime();
                        // Strict comparison: an appointment whose start is at or before the
                        // current instant is left out.
                        if (now.before(date)){
                            appoint.add(spec);
                        }
                    }
                }

                List<AppointmentPast> appointments =
                        gson.fromJson (gson.toJson(appoint), new TypeToken<List<AppointmentPast>>(){}.getType());
                if (view != null) {
                    view.displayUpcomingStoredAppointments(groupDataIntoHashMap(appointments));
                }
            }

            @Override
            public void onDataNotAvailable() {
                if (view != null) {
                    view.displayNoAppointments();
                }
            }
        });
    }

    private void saveAppointment(final int currentLoadedPage) {

        appointmentDataInterface.getUpcomingAppointment(userAuthCreds.getUserId(), currentLoadedPage, new DataInterface.Callback<AppointmentUpcomingListData>() {
            @Override
            public void onResponse(AppointmentUpcomingListData o) {
                final List<AppointmentUpcoming> data = o.getData();


                    for (int i=0; i<data.size();i++ ) {
                        data.get(i).setDateAndTime(data.get(i).getAppointment_date(), data.get(i).getAppointment_time());
                        data.get(i).setEndDateAndTime(data.get(i).getAppointment_date(), data.get(i).getAppointment_end_time());
                        if (data.get(i).getAppType() != null) {
                            data.get(i).setAppType(data.get(i).getAppType().getName());
                        }
                        // Deleting before creating ensures that re-fetching the same appointment
                        // replaces its notification instead of adding a second one.
                        appointmentNotificationsInterface.deleteAppointmentNotification(data.get(i));
                        appointmentNotificationsInterface.createNewAppointmentNotification(data.get(i));
                    }

                    // Only the first page resets the store, so the repository holds at most page
                    // 1. An empty page 1 clears it completely, while later pages are displayed but
                    // never saved.
                    if (currentLoadedPage == 1) {
                        appDAO.deleteAllAppointments();
                        if (data.size() != 0) {
                            appDAO.saveAllAppointment(data);
                        }
                    }


                Gson gson = new Gson();
                String json = gson.toJson(data);

                List<AppointmentPast> appointments =
                        gson.fromJson (json, new TypeToken<List<AppointmentPast>>(){}.getType());
                if (view != null) {
                    // Any empty page, including a later one, shows the no-appointments state
                    // instead of an empty grouped list.
                    if(appointments.size()!=0) {
                        view.displayUpcomingAppointmentsWithYear(groupDataIntoHashMap(appointments));
                    }else {
                        view.displayNoAppointments();
                    }
                }
            }

            @Override
            public void onFailureWithMessage(String message) {
                if (view != null) {
                    view.displayMessage(message);
                }
            }

            @Override
            public void onFailure() {
                if (view != null) {
                    view.displayMessage(messageFactory.somethingWentWrongError());
                }
            }

            @Override
            public void onNoNetworkFailure() {
                // Without network, it falls back to the stored future appointments and then shows
                // the network error message.
                getAllUpcomingAppointments();
                if (view != null) {
                    view.displayMessage(messageFactory.networkError());
                }
            }
        });
    }


    /**
     * Groups by the formatted date string in the order each date is first seen, so the output
     * keeps the input order. For example, A on day X, B on day Y and C on day X produce X:[A, C]
     * and Y:[B]. Appointments equal by equals on the same date collapse into one entry.
     */
    public List<ListObject> groupDataIntoHashMap(List<AppointmentPast> listOfAllAppointment) {
        /*This is a main method to process and format the entire list of appointments received from the server*/

        LinkedHashMap<String, Set<AppointmentPast>> groupedHashMap = new LinkedHashMap<>();

        for (AppointmentPast appointment : listOfAllAppointment) {

            String hashMapKey = Utils.formatBackendDateForAppointment(appointment.getAppointment_date());

            if (groupedHashMap.containsKey(hashMapKey)) {
                // The key is already in the HashMap; add the appointment to the existing Set.
                Set<AppointmentPast> appointmentList = groupedHashMap.get(hashMapKey);
                appointmentList.add(appointment);
            } else {
                // The key is not there in the HashMap; create a new key-value pair
                Set<AppointmentPast> appointmentList = new LinkedHashSet<>();
                appointmentList.add(appointment);
                groupedHashMap.put(hashMapKey, appointmentList);
            }
        }


        return generateListFromMap(groupedHashMap);
    }

    /**
     * Emits one DateObject header per key, followed by an AppointmentModelObject for each
     * appointment under it. For example, X:[A, C] and Y:[B] become [X, A, C, Y, B]. An empty map
     * gives an empty list.
     */
    private List<ListObject> generateListFromMap(LinkedHashMap<String, Set<AppointmentPast>> groupedHashMap) {
        List<ListObject> generatedList = new ArrayList<>();

        for (String hashMapKey : groupedHashMap.keySet()) {
            DateObject dateItem = new DateObject();
            dateItem.setDate(hashMapKey);
            generatedList.add(dateItem);

            Set<AppointmentPast> set = groupedHashMap.get(hashMapKey);
            for (AppointmentPast appointGenerated : set) {
                AppointmentModelObject generalItem = new AppointmentModelObject();
                generalItem.setAppointmentPast(appointGenerated);
                generatedList.add(generalItem);
            }
        }
        return generatedList;
    }


}
