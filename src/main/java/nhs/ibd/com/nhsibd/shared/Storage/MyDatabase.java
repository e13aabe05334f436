/*
 * Declares the app's Room database. The annotation's entity list fixes which classes become tables
 * and sets the version number that Room checks against the schema already on the device. Each
 * abstract getter hands out one DAO, and Room supplies the getter bodies, so callers obtain the
 * database instance and ask it for the DAO they need. There are 27 getters for 31 entities, so the
 * DAOs do not pair one-to-one with the tables.
 */
package nhs.ibd.com.nhsibd.shared.Storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType;
import nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital;
import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConditionHistoryResponse;
import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory;
import nhs.ibd.com.nhsibd.DataTypes.Medication.Medication;
import nhs.ibd.com.nhsibd.DataTypes.Message.Message;
import nhs.ibd.com.nhsibd.DataTypes.Profile.Profile;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationUnreadCount;
import nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData;
import nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails;
import nhs.ibd.com.nhsibd.DataTypes.Trust.Trust;
import nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse;
import nhs.ibd.com.nhsibd.DataTypes.feeds.Feed;
import nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime;
import nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles;
import nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories;
import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;
import nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes;
import nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse;
import nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse;
import nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness;
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentPastDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType.AppointmentTypeDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationsTypeDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHistoryDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionDAO;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessDAO;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsDAO;
import nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories.LibraryDAO;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationDAO;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledDAO;

/**
 * The app's Room database: 31 tables, one per entity below, and one DAO getter per store.
 * MyDatabase_Impl is its generated implementation. Changing an entity means raising the version
 * and adding a migration in StorageDIModule.
 */
@Database(entities = {
        AppointmentPast.class,
        AppointmentType.class,
        ConditionOperationType.class,
        Feed.class,
        Hospital.class,
        HospitalStaff.class,
        Trust.class,
        Profile.class,
        UserMedicalConditionHistory.class,
        Medication.class,
        TrackerDetails.class,
        Wellness.class,
        Condition.class,
        ConditionNames.class,
        Message.class,
        MedicalConditionHistoryResponse.class,
        AppointmentUpcoming.class,
        TrackersAllDetails.class,
        PushNotificationsStarredData.class,
        PushNotificationsMessagesData.class,
        PushNotificationUnreadCount.class,
        NotesResponse.class,
        Medication_post_adherence.class,
        GenderResponse.class,
        Categories.class,
        LibraryArticles.class,
        LibraryReadTime.class,
        BloodAddedResponse.class,
        Allprogrammes.class,
        ProgramSubscriptionResponse.class,
        ProgramsEnrollResponse.class
}, version = 170)
public abstract class MyDatabase extends RoomDatabase {

    // Room implements each abstract getter below; each takes no arguments and returns a type
    // annotated @Dao. This one returns the upcoming-appointments store, AppointmentUpcomingDAO,
    // under the name appointmentDao.
    public abstract AppointmentUpcomingDAO appointmentDao();

    public abstract AppointmentPastDAO appointmentPastDAO();

    // The DAO types here are worded differently from their getters (AppointmentTypeDAO,
    // ConditionOperationsTypeDAO), so search by the type when tracing callers.
    public abstract AppointmentTypeDAO appointmentTypeDao();

    public abstract ConditionOperationsTypeDAO conditionOperationTypeDao();

    public abstract FeedsDAO feedsDao();

    // Returns the HospitalDAO over the Hospital table. HospitalRepository deletes before each
    // save, keeping only the hospital saved last.
    public abstract HospitalDAO hospitalDao();

    // Returns the HospitalStaffDAO over the HospitalStaff table, and its writes replace or update
    // rows by staff id.
    public abstract HospitalStaffDAO hospitalStaffDao();

    public abstract TrustDAO trustDao();

    public abstract ProfileDAO profileDao();

    public abstract UserMedicalConditionDAO userMedicalConditionDao();

    public abstract MedicationsDAO medicationDao();

    // Returns TrackersDAO, from the Moods storage package, under the name moodsDao.
    public abstract TrackersDAO moodsDao();

    public abstract WellnessDAO wellnessDao();

    public abstract ConditionsDAO conditionDao();

    // Returns MessageTeamDAO under the name messageDao.
    public abstract MessageTeamDAO messageDao();

    // Returns MedicalConditionHistoryDAO. The entity list holds MedicalConditionHistoryResponse
    // alongside UserMedicalConditionHistory, Condition and ConditionNames.
    public abstract MedicalConditionHistoryDAO medicalhistoryDao();

    // allTrackersDAO and moodsDao are separate DAOs, and the entity list has both
    // TrackersAllDetails and TrackerDetails.
    public abstract AllTrackersDAO allTrackersDAO();

    // Returns the AllMessagesDAO over the PushNotificationsMessagesData table. A save replaces
    // rows by id, and a delete clears every message.
    public abstract AllMessagesDAO allmessagesDAO();

    // Starred and unread messages have their own DAOs apart from allmessagesDAO. The entity list
    // has PushNotificationsStarredData and PushNotificationUnreadCount as separate tables.
    public abstract StarredMessagesDAO starredmessagesDAO();

    public abstract UnreadMessagesDAO unreadMessagesDAO();

    public abstract NotesDAO notesDAO();

    // Returns NotificationsMedicationDAO under the name notificationDAO.
    public abstract NotificationsMedicationDAO notificationDAO();

    // One library DAO is listed, while the entity list has three library classes: Categories,
    // LibraryArticles and LibraryReadTime.
    public abstract LibraryDAO libraryDAO();

    public abstract BloodsDAO bloodsDAO();

    // The three programme getters return AllProgrammesDAO, ProgramSubscriptionDAO and
    // ProgrammeEnrolledDAO. The entity list has Allprogrammes, ProgramSubscriptionResponse and
    // ProgramsEnrollResponse.
    public abstract AllProgrammesDAO allprogrammesDAO();

    public abstract ProgramSubscriptionDAO programsubscriptionDAO();

    // Returns ProgrammeEnrolledDAO under the name programenrolledDAO. A new store needs both an
    // entity entry in the annotation above and a getter here.
    public abstract ProgrammeEnrolledDAO programenrolledDAO();
}
