/*
 * Implements the abstract MyDatabase as a Room database over SQLite, holding 31 tables at schema
 * version 170 and handing out one lazily built data-access object per accessor. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops and validates those tables. RoomOpenHelper
 * calls createAllTables on a new file and migrations or dropAllTables on a version change, then
 * onValidateSchema, then onOpen, which stores the live connection in mDatabase before any DAO
 * query can use it. The table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Adding, renaming or reshaping a
 * table therefore means editing each of those lists together with both hash strings and the
 * version number.
 */
package nhs.ibd.com.nhsibd.shared.Storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentPastDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentPastDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType.AppointmentTypeDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsType.AppointmentTypeDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsDAO;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationsTypeDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationsTypeDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHistoryDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHistoryDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamDAO;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessDAO;
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsDAO;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories.LibraryDAO;
import nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories.LibraryDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesDAO;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationDAO;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationDAO_Impl;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledDAO;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledDAO_Impl;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. The class is final and
 * fills in MyDatabase's abstract DAO accessors. Its open-helper delegate reads and writes the
 * mDatabase and mCallbacks fields that MyDatabase inherits from RoomDatabase, so those inherited
 * fields are part of the shared state described here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Cache for the object returned by appointmentDao(), null until that accessor's first call. The
  // field is volatile so that a thread reading it outside the lock sees a fully built instance
  // once another thread has assigned it inside the lock. Without volatile, a second thread could
  // skip the lock and observe a half-initialised reference.
  private volatile AppointmentUpcomingDAO _appointmentUpcomingDAO;

  // Backs appointmentPastDAO(). It is written at most once, under the database's own monitor, and
  // then only read.
  private volatile AppointmentPastDAO _appointmentPastDAO;

  // Backs appointmentTypeDao(). It follows the same write-once, read-many rule as the other cached
  // DAOs in this class.
  private volatile AppointmentTypeDAO _appointmentTypeDAO;

  // Backs conditionOperationTypeDao(). It stays null until that accessor first runs, then holds
  // one instance for the life of this database object.
  private volatile ConditionOperationsTypeDAO _conditionOperationsTypeDAO;

  // Backs feedsDao(). It is never reset, even by clearAllTables, which only deletes rows.
  private volatile FeedsDAO _feedsDAO;

  // Backs hospitalDao(). The volatile read in the accessor avoids taking the lock once it is set.
  private volatile HospitalDAO _hospitalDAO;

  // Backs hospitalStaffDao(), with the same lazy, single-instance behaviour as the other DAO
  // caches.
  private volatile HospitalStaffDAO _hospitalStaffDAO;

  // Backs trustDao(). It is assigned inside synchronized (this), so it shares its lock with every
  // other DAO cache here.
  private volatile TrustDAO _trustDAO;

  // Backs profileDao(). It keeps one instance per database object; a second MyDatabase_Impl would
  // hold its own.
  private volatile ProfileDAO _profileDAO;

  // Backs userMedicalConditionDao(). It is null until first requested.
  private volatile UserMedicalConditionDAO _userMedicalConditionDAO;

  // Backs medicationDao(). It is created on demand and then reused for every later call.
  private volatile MedicationsDAO _medicationsDAO;

  // Backs moodsDao(), which returns this TrackersDAO. The field name follows the type, not the
  // accessor.
  private volatile TrackersDAO _trackersDAO;

  // Backs wellnessDao(). Like the others, it is written once under the lock and read without it
  // afterwards.
  private volatile WellnessDAO _wellnessDAO;

  // Backs conditionDao(). It stays null until first requested.
  private volatile ConditionsDAO _conditionsDAO;

  // Backs messageDao(), which returns this MessageTeamDAO instance.
  private volatile MessageTeamDAO _messageTeamDAO;

  // Backs medicalhistoryDao(). It is created lazily and then shared by all callers.
  private volatile MedicalConditionHistoryDAO _medicalConditionHistoryDAO;

  // Backs allTrackersDAO(). It is distinct from the TrackersDAO cached above, and each has its own
  // accessor.
  private volatile AllTrackersDAO _allTrackersDAO;

  // Backs allmessagesDAO(), with the same lazy single-instance rule.
  private volatile AllMessagesDAO _allMessagesDAO;

  // Backs starredmessagesDAO(). It is written at most once.
  private volatile StarredMessagesDAO _starredMessagesDAO;

  // Backs unreadMessagesDAO(). It stays null until that accessor first runs.
  private volatile UnreadMessagesDAO _unreadMessagesDAO;

  // Backs notesDAO(). Volatile, so the unlocked fast path in its accessor is sound.
  private volatile NotesDAO _notesDAO;

  // Backs notificationDAO(), which returns this NotificationsMedicationDAO.
  private volatile NotificationsMedicationDAO _notificationsMedicationDAO;

  // Backs libraryDAO(). It is created on first call and reused thereafter.
  private volatile LibraryDAO _libraryDAO;

  // Backs bloodsDAO(), with the same write-once behaviour.
  private volatile BloodsDAO _bloodsDAO;

  // Backs allprogrammesDAO(). It is null until first requested.
  private volatile AllProgrammesDAO _allProgrammesDAO;

  // Backs programsubscriptionDAO(). It is assigned once inside the shared lock.
  private volatile ProgramSubscriptionDAO _programSubscriptionDAO;

  // Backs programenrolledDAO(), the last of the 27 cached DAOs; each has exactly one accessor
  // below.
  private volatile ProgrammeEnrolledDAO _programmeEnrolledDAO;

  // Builds the SQLite open helper for this database. A RoomOpenHelper callback is wrapped around
  // an anonymous delegate that knows the schema, and the configuration's factory supplies the
  // concrete helper. RoomDatabase calls this while it is being set up, and the result is reached
  // later through getOpenHelper(), as clearAllTables does. Everything this database knows about
  // the schema lives in the delegate.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 170 given to the Delegate is the schema version. When an existing file holds a lower or
    // higher version, RoomOpenHelper looks for migrations in config covering that step. If it
    // finds none and destructive fallback is allowed, it calls dropAllTables and then
    // createAllTables, which loses all stored rows. Raising this number without a matching
    // migration therefore wipes user data on upgrade.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(170) {
      // Runs on a brand-new database file, and after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so running it over tables that are already present
      // does not fail. It ends by recording the identity hash that later opens check against.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must match the TableInfo.Column entries in
        // onValidateSchema exactly. A table created here but described differently there fails
        // validation after the next migration. The TEXT primary key is marked NOT NULL explicitly,
        // because SQLite would otherwise accept NULL in a non-integer primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentPast` (`id` TEXT NOT NULL, `appointType` TEXT, `dateAndTime` INTEGER, `enddateAndTime` INTEGER, `notificationID` INTEGER, `appointment_date` TEXT, `appointment_time` TEXT, `appointment_end_time` TEXT, `appointmentTypeAsInt` INTEGER NOT NULL, `staffdata` TEXT, `user_id` INTEGER NOT NULL, `staffname` TEXT, `isFhir` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the rowid itself.
        // Inserting an id that already exists conflicts instead of adding a row. When no id is
        // supplied, SQLite picks one above the current maximum, which can reuse an id freed by
        // deleting the highest row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentType` (`id` INTEGER NOT NULL, `name` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // isFhir and dateFormatted are INTEGER NOT NULL, so an insert that binds NULL to either is
        // rejected with a constraint error. The other columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConditionOperationType` (`id` TEXT NOT NULL, `operationid` TEXT, `conditionID` TEXT, `date` TEXT, `operation` TEXT, `name` TEXT, `isFhir` INTEGER NOT NULL, `dateFormatted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column except the TEXT key is nullable. A row with only an id is therefore valid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Feed` (`id` TEXT NOT NULL, `imageURL` TEXT, `date` TEXT, `title` TEXT, `body` TEXT, `url` TEXT, `permaurl` TEXT, PRIMARY KEY(`id`))");
        // islicensed is a nullable INTEGER, while hasNhsIntegration and hasOptionalTrackers are
        // NOT NULL. The first can hold NULL besides 0 and 1; the other two always need a value on
        // insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Hospital` (`id` TEXT NOT NULL, `name` TEXT, `trustId` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `postcode` TEXT, `city` TEXT, `phoneNumber` TEXT, `email` TEXT, `website` TEXT, `maps` TEXT, `additionalHospitalAddresses` TEXT, `hospitalContacts` TEXT, `islicensed` INTEGER, `hasNhsIntegration` INTEGER NOT NULL, `hasOptionalTrackers` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key here is an INTEGER id, unlike Hospital's TEXT id. The hospitalId column is TEXT,
        // so it holds values of the same type as Hospital.id, but no foreign key links the two
        // tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HospitalStaff` (`id` INTEGER NOT NULL, `fullName` TEXT, `firstName` TEXT, `lastName` TEXT, `job` TEXT, `phoneNumber` TEXT, `email` TEXT, `hospitalId` TEXT, `photoUrl` TEXT, `partOfMyTeam` TEXT, `userCreated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A plain reference table with a TEXT key and all other columns nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Trust` (`id` TEXT NOT NULL, `name` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `postcode` TEXT, `city` TEXT, `phoneNumber` TEXT, `email` TEXT, `website` TEXT, PRIMARY KEY(`id`))");
        // The widest table, with 34 columns, matching the capacity of the HashMap used for it in
        // onValidateSchema. REAL is used for height and weight; flags are split between nullable
        // INTEGERs such as withdrawn and NOT NULL INTEGERs such as synced and hasFhir.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `name` TEXT, `email` TEXT, `hospital` TEXT, `hospitalId` TEXT, `hospitalNumberLastFourDigits` TEXT, `ageOfOnset` INTEGER, `nhsNumber` TEXT, `telephoneNumber` TEXT, `withdrawn` INTEGER, `clinician_requested_proms` TEXT, `programmes` TEXT, `privacyUpdate` INTEGER, `synced` INTEGER NOT NULL, `date_of_birth` TEXT, `gender_id` INTEGER, `height` REAL, `height_measure_system_id` INTEGER, `weight` REAL, `weight_measure_system_id` INTEGER, `has_valid_dtx_subscription` INTEGER, `hasFhir` INTEGER NOT NULL, `isHealthConnect` INTEGER NOT NULL, `isGoogleFitConnect` INTEGER NOT NULL, `isFitbitConnect` INTEGER NOT NULL, `isOuraConnect` INTEGER NOT NULL, `dob_mismatch` INTEGER NOT NULL, `hasSetOptionalTrackers` INTEGER NOT NULL, `linkedAccounts` TEXT, `carePlans` TEXT, `isNhsNumberConfirmed` INTEGER NOT NULL, `patientStatus` TEXT, PRIMARY KEY(`id`))");
        // The INTEGER key is a rowid alias. The answer and operation columns are TEXT, so any
        // structured value must be turned into text before it is stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserMedicalConditionHistory` (`id` INTEGER NOT NULL, `diagnosesDate` TEXT, `note` TEXT, `condition` TEXT, `conditionExtentAnswers` TEXT, `conditionBehaviourAnswers` TEXT, `usersConditionOperation` TEXT, PRIMARY KEY(`id`))");
        // dosage is REAL NOT NULL, so fractional doses such as 2.5 are kept exactly as a double.
        // The unit, frequency and interval IDs are NOT NULL integers, while their names are
        // nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Medication` (`id` TEXT NOT NULL, `name` TEXT, `dosage` REAL NOT NULL, `unit` TEXT, `unitID` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `frequencyID` INTEGER NOT NULL, `frequencyInterval` TEXT, `frequencyIntervalID` INTEGER NOT NULL, `frequencyIntervalValue` INTEGER NOT NULL, `daysOfTheWeekMedicationIsTaken` TEXT, `medicationReminders` TEXT, `startDate` TEXT, `stoppedDate` TEXT, `notificationID` INTEGER, `medicationActive` INTEGER NOT NULL, `stoppedMedicationReason` TEXT, `occurrence` INTEGER NOT NULL, `customised` INTEGER NOT NULL, `user_id` TEXT, `medication_type_icon` TEXT, `days_selected` TEXT, `time_selected` TEXT, `isFhir` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Because of AUTOINCREMENT, SQLite records the highest uniqueid ever used in
        // sqlite_sequence and never hands out a smaller one. If rows 1 to 5 exist and are all
        // deleted, the next insert gets 6, not 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackerDetails` (`uniqueid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title_part` TEXT, `graphColor` TEXT, `trackerName` TEXT, `trackerId` INTEGER, `results` TEXT)");
        // This unique index covers the primary key, which is already unique. It must still exist,
        // because onValidateSchema expects an index with exactly this name, flag and column list.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TrackerDetails_uniqueid` ON `TrackerDetails` (`uniqueid`)");
        // Another AUTOINCREMENT key. The rows here are also constrained by the two-column unique
        // index created next.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Wellness` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `score` INTEGER NOT NULL, `session` TEXT)");
        // No two rows may share both score and session. A second insert of score 7 with session
        // "am" is rejected even if its date differs, because date is not in the index. SQLite
        // treats NULLs as distinct in unique indexes, so two rows of score 7 with a NULL session
        // are both allowed.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Wellness_score_session` ON `Wellness` (`score`, `session`)");
        // The question and operation-type lists are stored as TEXT columns on the row, not as
        // child tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Condition` (`id` TEXT NOT NULL, `name` TEXT, `conditionExtentQuestions` TEXT, `conditionBehaviourQuestions` TEXT, `conditionOperationTypes` TEXT, PRIMARY KEY(`id`))");
        // A two-column lookup keyed by TEXT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConditionNames` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // A two-column table keyed by TEXT id, with a nullable subject.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `subject` TEXT, PRIMARY KEY(`id`))");
        // Keyed by INTEGER id, with three TEXT columns that each hold a whole nested value as
        // text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MedicalConditionHistoryResponse` (`id` INTEGER NOT NULL, `conditionQuestionsAndOperationTypes` TEXT, `usersMedicalConditionHistory` TEXT, `usersOperations` TEXT, PRIMARY KEY(`id`))");
        // The columns match AppointmentPast's names, but here user_id is nullable TEXT, where
        // AppointmentPast has INTEGER NOT NULL. Copying a row between the two tables needs that
        // column converted, and a NULL user_id cannot move into AppointmentPast.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentUpcoming` (`id` TEXT NOT NULL, `appointType` TEXT, `dateAndTime` INTEGER, `enddateAndTime` INTEGER, `notificationID` INTEGER, `appointment_date` TEXT, `appointment_time` TEXT, `appointment_end_time` TEXT, `appointmentTypeAsInt` INTEGER NOT NULL, `user_id` TEXT, `staffdata` TEXT, `staffname` TEXT, `isFhir` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // isOptional is NOT NULL, while status is a nullable INTEGER. scores is kept as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackersAllDetails` (`id` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `status` INTEGER, `graphColor` TEXT, `titlePart` TEXT, `scores` TEXT, `isOptional` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Shares most columns with PushNotificationsMessagesData but lacks
        // clinician_requested_proms, url and urlTitle. The two are separate tables with
        // independent keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationsStarredData` (`id` INTEGER NOT NULL, `pushNotificationLogId` INTEGER, `userId` INTEGER, `deliveryStatus` TEXT, `createdAt` TEXT, `read` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `pushNotificationLog` TEXT, PRIMARY KEY(`id`))");
        // read and starred are NOT NULL integers, so every stored message carries both flags. The
        // remaining columns are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationsMessagesData` (`id` INTEGER NOT NULL, `pushNotificationLogId` INTEGER, `userId` INTEGER, `clinician_requested_proms` TEXT, `deliveryStatus` TEXT, `createdAt` TEXT, `read` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `pushNotificationLog` TEXT, `url` TEXT, `urlTitle` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id, with a nullable unread integer. Nothing in this schema limits how many rows
        // it holds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationUnreadCount` (`id` INTEGER NOT NULL, `unread` INTEGER, PRIMARY KEY(`id`))");
        // sync is a nullable INTEGER, so it can hold NULL as well as 0 and 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotesResponse` (`id` INTEGER NOT NULL, `userId` INTEGER, `title` TEXT, `text` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `sync` INTEGER, PRIMARY KEY(`id`))");
        // The key is declared after the data column. Column order here does not matter to
        // validation, which compares columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Medication_post_adherence` (`adherence` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A unique index over the AUTOINCREMENT key, kept because validation expects this exact
        // index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Medication_post_adherence_id` ON `Medication_post_adherence` (`id`)");
        // Keyed by INTEGER id, with a nullable name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GenderResponse` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The only table keyed by a column other than id or uniqueid: slug is the TEXT primary
        // key, so two categories with the same slug replace or conflict with each other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`title` TEXT, `slug` TEXT NOT NULL, PRIMARY KEY(`slug`))");
        // readTime and alreadyreadtime are nullable integers. slug here is a plain column, not a
        // key, and nothing ties it to Categories.slug.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LibraryArticles` (`id` TEXT NOT NULL, `title` TEXT, `categories` TEXT, `permalink` TEXT, `readTime` INTEGER, `slug` TEXT, `alreadyreadtime` INTEGER, PRIMARY KEY(`id`))");
        // Repeats the alreadyreadtime and categories columns of LibraryArticles under its own TEXT
        // key. Nothing keeps the two tables in step.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LibraryReadTime` (`id` TEXT NOT NULL, `alreadyreadtime` INTEGER, `categories` TEXT, PRIMARY KEY(`id`))");
        // patient_can_edit is a nullable INTEGER. results and files are stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BloodAddedResponse` (`id` INTEGER NOT NULL, `userId` INTEGER, `title` TEXT, `patientNotes` TEXT, `dateTaken` TEXT, `creatorId` INTEGER, `results` TEXT, `files` TEXT, `patient_can_edit` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by INTEGER id; media is held as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Allprogrammes` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `media` TEXT, PRIMARY KEY(`id`))");
        // Every column except the AUTOINCREMENT key is nullable, so a row may record just some of
        // the subscription flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramSubscriptionResponse` (`uniqueid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform` TEXT, `isValid` INTEGER, `isSubscribed` INTEGER, `isTrial` INTEGER, `isIntroOffer` INTEGER, `expirationDate` TEXT, `isacknowledged` INTEGER, `is_free_trial_used` INTEGER)");
        // A unique index over the key, required by validation under exactly this name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProgramSubscriptionResponse_uniqueid` ON `ProgramSubscriptionResponse` (`uniqueid`)");
        // completed is NOT NULL, while programId, categoryId and userId may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramsEnrollResponse` (`id` INTEGER NOT NULL, `userId` INTEGER, `completed` INTEGER NOT NULL, `status` TEXT, `programId` INTEGER, `categoryId` INTEGER, PRIMARY KEY(`id`))");
        // Creates Room's bookkeeping table, which holds the schema identity hash. It is
        // deliberately not dropped by dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, overwriting any earlier hash.
        // This string must equal the first hash passed to RoomOpenHelper at the end of
        // createOpenHelper. On each open RoomOpenHelper compares the two and throws if they
        // differ, so changing the schema without updating both strings and the version breaks
        // every open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd4b25d29f9c8760fb83b666a30f7edc')");
      }

      // Called by RoomOpenHelper during a destructive migration, just before createAllTables. It
      // removes every table listed in createAllTables except room_master_table, whose row
      // createAllTables then overwrites.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No foreign keys are declared anywhere in this schema, so the drop order does not matter.
        // Dropping a table also removes its indexes.
        db.execSQL("DROP TABLE IF EXISTS `AppointmentPast`");
        db.execSQL("DROP TABLE IF EXISTS `AppointmentType`");
        db.execSQL("DROP TABLE IF EXISTS `ConditionOperationType`");
        db.execSQL("DROP TABLE IF EXISTS `Feed`");
        db.execSQL("DROP TABLE IF EXISTS `Hospital`");
        db.execSQL("DROP TABLE IF EXISTS `HospitalStaff`");
        db.execSQL("DROP TABLE IF EXISTS `Trust`");
        db.execSQL("DROP TABLE IF EXISTS `Profile`");
        db.execSQL("DROP TABLE IF EXISTS `UserMedicalConditionHistory`");
        db.execSQL("DROP TABLE IF EXISTS `Medication`");
        db.execSQL("DROP TABLE IF EXISTS `TrackerDetails`");
        db.execSQL("DROP TABLE IF EXISTS `Wellness`");
        db.execSQL("DROP TABLE IF EXISTS `Condition`");
        db.execSQL("DROP TABLE IF EXISTS `ConditionNames`");
        db.execSQL("DROP TABLE IF EXISTS `Message`");
        db.execSQL("DROP TABLE IF EXISTS `MedicalConditionHistoryResponse`");
        db.execSQL("DROP TABLE IF EXISTS `AppointmentUpcoming`");
        db.execSQL("DROP TABLE IF EXISTS `TrackersAllDetails`");
        db.execSQL("DROP TABLE IF EXISTS `PushNotificationsStarredData`");
        db.execSQL("DROP TABLE IF EXISTS `PushNotificationsMessagesData`");
        db.execSQL("DROP TABLE IF EXISTS `PushNotificationUnreadCount`");
        db.execSQL("DROP TABLE IF EXISTS `NotesResponse`");
        db.execSQL("DROP TABLE IF EXISTS `Medication_post_adherence`");
        db.execSQL("DROP TABLE IF EXISTS `GenderResponse`");
        db.execSQL("DROP TABLE IF EXISTS `Categories`");
        db.execSQL("DROP TABLE IF EXISTS `LibraryArticles`");
        db.execSQL("DROP TABLE IF EXISTS `LibraryReadTime`");
        db.execSQL("DROP TABLE IF EXISTS `BloodAddedResponse`");
        db.execSQL("DROP TABLE IF EXISTS `Allprogrammes`");
        db.execSQL("DROP TABLE IF EXISTS `ProgramSubscriptionResponse`");
        db.execSQL("DROP TABLE IF EXISTS `ProgramsEnrollResponse`");
        // mCallbacks holds the callbacks supplied when the database was built and may be null when
        // none were given. Each one is told about the destructive migration after the tables are
        // gone, so it can react to the loss of data.
        if (mCallbacks != null) {
          // Iterating by index with a cached size visits each callback once. A callback added
          // during the loop would not be reached.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once after createAllTables on a fresh file. It only forwards to the registered
      // callbacks, in list order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the invalidation tracker is set up and before callbacks
        // run, so the tracker and any callback that queries through this database use this
        // connection and not a null one.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection. It must happen before DAO queries,
        // or observers would miss changes made to the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        // Callbacks see the database only after the tracker is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before any migration runs. It drops leftover FTS content-sync triggers so that
      // migration steps do not fire them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // None of the tables created here is a virtual FTS table, so only triggers left in the
        // file from elsewhere are removed.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty because, with no FTS tables or views in this schema, nothing needs restoring after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each table, reads the actual shape from the file with
      // TableInfo.read, and returns on the first mismatch with a message holding both. Only if all
      // 31 match does it report success. RoomOpenHelper treats a failure as fatal, so a migration
      // that leaves any table even slightly different, such as a missing NOT NULL, stops the
      // database from opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column is built from its name, SQL type, not-null flag, primary-key position,
        // default value and origin. Position 1 marks the sole key column and 0 a non-key column;
        // the default is null because createAllTables declares no DEFAULT clauses. The map is
        // keyed by name, so insertion order has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsAppointmentPast = new HashMap<String, TableInfo.Column>(13);
        // The key column: TEXT, not null, primary-key position 1.
        _columnsAppointmentPast.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("appointType", new TableInfo.Column("appointType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("dateAndTime", new TableInfo.Column("dateAndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("enddateAndTime", new TableInfo.Column("enddateAndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("notificationID", new TableInfo.Column("notificationID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("appointment_date", new TableInfo.Column("appointment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("appointment_time", new TableInfo.Column("appointment_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("appointment_end_time", new TableInfo.Column("appointment_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // appointmentTypeAsInt is marked not null here because createAllTables declares it NOT
        // NULL; the two must agree.
        _columnsAppointmentPast.put("appointmentTypeAsInt", new TableInfo.Column("appointmentTypeAsInt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("staffdata", new TableInfo.Column("staffdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In this table user_id is INTEGER and not null. The matching column in
        // AppointmentUpcoming is TEXT and nullable.
        _columnsAppointmentPast.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("staffname", new TableInfo.Column("staffname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentPast.put("isFhir", new TableInfo.Column("isFhir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because the table declares no foreign keys or indexes. An index added to the
        // file by hand would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentPast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentPast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentPast = new TableInfo("AppointmentPast", _columnsAppointmentPast, _foreignKeysAppointmentPast, _indicesAppointmentPast);
        // Reads the live column, key, foreign-key and index layout of the table from SQLite. If
        // the table is missing, the result holds no columns and fails the equals check.
        final TableInfo _existingAppointmentPast = TableInfo.read(db, "AppointmentPast");
        // TableInfo.equals compares the name, columns by name, foreign keys and indexes. A
        // difference in nothing but column type affinity, such as TEXT against INTEGER, is enough
        // to fail.
        if (!_infoAppointmentPast.equals(_existingAppointmentPast)) {
          // The message names the table and the class it stands for, then prints the expected and
          // found layouts, so a failed migration shows exactly which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "AppointmentPast(nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentPast).\n"
                  + " Expected:\n" + _infoAppointmentPast + "\n"
                  + " Found:\n" + _existingAppointmentPast);
        }
        // Three columns; status is not null and INTEGER, matching createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAppointmentType = new HashMap<String, TableInfo.Column>(3);
        _columnsAppointmentType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentType.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentType = new TableInfo("AppointmentType", _columnsAppointmentType, _foreignKeysAppointmentType, _indicesAppointmentType);
        final TableInfo _existingAppointmentType = TableInfo.read(db, "AppointmentType");
        if (!_infoAppointmentType.equals(_existingAppointmentType)) {
          return new RoomOpenHelper.ValidationResult(false, "AppointmentType(nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.AppointmentType).\n"
                  + " Expected:\n" + _infoAppointmentType + "\n"
                  + " Found:\n" + _existingAppointmentType);
        }
        // Eight columns, with isFhir and dateFormatted marked not null. Its failure message names
        // the MedicalHistory.ConditionOperationType class.
        final HashMap<String, TableInfo.Column> _columnsConditionOperationType = new HashMap<String, TableInfo.Column>(8);
        _columnsConditionOperationType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionOperationType.put("operationid", new TableInfo.Column("operationid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionOperationType.put("conditionID", new TableInfo.Column("conditionID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionOperationType.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionOperationType.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionOperationType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionOperationType.put("isFhir", new TableInfo.Column("isFhir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionOperationType.put("dateFormatted", new TableInfo.Column("dateFormatted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConditionOperationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConditionOperationType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConditionOperationType = new TableInfo("ConditionOperationType", _columnsConditionOperationType, _foreignKeysConditionOperationType, _indicesConditionOperationType);
        final TableInfo _existingConditionOperationType = TableInfo.read(db, "ConditionOperationType");
        if (!_infoConditionOperationType.equals(_existingConditionOperationType)) {
          return new RoomOpenHelper.ValidationResult(false, "ConditionOperationType(nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionOperationType).\n"
                  + " Expected:\n" + _infoConditionOperationType + "\n"
                  + " Found:\n" + _existingConditionOperationType);
        }
        // Seven columns; only the id is not null.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(7);
        _columnsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("permaurl", new TableInfo.Column("permaurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeed = new TableInfo("Feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(db, "Feed");
        if (!_infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "Feed(nhs.ibd.com.nhsibd.DataTypes.feeds.Feed).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // Sixteen columns, matching the HashMap capacity.
        final HashMap<String, TableInfo.Column> _columnsHospital = new HashMap<String, TableInfo.Column>(16);
        _columnsHospital.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("trustId", new TableInfo.Column("trustId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("maps", new TableInfo.Column("maps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("additionalHospitalAddresses", new TableInfo.Column("additionalHospitalAddresses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("hospitalContacts", new TableInfo.Column("hospitalContacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // islicensed is nullable, and the two flags after it are not null, mirroring the CREATE
        // statement.
        _columnsHospital.put("islicensed", new TableInfo.Column("islicensed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("hasNhsIntegration", new TableInfo.Column("hasNhsIntegration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospital.put("hasOptionalTrackers", new TableInfo.Column("hasOptionalTrackers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHospital = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHospital = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHospital = new TableInfo("Hospital", _columnsHospital, _foreignKeysHospital, _indicesHospital);
        final TableInfo _existingHospital = TableInfo.read(db, "Hospital");
        if (!_infoHospital.equals(_existingHospital)) {
          return new RoomOpenHelper.ValidationResult(false, "Hospital(nhs.ibd.com.nhsibd.DataTypes.Hospital.Hospital).\n"
                  + " Expected:\n" + _infoHospital + "\n"
                  + " Found:\n" + _existingHospital);
        }
        // Eleven columns; the INTEGER key is at position 1 and userCreated is the only other
        // not-null column.
        final HashMap<String, TableInfo.Column> _columnsHospitalStaff = new HashMap<String, TableInfo.Column>(11);
        _columnsHospitalStaff.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("job", new TableInfo.Column("job", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("hospitalId", new TableInfo.Column("hospitalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("partOfMyTeam", new TableInfo.Column("partOfMyTeam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHospitalStaff.put("userCreated", new TableInfo.Column("userCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHospitalStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHospitalStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHospitalStaff = new TableInfo("HospitalStaff", _columnsHospitalStaff, _foreignKeysHospitalStaff, _indicesHospitalStaff);
        final TableInfo _existingHospitalStaff = TableInfo.read(db, "HospitalStaff");
        if (!_infoHospitalStaff.equals(_existingHospitalStaff)) {
          return new RoomOpenHelper.ValidationResult(false, "HospitalStaff(nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalStaff).\n"
                  + " Expected:\n" + _infoHospitalStaff + "\n"
                  + " Found:\n" + _existingHospitalStaff);
        }
        // Nine columns, all nullable except the TEXT key.
        final HashMap<String, TableInfo.Column> _columnsTrust = new HashMap<String, TableInfo.Column>(9);
        _columnsTrust.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrust.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrust.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrust.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrust.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrust.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrust.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrust.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrust.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrust = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrust = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrust = new TableInfo("Trust", _columnsTrust, _foreignKeysTrust, _indicesTrust);
        final TableInfo _existingTrust = TableInfo.read(db, "Trust");
        if (!_infoTrust.equals(_existingTrust)) {
          return new RoomOpenHelper.ValidationResult(false, "Trust(nhs.ibd.com.nhsibd.DataTypes.Trust.Trust).\n"
                  + " Expected:\n" + _infoTrust + "\n"
                  + " Found:\n" + _existingTrust);
        }
        // The 34 Profile columns. The not-null flags from synced through isNhsNumberConfirmed must
        // match the NOT NULL markings in createAllTables one by one.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(34);
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("hospital", new TableInfo.Column("hospital", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("hospitalId", new TableInfo.Column("hospitalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("hospitalNumberLastFourDigits", new TableInfo.Column("hospitalNumberLastFourDigits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("ageOfOnset", new TableInfo.Column("ageOfOnset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("nhsNumber", new TableInfo.Column("nhsNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("telephoneNumber", new TableInfo.Column("telephoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("withdrawn", new TableInfo.Column("withdrawn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("clinician_requested_proms", new TableInfo.Column("clinician_requested_proms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("programmes", new TableInfo.Column("programmes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("privacyUpdate", new TableInfo.Column("privacyUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The height and weight columns are expected as REAL; a migration that adds them as
        // INTEGER fails here.
        _columnsProfile.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("height_measure_system_id", new TableInfo.Column("height_measure_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("weight_measure_system_id", new TableInfo.Column("weight_measure_system_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("has_valid_dtx_subscription", new TableInfo.Column("has_valid_dtx_subscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("hasFhir", new TableInfo.Column("hasFhir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("isHealthConnect", new TableInfo.Column("isHealthConnect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("isGoogleFitConnect", new TableInfo.Column("isGoogleFitConnect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("isFitbitConnect", new TableInfo.Column("isFitbitConnect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("isOuraConnect", new TableInfo.Column("isOuraConnect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("dob_mismatch", new TableInfo.Column("dob_mismatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("hasSetOptionalTrackers", new TableInfo.Column("hasSetOptionalTrackers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("linkedAccounts", new TableInfo.Column("linkedAccounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("carePlans", new TableInfo.Column("carePlans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("isNhsNumberConfirmed", new TableInfo.Column("isNhsNumberConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("patientStatus", new TableInfo.Column("patientStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "Profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(nhs.ibd.com.nhsibd.DataTypes.Profile.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Seven columns keyed by an INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsUserMedicalConditionHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsUserMedicalConditionHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalConditionHistory.put("diagnosesDate", new TableInfo.Column("diagnosesDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalConditionHistory.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalConditionHistory.put("condition", new TableInfo.Column("condition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalConditionHistory.put("conditionExtentAnswers", new TableInfo.Column("conditionExtentAnswers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalConditionHistory.put("conditionBehaviourAnswers", new TableInfo.Column("conditionBehaviourAnswers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMedicalConditionHistory.put("usersConditionOperation", new TableInfo.Column("usersConditionOperation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMedicalConditionHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMedicalConditionHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMedicalConditionHistory = new TableInfo("UserMedicalConditionHistory", _columnsUserMedicalConditionHistory, _foreignKeysUserMedicalConditionHistory, _indicesUserMedicalConditionHistory);
        final TableInfo _existingUserMedicalConditionHistory = TableInfo.read(db, "UserMedicalConditionHistory");
        if (!_infoUserMedicalConditionHistory.equals(_existingUserMedicalConditionHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "UserMedicalConditionHistory(nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UserMedicalConditionHistory).\n"
                  + " Expected:\n" + _infoUserMedicalConditionHistory + "\n"
                  + " Found:\n" + _existingUserMedicalConditionHistory);
        }
        // Twenty-four columns. dosage is REAL and not null, and the five ID and count columns
        // after unit are not null.
        final HashMap<String, TableInfo.Column> _columnsMedication = new HashMap<String, TableInfo.Column>(24);
        _columnsMedication.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("dosage", new TableInfo.Column("dosage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("unitID", new TableInfo.Column("unitID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("frequencyID", new TableInfo.Column("frequencyID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("frequencyInterval", new TableInfo.Column("frequencyInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("frequencyIntervalID", new TableInfo.Column("frequencyIntervalID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("frequencyIntervalValue", new TableInfo.Column("frequencyIntervalValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("daysOfTheWeekMedicationIsTaken", new TableInfo.Column("daysOfTheWeekMedicationIsTaken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("medicationReminders", new TableInfo.Column("medicationReminders", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("stoppedDate", new TableInfo.Column("stoppedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("notificationID", new TableInfo.Column("notificationID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("medicationActive", new TableInfo.Column("medicationActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("stoppedMedicationReason", new TableInfo.Column("stoppedMedicationReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("occurrence", new TableInfo.Column("occurrence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("customised", new TableInfo.Column("customised", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("medication_type_icon", new TableInfo.Column("medication_type_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("days_selected", new TableInfo.Column("days_selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("time_selected", new TableInfo.Column("time_selected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedication.put("isFhir", new TableInfo.Column("isFhir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedication = new TableInfo("Medication", _columnsMedication, _foreignKeysMedication, _indicesMedication);
        final TableInfo _existingMedication = TableInfo.read(db, "Medication");
        if (!_infoMedication.equals(_existingMedication)) {
          return new RoomOpenHelper.ValidationResult(false, "Medication(nhs.ibd.com.nhsibd.DataTypes.Medication.Medication).\n"
                  + " Expected:\n" + _infoMedication + "\n"
                  + " Found:\n" + _existingMedication);
        }
        // The key is uniqueid, not id. Besides the columns, the expected layout includes one
        // index.
        final HashMap<String, TableInfo.Column> _columnsTrackerDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsTrackerDetails.put("uniqueid", new TableInfo.Column("uniqueid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerDetails.put("title_part", new TableInfo.Column("title_part", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerDetails.put("graphColor", new TableInfo.Column("graphColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerDetails.put("trackerName", new TableInfo.Column("trackerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerDetails.put("trackerId", new TableInfo.Column("trackerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerDetails.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackerDetails = new HashSet<TableInfo.ForeignKey>(0);
        // A set of capacity one for the single unique index created in createAllTables.
        final HashSet<TableInfo.Index> _indicesTrackerDetails = new HashSet<TableInfo.Index>(1);
        // The index is expected by name, unique flag true and column list ["uniqueid"]. Renaming
        // it in createAllTables without changing it here, or the other way round, fails
        // validation.
        _indicesTrackerDetails.add(new TableInfo.Index("index_TrackerDetails_uniqueid", true, Arrays.asList("uniqueid")));
        final TableInfo _infoTrackerDetails = new TableInfo("TrackerDetails", _columnsTrackerDetails, _foreignKeysTrackerDetails, _indicesTrackerDetails);
        final TableInfo _existingTrackerDetails = TableInfo.read(db, "TrackerDetails");
        if (!_infoTrackerDetails.equals(_existingTrackerDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackerDetails(nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersGraphs.TrackerDetails).\n"
                  + " Expected:\n" + _infoTrackerDetails + "\n"
                  + " Found:\n" + _existingTrackerDetails);
        }
        // Four columns; score is not null and session is nullable.
        final HashMap<String, TableInfo.Column> _columnsWellness = new HashMap<String, TableInfo.Column>(4);
        _columnsWellness.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWellness.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWellness.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWellness.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWellness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWellness = new HashSet<TableInfo.Index>(1);
        // The column list order matters for this index: ["score","session"] must match the order
        // in the CREATE UNIQUE INDEX statement.
        _indicesWellness.add(new TableInfo.Index("index_Wellness_score_session", true, Arrays.asList("score","session")));
        final TableInfo _infoWellness = new TableInfo("Wellness", _columnsWellness, _foreignKeysWellness, _indicesWellness);
        final TableInfo _existingWellness = TableInfo.read(db, "Wellness");
        if (!_infoWellness.equals(_existingWellness)) {
          return new RoomOpenHelper.ValidationResult(false, "Wellness(nhs.ibd.com.nhsibd.DataTypes.wellnessScores.Wellness).\n"
                  + " Expected:\n" + _infoWellness + "\n"
                  + " Found:\n" + _existingWellness);
        }
        // Five columns keyed by a TEXT id.
        final HashMap<String, TableInfo.Column> _columnsCondition = new HashMap<String, TableInfo.Column>(5);
        _columnsCondition.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCondition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCondition.put("conditionExtentQuestions", new TableInfo.Column("conditionExtentQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCondition.put("conditionBehaviourQuestions", new TableInfo.Column("conditionBehaviourQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCondition.put("conditionOperationTypes", new TableInfo.Column("conditionOperationTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCondition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCondition = new TableInfo("Condition", _columnsCondition, _foreignKeysCondition, _indicesCondition);
        final TableInfo _existingCondition = TableInfo.read(db, "Condition");
        if (!_infoCondition.equals(_existingCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "Condition(nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.Condition).\n"
                  + " Expected:\n" + _infoCondition + "\n"
                  + " Found:\n" + _existingCondition);
        }
        // Two columns, id and name.
        final HashMap<String, TableInfo.Column> _columnsConditionNames = new HashMap<String, TableInfo.Column>(2);
        _columnsConditionNames.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionNames.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConditionNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConditionNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConditionNames = new TableInfo("ConditionNames", _columnsConditionNames, _foreignKeysConditionNames, _indicesConditionNames);
        final TableInfo _existingConditionNames = TableInfo.read(db, "ConditionNames");
        if (!_infoConditionNames.equals(_existingConditionNames)) {
          return new RoomOpenHelper.ValidationResult(false, "ConditionNames(nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.ConditionNames).\n"
                  + " Expected:\n" + _infoConditionNames + "\n"
                  + " Found:\n" + _existingConditionNames);
        }
        // Two columns, id and subject.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(2);
        _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(nhs.ibd.com.nhsibd.DataTypes.Message.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Four columns keyed by an INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsMedicalConditionHistoryResponse = new HashMap<String, TableInfo.Column>(4);
        _columnsMedicalConditionHistoryResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalConditionHistoryResponse.put("conditionQuestionsAndOperationTypes", new TableInfo.Column("conditionQuestionsAndOperationTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalConditionHistoryResponse.put("usersMedicalConditionHistory", new TableInfo.Column("usersMedicalConditionHistory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicalConditionHistoryResponse.put("usersOperations", new TableInfo.Column("usersOperations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicalConditionHistoryResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedicalConditionHistoryResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedicalConditionHistoryResponse = new TableInfo("MedicalConditionHistoryResponse", _columnsMedicalConditionHistoryResponse, _foreignKeysMedicalConditionHistoryResponse, _indicesMedicalConditionHistoryResponse);
        final TableInfo _existingMedicalConditionHistoryResponse = TableInfo.read(db, "MedicalConditionHistoryResponse");
        if (!_infoMedicalConditionHistoryResponse.equals(_existingMedicalConditionHistoryResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "MedicalConditionHistoryResponse(nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.MedicalConditionHistoryResponse).\n"
                  + " Expected:\n" + _infoMedicalConditionHistoryResponse + "\n"
                  + " Found:\n" + _existingMedicalConditionHistoryResponse);
        }
        // Thirteen columns. user_id is expected as nullable TEXT here, unlike AppointmentPast.
        final HashMap<String, TableInfo.Column> _columnsAppointmentUpcoming = new HashMap<String, TableInfo.Column>(13);
        _columnsAppointmentUpcoming.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("appointType", new TableInfo.Column("appointType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("dateAndTime", new TableInfo.Column("dateAndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("enddateAndTime", new TableInfo.Column("enddateAndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("notificationID", new TableInfo.Column("notificationID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("appointment_date", new TableInfo.Column("appointment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("appointment_time", new TableInfo.Column("appointment_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("appointment_end_time", new TableInfo.Column("appointment_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("appointmentTypeAsInt", new TableInfo.Column("appointmentTypeAsInt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("staffdata", new TableInfo.Column("staffdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("staffname", new TableInfo.Column("staffname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointmentUpcoming.put("isFhir", new TableInfo.Column("isFhir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointmentUpcoming = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointmentUpcoming = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointmentUpcoming = new TableInfo("AppointmentUpcoming", _columnsAppointmentUpcoming, _foreignKeysAppointmentUpcoming, _indicesAppointmentUpcoming);
        final TableInfo _existingAppointmentUpcoming = TableInfo.read(db, "AppointmentUpcoming");
        if (!_infoAppointmentUpcoming.equals(_existingAppointmentUpcoming)) {
          return new RoomOpenHelper.ValidationResult(false, "AppointmentUpcoming(nhs.ibd.com.nhsibd.DataTypes.AppointmentsUpcoming.AppointmentUpcoming).\n"
                  + " Expected:\n" + _infoAppointmentUpcoming + "\n"
                  + " Found:\n" + _existingAppointmentUpcoming);
        }
        // Eight columns; only the id and isOptional are not null.
        final HashMap<String, TableInfo.Column> _columnsTrackersAllDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsTrackersAllDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackersAllDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackersAllDetails.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackersAllDetails.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackersAllDetails.put("graphColor", new TableInfo.Column("graphColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackersAllDetails.put("titlePart", new TableInfo.Column("titlePart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackersAllDetails.put("scores", new TableInfo.Column("scores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackersAllDetails.put("isOptional", new TableInfo.Column("isOptional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackersAllDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackersAllDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackersAllDetails = new TableInfo("TrackersAllDetails", _columnsTrackersAllDetails, _foreignKeysTrackersAllDetails, _indicesTrackersAllDetails);
        final TableInfo _existingTrackersAllDetails = TableInfo.read(db, "TrackersAllDetails");
        if (!_infoTrackersAllDetails.equals(_existingTrackersAllDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackersAllDetails(nhs.ibd.com.nhsibd.DataTypes.Trackers.TrackersAll.TrackersAllDetails).\n"
                  + " Expected:\n" + _infoTrackersAllDetails + "\n"
                  + " Found:\n" + _existingTrackersAllDetails);
        }
        // Eight columns; read and starred are not null.
        final HashMap<String, TableInfo.Column> _columnsPushNotificationsStarredData = new HashMap<String, TableInfo.Column>(8);
        _columnsPushNotificationsStarredData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsStarredData.put("pushNotificationLogId", new TableInfo.Column("pushNotificationLogId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsStarredData.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsStarredData.put("deliveryStatus", new TableInfo.Column("deliveryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsStarredData.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsStarredData.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsStarredData.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsStarredData.put("pushNotificationLog", new TableInfo.Column("pushNotificationLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotificationsStarredData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotificationsStarredData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotificationsStarredData = new TableInfo("PushNotificationsStarredData", _columnsPushNotificationsStarredData, _foreignKeysPushNotificationsStarredData, _indicesPushNotificationsStarredData);
        final TableInfo _existingPushNotificationsStarredData = TableInfo.read(db, "PushNotificationsStarredData");
        if (!_infoPushNotificationsStarredData.equals(_existingPushNotificationsStarredData)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationsStarredData(nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationStarredMessages.PushNotificationsStarredData).\n"
                  + " Expected:\n" + _infoPushNotificationsStarredData + "\n"
                  + " Found:\n" + _existingPushNotificationsStarredData);
        }
        // Eleven columns, the eight of the starred table plus clinician_requested_proms, url and
        // urlTitle.
        final HashMap<String, TableInfo.Column> _columnsPushNotificationsMessagesData = new HashMap<String, TableInfo.Column>(11);
        _columnsPushNotificationsMessagesData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("pushNotificationLogId", new TableInfo.Column("pushNotificationLogId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("clinician_requested_proms", new TableInfo.Column("clinician_requested_proms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("deliveryStatus", new TableInfo.Column("deliveryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("pushNotificationLog", new TableInfo.Column("pushNotificationLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationsMessagesData.put("urlTitle", new TableInfo.Column("urlTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotificationsMessagesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotificationsMessagesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotificationsMessagesData = new TableInfo("PushNotificationsMessagesData", _columnsPushNotificationsMessagesData, _foreignKeysPushNotificationsMessagesData, _indicesPushNotificationsMessagesData);
        final TableInfo _existingPushNotificationsMessagesData = TableInfo.read(db, "PushNotificationsMessagesData");
        if (!_infoPushNotificationsMessagesData.equals(_existingPushNotificationsMessagesData)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationsMessagesData(nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationsMessagesData).\n"
                  + " Expected:\n" + _infoPushNotificationsMessagesData + "\n"
                  + " Found:\n" + _existingPushNotificationsMessagesData);
        }
        // Two columns: the key and a nullable unread count.
        final HashMap<String, TableInfo.Column> _columnsPushNotificationUnreadCount = new HashMap<String, TableInfo.Column>(2);
        _columnsPushNotificationUnreadCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationUnreadCount.put("unread", new TableInfo.Column("unread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotificationUnreadCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotificationUnreadCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotificationUnreadCount = new TableInfo("PushNotificationUnreadCount", _columnsPushNotificationUnreadCount, _foreignKeysPushNotificationUnreadCount, _indicesPushNotificationUnreadCount);
        final TableInfo _existingPushNotificationUnreadCount = TableInfo.read(db, "PushNotificationUnreadCount");
        if (!_infoPushNotificationUnreadCount.equals(_existingPushNotificationUnreadCount)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationUnreadCount(nhs.ibd.com.nhsibd.DataTypes.Push_notifications_messages.PushNotificationUnreadCount).\n"
                  + " Expected:\n" + _infoPushNotificationUnreadCount + "\n"
                  + " Found:\n" + _existingPushNotificationUnreadCount);
        }
        // Seven columns; sync is nullable.
        final HashMap<String, TableInfo.Column> _columnsNotesResponse = new HashMap<String, TableInfo.Column>(7);
        _columnsNotesResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesResponse.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesResponse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesResponse.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesResponse.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesResponse.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesResponse.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotesResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotesResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotesResponse = new TableInfo("NotesResponse", _columnsNotesResponse, _foreignKeysNotesResponse, _indicesNotesResponse);
        final TableInfo _existingNotesResponse = TableInfo.read(db, "NotesResponse");
        if (!_infoNotesResponse.equals(_existingNotesResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "NotesResponse(nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse).\n"
                  + " Expected:\n" + _infoNotesResponse + "\n"
                  + " Found:\n" + _existingNotesResponse);
        }
        // The data column is listed first and the key second, mirroring the CREATE statement,
        // though the map does not depend on order.
        final HashMap<String, TableInfo.Column> _columnsMedicationPostAdherence = new HashMap<String, TableInfo.Column>(2);
        _columnsMedicationPostAdherence.put("adherence", new TableInfo.Column("adherence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedicationPostAdherence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedicationPostAdherence = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, the unique index on id.
        final HashSet<TableInfo.Index> _indicesMedicationPostAdherence = new HashSet<TableInfo.Index>(1);
        _indicesMedicationPostAdherence.add(new TableInfo.Index("index_Medication_post_adherence_id", true, Arrays.asList("id")));
        final TableInfo _infoMedicationPostAdherence = new TableInfo("Medication_post_adherence", _columnsMedicationPostAdherence, _foreignKeysMedicationPostAdherence, _indicesMedicationPostAdherence);
        final TableInfo _existingMedicationPostAdherence = TableInfo.read(db, "Medication_post_adherence");
        if (!_infoMedicationPostAdherence.equals(_existingMedicationPostAdherence)) {
          return new RoomOpenHelper.ValidationResult(false, "Medication_post_adherence(nhs.ibd.com.nhsibd.DataTypes.notifications_medications.Medication_post_adherence).\n"
                  + " Expected:\n" + _infoMedicationPostAdherence + "\n"
                  + " Found:\n" + _existingMedicationPostAdherence);
        }
        // Two columns keyed by an INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsGenderResponse = new HashMap<String, TableInfo.Column>(2);
        _columnsGenderResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenderResponse.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenderResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenderResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenderResponse = new TableInfo("GenderResponse", _columnsGenderResponse, _foreignKeysGenderResponse, _indicesGenderResponse);
        final TableInfo _existingGenderResponse = TableInfo.read(db, "GenderResponse");
        if (!_infoGenderResponse.equals(_existingGenderResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "GenderResponse(nhs.ibd.com.nhsibd.DataTypes.Register.GenderResponse).\n"
                  + " Expected:\n" + _infoGenderResponse + "\n"
                  + " Found:\n" + _existingGenderResponse);
        }
        // Here the key is slug at position 1, and title is the nullable non-key column.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("Categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(db, "Categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "Categories(nhs.ibd.com.nhsibd.DataTypes.library.librarycategories.Categories).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Seven columns. Only the TEXT id is a key; slug is an ordinary nullable column.
        final HashMap<String, TableInfo.Column> _columnsLibraryArticles = new HashMap<String, TableInfo.Column>(7);
        _columnsLibraryArticles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryArticles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryArticles.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryArticles.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryArticles.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryArticles.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryArticles.put("alreadyreadtime", new TableInfo.Column("alreadyreadtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryArticles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryArticles = new TableInfo("LibraryArticles", _columnsLibraryArticles, _foreignKeysLibraryArticles, _indicesLibraryArticles);
        final TableInfo _existingLibraryArticles = TableInfo.read(db, "LibraryArticles");
        if (!_infoLibraryArticles.equals(_existingLibraryArticles)) {
          return new RoomOpenHelper.ValidationResult(false, "LibraryArticles(nhs.ibd.com.nhsibd.DataTypes.library.libraryarticles.LibraryArticles).\n"
                  + " Expected:\n" + _infoLibraryArticles + "\n"
                  + " Found:\n" + _existingLibraryArticles);
        }
        // Three columns keyed by a TEXT id.
        final HashMap<String, TableInfo.Column> _columnsLibraryReadTime = new HashMap<String, TableInfo.Column>(3);
        _columnsLibraryReadTime.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryReadTime.put("alreadyreadtime", new TableInfo.Column("alreadyreadtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryReadTime.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryReadTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryReadTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryReadTime = new TableInfo("LibraryReadTime", _columnsLibraryReadTime, _foreignKeysLibraryReadTime, _indicesLibraryReadTime);
        final TableInfo _existingLibraryReadTime = TableInfo.read(db, "LibraryReadTime");
        if (!_infoLibraryReadTime.equals(_existingLibraryReadTime)) {
          return new RoomOpenHelper.ValidationResult(false, "LibraryReadTime(nhs.ibd.com.nhsibd.DataTypes.library.LibraryReadTime).\n"
                  + " Expected:\n" + _infoLibraryReadTime + "\n"
                  + " Found:\n" + _existingLibraryReadTime);
        }
        // Nine columns; only the INTEGER id is not null.
        final HashMap<String, TableInfo.Column> _columnsBloodAddedResponse = new HashMap<String, TableInfo.Column>(9);
        _columnsBloodAddedResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodAddedResponse.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodAddedResponse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodAddedResponse.put("patientNotes", new TableInfo.Column("patientNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodAddedResponse.put("dateTaken", new TableInfo.Column("dateTaken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodAddedResponse.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodAddedResponse.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodAddedResponse.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodAddedResponse.put("patient_can_edit", new TableInfo.Column("patient_can_edit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodAddedResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodAddedResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodAddedResponse = new TableInfo("BloodAddedResponse", _columnsBloodAddedResponse, _foreignKeysBloodAddedResponse, _indicesBloodAddedResponse);
        final TableInfo _existingBloodAddedResponse = TableInfo.read(db, "BloodAddedResponse");
        if (!_infoBloodAddedResponse.equals(_existingBloodAddedResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodAddedResponse(nhs.ibd.com.nhsibd.DataTypes.bloods.BloodAddedResponse).\n"
                  + " Expected:\n" + _infoBloodAddedResponse + "\n"
                  + " Found:\n" + _existingBloodAddedResponse);
        }
        // Six columns keyed by an INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsAllprogrammes = new HashMap<String, TableInfo.Column>(6);
        _columnsAllprogrammes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllprogrammes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllprogrammes.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllprogrammes.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllprogrammes.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllprogrammes.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllprogrammes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllprogrammes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllprogrammes = new TableInfo("Allprogrammes", _columnsAllprogrammes, _foreignKeysAllprogrammes, _indicesAllprogrammes);
        final TableInfo _existingAllprogrammes = TableInfo.read(db, "Allprogrammes");
        if (!_infoAllprogrammes.equals(_existingAllprogrammes)) {
          return new RoomOpenHelper.ValidationResult(false, "Allprogrammes(nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.Allprogrammes).\n"
                  + " Expected:\n" + _infoAllprogrammes + "\n"
                  + " Found:\n" + _existingAllprogrammes);
        }
        // Nine columns with uniqueid as the key; every other column is nullable.
        final HashMap<String, TableInfo.Column> _columnsProgramSubscriptionResponse = new HashMap<String, TableInfo.Column>(9);
        _columnsProgramSubscriptionResponse.put("uniqueid", new TableInfo.Column("uniqueid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramSubscriptionResponse.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramSubscriptionResponse.put("isValid", new TableInfo.Column("isValid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramSubscriptionResponse.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramSubscriptionResponse.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramSubscriptionResponse.put("isIntroOffer", new TableInfo.Column("isIntroOffer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramSubscriptionResponse.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramSubscriptionResponse.put("isacknowledged", new TableInfo.Column("isacknowledged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramSubscriptionResponse.put("is_free_trial_used", new TableInfo.Column("is_free_trial_used", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramSubscriptionResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramSubscriptionResponse = new HashSet<TableInfo.Index>(1);
        // The unique index on uniqueid is expected under exactly this name.
        _indicesProgramSubscriptionResponse.add(new TableInfo.Index("index_ProgramSubscriptionResponse_uniqueid", true, Arrays.asList("uniqueid")));
        final TableInfo _infoProgramSubscriptionResponse = new TableInfo("ProgramSubscriptionResponse", _columnsProgramSubscriptionResponse, _foreignKeysProgramSubscriptionResponse, _indicesProgramSubscriptionResponse);
        final TableInfo _existingProgramSubscriptionResponse = TableInfo.read(db, "ProgramSubscriptionResponse");
        if (!_infoProgramSubscriptionResponse.equals(_existingProgramSubscriptionResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramSubscriptionResponse(nhs.ibd.com.nhsibd.DataTypes.programmes.programmesubscription.ProgramSubscriptionResponse).\n"
                  + " Expected:\n" + _infoProgramSubscriptionResponse + "\n"
                  + " Found:\n" + _existingProgramSubscriptionResponse);
        }
        // Six columns; completed is the only not-null column besides the key.
        final HashMap<String, TableInfo.Column> _columnsProgramsEnrollResponse = new HashMap<String, TableInfo.Column>(6);
        _columnsProgramsEnrollResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramsEnrollResponse.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramsEnrollResponse.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramsEnrollResponse.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramsEnrollResponse.put("programId", new TableInfo.Column("programId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramsEnrollResponse.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramsEnrollResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramsEnrollResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramsEnrollResponse = new TableInfo("ProgramsEnrollResponse", _columnsProgramsEnrollResponse, _foreignKeysProgramsEnrollResponse, _indicesProgramsEnrollResponse);
        final TableInfo _existingProgramsEnrollResponse = TableInfo.read(db, "ProgramsEnrollResponse");
        if (!_infoProgramsEnrollResponse.equals(_existingProgramsEnrollResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramsEnrollResponse(nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes.ProgramsEnrollResponse).\n"
                  + " Expected:\n" + _infoProgramsEnrollResponse + "\n"
                  + " Found:\n" + _existingProgramsEnrollResponse);
        }
        // Reached only when all 31 tables matched. A null message is acceptable because
        // RoomOpenHelper reads it only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fd4b25d29f9c8760fb83b666a30f7edc", "7df201ae29dcac8955dd8b0ad66b3c9c");
    // The helper configuration takes the context, the file name and the RoomOpenHelper callback. A
    // null config.name gives an in-memory database, which loses its contents when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database configuration, so the concrete SQLite implementation is
    // chosen by whoever built the database, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that tells observers when these tables change. Every table name must
  // appear here, or writes to a missing table would not notify live queries that read it.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps, because the schema has no FTS shadow tables and no views whose underlying tables
    // would need tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 31 names match the tables in createAllTables one for one; a new table must be added here
    // as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppointmentPast","AppointmentType","ConditionOperationType","Feed","Hospital","HospitalStaff","Trust","Profile","UserMedicalConditionHistory","Medication","TrackerDetails","Wellness","Condition","ConditionNames","Message","MedicalConditionHistoryResponse","AppointmentUpcoming","TrackersAllDetails","PushNotificationsStarredData","PushNotificationsMessagesData","PushNotificationUnreadCount","NotesResponse","Medication_post_adherence","GenderResponse","Categories","LibraryArticles","LibraryReadTime","BloodAddedResponse","Allprogrammes","ProgramSubscriptionResponse","ProgramsEnrollResponse");
  }

  // Deletes every row from every table in one transaction while keeping the schema, then
  // checkpoints and compacts the file. It must not run on the main thread; assertNotMainThread
  // throws there, unless the configuration allows main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opening the writable database here also triggers creation or migration if that has not
    // happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the 31 deletes atomic: if any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppointmentPast`");
      _db.execSQL("DELETE FROM `AppointmentType`");
      _db.execSQL("DELETE FROM `ConditionOperationType`");
      _db.execSQL("DELETE FROM `Feed`");
      _db.execSQL("DELETE FROM `Hospital`");
      _db.execSQL("DELETE FROM `HospitalStaff`");
      _db.execSQL("DELETE FROM `Trust`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `UserMedicalConditionHistory`");
      _db.execSQL("DELETE FROM `Medication`");
      // DELETE does not reset sqlite_sequence, so AUTOINCREMENT keys keep rising after a clear. If
      // TrackerDetails last used uniqueid 12, the first row inserted after clearing gets 13.
      _db.execSQL("DELETE FROM `TrackerDetails`");
      _db.execSQL("DELETE FROM `Wellness`");
      _db.execSQL("DELETE FROM `Condition`");
      _db.execSQL("DELETE FROM `ConditionNames`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `MedicalConditionHistoryResponse`");
      _db.execSQL("DELETE FROM `AppointmentUpcoming`");
      _db.execSQL("DELETE FROM `TrackersAllDetails`");
      _db.execSQL("DELETE FROM `PushNotificationsStarredData`");
      _db.execSQL("DELETE FROM `PushNotificationsMessagesData`");
      _db.execSQL("DELETE FROM `PushNotificationUnreadCount`");
      _db.execSQL("DELETE FROM `NotesResponse`");
      _db.execSQL("DELETE FROM `Medication_post_adherence`");
      _db.execSQL("DELETE FROM `GenderResponse`");
      _db.execSQL("DELETE FROM `Categories`");
      _db.execSQL("DELETE FROM `LibraryArticles`");
      _db.execSQL("DELETE FROM `LibraryReadTime`");
      _db.execSQL("DELETE FROM `BloodAddedResponse`");
      _db.execSQL("DELETE FROM `Allprogrammes`");
      _db.execSQL("DELETE FROM `ProgramSubscriptionResponse`");
      _db.execSQL("DELETE FROM `ProgramsEnrollResponse`");
      // Marked successful only after the last DELETE, so a failure partway leaves every table as
      // it was.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a DELETE fails. In that case the rollback happens here
      // and the checkpoint and VACUUM below still run.
      super.endTransaction();
      // A full WAL checkpoint writes the logged deletes into the main file, so the VACUUM that
      // follows can shrink it. The returned cursor is closed at once because only the side effect
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller holds an outer transaction, the
      // connection is still in one after endTransaction, and the compaction is skipped without
      // error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. During
  // initialisation RoomDatabase looks up each listed converter among those supplied in the
  // configuration. A DAO missing from this map has its converter requirements skipped.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds one entry for each of the 27 DAO interfaces that the accessors below return.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the implementation class for its own list, so converter needs stay defined
    // by the DAO classes and are only collected here.
    _typeConvertersMap.put(AppointmentUpcomingDAO.class, AppointmentUpcomingDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppointmentPastDAO.class, AppointmentPastDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppointmentTypeDAO.class, AppointmentTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConditionOperationsTypeDAO.class, ConditionOperationsTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedsDAO.class, FeedsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HospitalDAO.class, HospitalDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(HospitalStaffDAO.class, HospitalStaffDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrustDAO.class, TrustDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDAO.class, ProfileDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMedicalConditionDAO.class, UserMedicalConditionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicationsDAO.class, MedicationsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackersDAO.class, TrackersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WellnessDAO.class, WellnessDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConditionsDAO.class, ConditionsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageTeamDAO.class, MessageTeamDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MedicalConditionHistoryDAO.class, MedicalConditionHistoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllTrackersDAO.class, AllTrackersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllMessagesDAO.class, AllMessagesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StarredMessagesDAO.class, StarredMessagesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnreadMessagesDAO.class, UnreadMessagesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotesDAO.class, NotesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsMedicationDAO.class, NotificationsMedicationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryDAO.class, LibraryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodsDAO.class, BloodsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AllProgrammesDAO.class, AllProgrammesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgramSubscriptionDAO.class, ProgramSubscriptionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgrammeEnrolledDAO.class, ProgrammeEnrolledDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration needs a spec object. Any spec supplied in the
  // configuration therefore has nothing here to match.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so only migrations supplied in the database configuration can
  // move a file from an older version to 170. Without one, RoomOpenHelper either runs the
  // destructive path in dropAllTables or fails to open.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list; adding to it throws
    // UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Returns the single AppointmentUpcomingDAO for this database with double-checked locking. The
  // first, unlocked read returns at once in the common case; otherwise the lock is taken and the
  // field checked again. That second check stops two threads that both saw null from creating two
  // instances, and the winner's instance is returned to both.
  @Override
  public AppointmentUpcomingDAO appointmentDao() {
    if (_appointmentUpcomingDAO != null) {
      return _appointmentUpcomingDAO;
    } else {
      // The lock is this database object, shared by all 27 accessors. A first call here can
      // briefly wait behind the first call of another accessor.
      synchronized (this) {
        if(_appointmentUpcomingDAO == null) {
          _appointmentUpcomingDAO = new AppointmentUpcomingDAO_Impl(this);
        }
        return _appointmentUpcomingDAO;
      }
    }
  }

  // Same lazy scheme for AppointmentPastDAO. The implementation gets this database, so it shares
  // the open helper and invalidation tracker above.
  @Override
  public AppointmentPastDAO appointmentPastDAO() {
    if (_appointmentPastDAO != null) {
      return _appointmentPastDAO;
    } else {
      synchronized (this) {
        if(_appointmentPastDAO == null) {
          _appointmentPastDAO = new AppointmentPastDAO_Impl(this);
        }
        return _appointmentPastDAO;
      }
    }
  }

  // Returns the AppointmentTypeDAO, creating it on the first call only.
  @Override
  public AppointmentTypeDAO appointmentTypeDao() {
    if (_appointmentTypeDAO != null) {
      return _appointmentTypeDAO;
    } else {
      synchronized (this) {
        if(_appointmentTypeDAO == null) {
          _appointmentTypeDAO = new AppointmentTypeDAO_Impl(this);
        }
        return _appointmentTypeDAO;
      }
    }
  }

  // Returns the ConditionOperationsTypeDAO. The field is read once outside the lock, then again
  // inside it before creating.
  @Override
  public ConditionOperationsTypeDAO conditionOperationTypeDao() {
    if (_conditionOperationsTypeDAO != null) {
      return _conditionOperationsTypeDAO;
    } else {
      synchronized (this) {
        if(_conditionOperationsTypeDAO == null) {
          _conditionOperationsTypeDAO = new ConditionOperationsTypeDAO_Impl(this);
        }
        return _conditionOperationsTypeDAO;
      }
    }
  }

  // Returns the FeedsDAO. Repeated calls return the same object, so it may be cached by callers.
  @Override
  public FeedsDAO feedsDao() {
    if (_feedsDAO != null) {
      return _feedsDAO;
    } else {
      synchronized (this) {
        if(_feedsDAO == null) {
          _feedsDAO = new FeedsDAO_Impl(this);
        }
        return _feedsDAO;
      }
    }
  }

  // Returns the HospitalDAO, built lazily under the shared lock.
  @Override
  public HospitalDAO hospitalDao() {
    if (_hospitalDAO != null) {
      return _hospitalDAO;
    } else {
      synchronized (this) {
        if(_hospitalDAO == null) {
          _hospitalDAO = new HospitalDAO_Impl(this);
        }
        return _hospitalDAO;
      }
    }
  }

  // Returns the HospitalStaffDAO with the same check-lock-check sequence.
  @Override
  public HospitalStaffDAO hospitalStaffDao() {
    if (_hospitalStaffDAO != null) {
      return _hospitalStaffDAO;
    } else {
      synchronized (this) {
        if(_hospitalStaffDAO == null) {
          _hospitalStaffDAO = new HospitalStaffDAO_Impl(this);
        }
        return _hospitalStaffDAO;
      }
    }
  }

  // Returns the TrustDAO. Creating the DAO does not open the database, which opens on the first
  // query that needs a connection.
  @Override
  public TrustDAO trustDao() {
    if (_trustDAO != null) {
      return _trustDAO;
    } else {
      synchronized (this) {
        if(_trustDAO == null) {
          _trustDAO = new TrustDAO_Impl(this);
        }
        return _trustDAO;
      }
    }
  }

  // Returns the ProfileDAO, one instance per database object.
  @Override
  public ProfileDAO profileDao() {
    if (_profileDAO != null) {
      return _profileDAO;
    } else {
      synchronized (this) {
        if(_profileDAO == null) {
          _profileDAO = new ProfileDAO_Impl(this);
        }
        return _profileDAO;
      }
    }
  }

  // Returns the UserMedicalConditionDAO, creating it once.
  @Override
  public UserMedicalConditionDAO userMedicalConditionDao() {
    if (_userMedicalConditionDAO != null) {
      return _userMedicalConditionDAO;
    } else {
      synchronized (this) {
        if(_userMedicalConditionDAO == null) {
          _userMedicalConditionDAO = new UserMedicalConditionDAO_Impl(this);
        }
        return _userMedicalConditionDAO;
      }
    }
  }

  // Returns the MedicationsDAO. The implementation is built with this database as its only
  // argument.
  @Override
  public MedicationsDAO medicationDao() {
    if (_medicationsDAO != null) {
      return _medicationsDAO;
    } else {
      synchronized (this) {
        if(_medicationsDAO == null) {
          _medicationsDAO = new MedicationsDAO_Impl(this);
        }
        return _medicationsDAO;
      }
    }
  }

  // Returns the TrackersDAO held in _trackersDAO; this accessor and that field are its only way
  // in.
  @Override
  public TrackersDAO moodsDao() {
    if (_trackersDAO != null) {
      return _trackersDAO;
    } else {
      synchronized (this) {
        if(_trackersDAO == null) {
          _trackersDAO = new TrackersDAO_Impl(this);
        }
        return _trackersDAO;
      }
    }
  }

  // Returns the WellnessDAO, built on first use under the shared lock.
  @Override
  public WellnessDAO wellnessDao() {
    if (_wellnessDAO != null) {
      return _wellnessDAO;
    } else {
      synchronized (this) {
        if(_wellnessDAO == null) {
          _wellnessDAO = new WellnessDAO_Impl(this);
        }
        return _wellnessDAO;
      }
    }
  }

  // Returns the ConditionsDAO. The inner null check is what keeps two racing first callers from
  // each building one.
  @Override
  public ConditionsDAO conditionDao() {
    if (_conditionsDAO != null) {
      return _conditionsDAO;
    } else {
      synchronized (this) {
        if(_conditionsDAO == null) {
          _conditionsDAO = new ConditionsDAO_Impl(this);
        }
        return _conditionsDAO;
      }
    }
  }

  // Returns the MessageTeamDAO cached in _messageTeamDAO.
  @Override
  public MessageTeamDAO messageDao() {
    if (_messageTeamDAO != null) {
      return _messageTeamDAO;
    } else {
      synchronized (this) {
        if(_messageTeamDAO == null) {
          _messageTeamDAO = new MessageTeamDAO_Impl(this);
        }
        return _messageTeamDAO;
      }
    }
  }

  // Returns the MedicalConditionHistoryDAO, created lazily.
  @Override
  public MedicalConditionHistoryDAO medicalhistoryDao() {
    if (_medicalConditionHistoryDAO != null) {
      return _medicalConditionHistoryDAO;
    } else {
      synchronized (this) {
        if(_medicalConditionHistoryDAO == null) {
          _medicalConditionHistoryDAO = new MedicalConditionHistoryDAO_Impl(this);
        }
        return _medicalConditionHistoryDAO;
      }
    }
  }

  // Returns the AllTrackersDAO. It is a different object from the one moodsDao returns.
  @Override
  public AllTrackersDAO allTrackersDAO() {
    if (_allTrackersDAO != null) {
      return _allTrackersDAO;
    } else {
      synchronized (this) {
        if(_allTrackersDAO == null) {
          _allTrackersDAO = new AllTrackersDAO_Impl(this);
        }
        return _allTrackersDAO;
      }
    }
  }

  // Returns the AllMessagesDAO, one shared instance.
  @Override
  public AllMessagesDAO allmessagesDAO() {
    if (_allMessagesDAO != null) {
      return _allMessagesDAO;
    } else {
      synchronized (this) {
        if(_allMessagesDAO == null) {
          _allMessagesDAO = new AllMessagesDAO_Impl(this);
        }
        return _allMessagesDAO;
      }
    }
  }

  // Returns the StarredMessagesDAO with the same lazy creation.
  @Override
  public StarredMessagesDAO starredmessagesDAO() {
    if (_starredMessagesDAO != null) {
      return _starredMessagesDAO;
    } else {
      synchronized (this) {
        if(_starredMessagesDAO == null) {
          _starredMessagesDAO = new StarredMessagesDAO_Impl(this);
        }
        return _starredMessagesDAO;
      }
    }
  }

  // Returns the UnreadMessagesDAO, built once and reused.
  @Override
  public UnreadMessagesDAO unreadMessagesDAO() {
    if (_unreadMessagesDAO != null) {
      return _unreadMessagesDAO;
    } else {
      synchronized (this) {
        if(_unreadMessagesDAO == null) {
          _unreadMessagesDAO = new UnreadMessagesDAO_Impl(this);
        }
        return _unreadMessagesDAO;
      }
    }
  }

  // Returns the NotesDAO. After the first call the lock is never taken again for it.
  @Override
  public NotesDAO notesDAO() {
    if (_notesDAO != null) {
      return _notesDAO;
    } else {
      synchronized (this) {
        if(_notesDAO == null) {
          _notesDAO = new NotesDAO_Impl(this);
        }
        return _notesDAO;
      }
    }
  }

  // Returns the NotificationsMedicationDAO held in _notificationsMedicationDAO.
  @Override
  public NotificationsMedicationDAO notificationDAO() {
    if (_notificationsMedicationDAO != null) {
      return _notificationsMedicationDAO;
    } else {
      synchronized (this) {
        if(_notificationsMedicationDAO == null) {
          _notificationsMedicationDAO = new NotificationsMedicationDAO_Impl(this);
        }
        return _notificationsMedicationDAO;
      }
    }
  }

  // Returns the LibraryDAO, created lazily.
  @Override
  public LibraryDAO libraryDAO() {
    if (_libraryDAO != null) {
      return _libraryDAO;
    } else {
      synchronized (this) {
        if(_libraryDAO == null) {
          _libraryDAO = new LibraryDAO_Impl(this);
        }
        return _libraryDAO;
      }
    }
  }

  // Returns the BloodsDAO with the same double-checked creation.
  @Override
  public BloodsDAO bloodsDAO() {
    if (_bloodsDAO != null) {
      return _bloodsDAO;
    } else {
      synchronized (this) {
        if(_bloodsDAO == null) {
          _bloodsDAO = new BloodsDAO_Impl(this);
        }
        return _bloodsDAO;
      }
    }
  }

  // Returns the AllProgrammesDAO, one per database.
  @Override
  public AllProgrammesDAO allprogrammesDAO() {
    if (_allProgrammesDAO != null) {
      return _allProgrammesDAO;
    } else {
      synchronized (this) {
        if(_allProgrammesDAO == null) {
          _allProgrammesDAO = new AllProgrammesDAO_Impl(this);
        }
        return _allProgrammesDAO;
      }
    }
  }

  // Returns the ProgramSubscriptionDAO, built on first request.
  @Override
  public ProgramSubscriptionDAO programsubscriptionDAO() {
    if (_programSubscriptionDAO != null) {
      return _programSubscriptionDAO;
    } else {
      synchronized (this) {
        if(_programSubscriptionDAO == null) {
          _programSubscriptionDAO = new ProgramSubscriptionDAO_Impl(this);
        }
        return _programSubscriptionDAO;
      }
    }
  }

  // Returns the ProgrammeEnrolledDAO, the last of the 27 cached DAOs, with the same lazy,
  // lock-guarded creation.
  @Override
  public ProgrammeEnrolledDAO programenrolledDAO() {
    if (_programmeEnrolledDAO != null) {
      return _programmeEnrolledDAO;
    } else {
      synchronized (this) {
        if(_programmeEnrolledDAO == null) {
          _programmeEnrolledDAO = new ProgrammeEnrolledDAO_Impl(this);
        }
        return _programmeEnrolledDAO;
      }
    }
  }
}
