/*
 * Builds the app's local storage: one SQLCipher-encrypted Room database, opened through SafeRoom
 * and created once in the constructor, and one private SharedPreferences file. Every @Provides
 * method here is @Singleton, so within a component all consumers share the same preferences,
 * database, AppExecutors and repository instances. Preference-backed stores receive the shared
 * SharedPreferences. Database-backed repositories receive the shared AppExecutors plus a DAO taken
 * from the database; the clear-storage repository instead gets the whole database. The Migration
 * constants are the upgrade steps Room chains together by start and end version when the database
 * is first opened with an older stored version.
 */
package nhs.ibd.com.nhsibd.shared.DI;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.commonsware.cwac.saferoom.SafeHelperFactory;

import dagger.Provides;

import javax.inject.Singleton;

import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheService;
import nhs.ibd.com.nhsibd.features.deeplinks.services.DeepLinkCacheServiceImpl;
import nhs.ibd.com.nhsibd.shared.AppExecutors;
import nhs.ibd.com.nhsibd.shared.Storage.AllTrackers.AllTrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentPastDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsPast.AppointmentsPastRepository;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentUpcomingDAO;
import nhs.ibd.com.nhsibd.shared.Storage.AppointmentsUpcoming.AppointmentsUpcomingRepository;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageImpl;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.ClearStorage.ClearStorageRepository;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageImpl;
import nhs.ibd.com.nhsibd.shared.Storage.DataSync.DataSyncStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.FeedsStorage.FeedsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageImpl;
import nhs.ibd.com.nhsibd.shared.Storage.FingerPrintAuth.FingerPrintStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Hospital.HospitalStaffRepository;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageImpl;
import nhs.ibd.com.nhsibd.shared.Storage.LoadScreen.LoadScreenStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.ConditionOperationTypes.ConditionOperationTypeRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.Conditions.ConditionsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.MedicalConditionHistoryResponse.MedicalConditionHIstoryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MedicalConditionHistory.UsersMedicalCondition.UserMedicalConditionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Medications.MedicationsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MessageTeam.MessageTeamRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Moods.TrackersRepository;
import nhs.ibd.com.nhsibd.shared.Storage.MyDatabase;
import nhs.ibd.com.nhsibd.shared.Storage.Profile.ProfileRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.AllProgrammesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.Programmes.programmeSubscription.ProgramSubscriptionRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.AllMessages.AllMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.StarredMessages.StarredMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.PushNotifications.UnreadMessages.UnreadMessagesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageImpl;
import nhs.ibd.com.nhsibd.shared.Storage.RegisterProfile.RegisterProfileStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustRepository;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsImpl;
import nhs.ibd.com.nhsibd.shared.Storage.UserAuthCreds.UserAuthCredsInterface;
import nhs.ibd.com.nhsibd.shared.Storage.Wellness.WellnessRepository;
import nhs.ibd.com.nhsibd.shared.Storage.bloods.BloodsRepository;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageImpl;
import nhs.ibd.com.nhsibd.shared.Storage.encrypted.EncryptedStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageImpl;
import nhs.ibd.com.nhsibd.shared.Storage.fcm.FcmStorageInterface;
import nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories.LibraryRepository;
import nhs.ibd.com.nhsibd.shared.Storage.notes.NotesRepository;
import nhs.ibd.com.nhsibd.shared.Storage.notifications_medications.NotificationsMedicationRepository;
import nhs.ibd.com.nhsibd.shared.Storage.programmeResponse.ProgrammeEnrolledRepository;

/**
 * The only constructor takes a Context, so Dagger cannot create this module by itself; the
 * component must be built with an explicit instance, and that construction is when the Room
 * instance is created.
 */
@dagger.Module
public class StorageDIModule {
    /**
     * Held for the module's lifetime because providesSharedPreferences needs it after
     * construction; the constructor also uses it to name the database file after the package.
     */
    private Context ctx;
    /**
     * Name of the single preferences file all preference-backed stores share; renaming it leaves
     * the old file behind, and every store would start from an empty file.
     */
    private static final String KEY_PERSISTENT_STORAGE = "nhs_key_persistent_storage";
    /**
     * Built eagerly in the constructor and returned unchanged by providesRoomDatabase, so every
     * DAO and repository in this module works on one Room instance.
     */
    MyDatabase database;

    /**
     * All database setup happens here rather than in a provider, so the instance exists before
     * Dagger asks for it. build() does not touch the file; Room opens it, keys it and runs any
     * migrations on the first query.
     */
    public StorageDIModule(Context ctx) {
        // The passphrase is wrapped in a SpannableStringBuilder because SafeHelperFactory.fromUser
        // takes an Editable. The second argument is SQL run after each connection is keyed;
        // cipher_compatibility = 3 makes SQLCipher use its version 3 settings, so a file written
        // under those settings stays readable.
        this.ctx = ctx;

        // obtain or create a passphrase for relaying to the factory
        SpannableStringBuilder span = new SpannableStringBuilder("pass");

        // Obtain or create a SupportFactory using the passphrase
        SafeHelperFactory factory = SafeHelperFactory.fromUser(span, "PRAGMA cipher_compatibility = 3;");

        // Room keys the listed steps by start and end version, so list order does not matter.
        // Upgrading from 28 to 168 runs 28→37, 37→42, 42→46, 46→50, then single steps to 57,
        // 57→59, 59→60, 60→78, 78→113, 113→115, 115→123, 123→124, 124→126, 126→128, 128→129,
        // 129→131, 131→132, 132→136, 136→137, 137→156, then single steps to 168. With
        // fallbackToDestructiveMigration, if no chain joins the stored and target versions, Room
        // drops and recreates every table, losing all rows, instead of failing to open.
        this.database =  Room.databaseBuilder(ctx,
                MyDatabase.class, ctx.getPackageName() //sets the room db name
        )
                .addMigrations(MIGRATION_22_37,MIGRATION_37_42,MIGRATION_42_46,MIGRATION_46_47,MIGRATION_46_50,MIGRATION_50_51,MIGRATION_51_52,MIGRATION_52_53,MIGRATION_53_54,MIGRATION_54_55,MIGRATION_55_56,MIGRATION_56_57,MIGRATION_57_58,MIGRATION_59_60,MIGRATION_60_78,MIGRATION_78_113,MIGRATION_113_114,MIGRATION_115_122,MIGRATION_123_124,MIGRATION_124_125,MIGRATION_126_127, MIGRATION_128_129, MIGRATION_129_130, MIGRATION_131_132,MIGRATION_132_133, MIGRATION_136_137, MIGRATION_137_156, MIGRATION_156_157, MIGRATION_157_158, MIGRATION_158_159, MIGRATION_159_160, MIGRATION_160_161, MIGRATION_161_162, MIGRATION_162_163, MIGRATION_163_164, MIGRATION_164_165, MIGRATION_165_166, MIGRATION_166_167, MIGRATION_167_168)
                .fallbackToDestructiveMigration()
                .openHelperFactory(factory)
                .build();
    }

    /**
     * MODE_PRIVATE limits the file to this app's user ID. Each preference-backed provider below
     * receives this one instance, so they all read and write the same file and a key written by
     * one store is visible to every other.
     */
    @Provides @Singleton
    public SharedPreferences providesSharedPreferences() {
            return ctx.getSharedPreferences(KEY_PERSISTENT_STORAGE, Context.MODE_PRIVATE);
    }

    /**
     * Receives only the preferences; the database-backed ClearStorageRepository is provided
     * separately further down, so clearing both kinds of storage needs both objects.
     */
    @Provides @Singleton
    public ClearStorageInterface provideClearStorageInterface(SharedPreferences sharedPreferences) {
        return new ClearStorageImpl(sharedPreferences);
    }

    /**
     * Same pattern as the other preference stores: one implementation over the shared file,
     * created once per component.
     */
    @Provides @Singleton
    public LoadScreenStorageInterface provideLoadScreenStorageInterface(SharedPreferences sharedPreferences) {
        return new LoadScreenStorageImpl(sharedPreferences);
    }

    /**
     * Shares the preferences file with the other stores, so its keys must stay distinct from
     * theirs to avoid overwriting each other's values.
     */
    @Provides @Singleton
    public RegisterProfileStorageInterface provideRegProfileStorageInterface(SharedPreferences sharedPreferences) {
        return new RegisterProfileStorageImpl(sharedPreferences);
    }

    @Provides @Singleton
    public DataSyncStorageInterface provideDataSyncStorageInterface(SharedPreferences sharedPreferences) {
        return new DataSyncStorageImpl(sharedPreferences);
    }

    @Provides @Singleton
    public FingerPrintStorageInterface provideFingerPrintStorageInterface(SharedPreferences sharedPreferences) {
        return new FingerPrintStorageImpl(sharedPreferences);
    }

    /**
     * Receives the same shared preferences instance as the other stores and nothing else from this
     * module.
     */
    @Provides @Singleton
    public EncryptedStorageInterface provideEncryptedStorageInterface(SharedPreferences sharedPreferences) {
        return new EncryptedStorageImpl(sharedPreferences);
    }

    /**
     * Also backed by the shared preferences file; as a singleton, whatever it holds is read back
     * by every injection site.
     */
    @Provides @Singleton
    public FcmStorageInterface provideFcmStorageInterface(SharedPreferences sharedPreferences) {
        return new FcmStorageImpl(sharedPreferences);
    }

    /**
     * Returns the instance built in the constructor, so nothing is constructed here. Every DAO and
     * repository provider below takes MyDatabase as a parameter, and Dagger resolves that
     * parameter through this method.
     */
    @Provides @Singleton
    MyDatabase providesRoomDatabase() {
        return database;
    }


    /**
     * Exposes the upcoming-appointment DAO for direct injection; providesAppointmentsRepository
     * calls appointmentDao() on the same database, so direct DAO users and the repository work on
     * the same table.
     */
    @Provides @Singleton
    public  AppointmentUpcomingDAO getAppointmentDB(MyDatabase db){
        return db.appointmentDao();
    }

    /**
     * Same arrangement as getAppointmentDB: the past-appointment DAO is injectable on its own and
     * also wrapped by providesAppointmentsPastRepository.
     */
    @Provides @Singleton
    public  AppointmentPastDAO getPastAppointmentDB(MyDatabase db){
        return db.appointmentPastDAO();
    }
    /**
     * One AppExecutors instance is created and passed to each repository provider below, so they
     * all share it rather than making their own.
     */
    @Provides @Singleton
    public AppExecutors provideAppExecutors() {
        return new AppExecutors();
    }

    /**
     * Repository providers from here down follow one pattern: the shared AppExecutors plus one DAO
     * from the singleton database, both resolved by Dagger through provideAppExecutors and
     * providesRoomDatabase.
     */
    @Provides @Singleton
    public ConditionOperationTypeRepository providesConditionOperationType(AppExecutors appExecutors,
                                                                            MyDatabase db) {
        return new ConditionOperationTypeRepository(appExecutors, db.conditionOperationTypeDao());
    }

    @Provides @Singleton
    public FeedsRepository providesFeeds(AppExecutors appExecutors, MyDatabase db) {
        return new FeedsRepository(appExecutors, db.feedsDao());
    }

    /**
     * Hospital and HospitalStaff use separate DAOs on separate tables; the repositories are
     * independent singletons.
     */
    @Provides @Singleton
    public HospitalRepository providesHospitalRepo(AppExecutors appExecutors, MyDatabase db) {
        return new HospitalRepository(appExecutors, db.hospitalDao());
    }

    @Provides @Singleton
    public HospitalStaffRepository providesHospitalStaffRepo(AppExecutors appExecutors, MyDatabase db) {
        return new HospitalStaffRepository(appExecutors, db.hospitalStaffDao());
    }

    @Provides @Singleton
    public TrustRepository providesTrustRepository(AppExecutors appExecutors, MyDatabase db) {
        return new TrustRepository(appExecutors, db.trustDao());
    }

    /**
     * The only database repository that also gets the preferences, so it can reach both the
     * Profile table and the shared preferences file.
     */
    @Provides @Singleton
    public ProfileRepository providesProfileRepository(SharedPreferences sharedPreferences, AppExecutors appExecutors, MyDatabase db) {
        return new ProfileRepository(sharedPreferences, appExecutors, db.profileDao());
    }

    /**
     * Depends on the ProfileRepository singleton, so Dagger builds or reuses that repository
     * first; both then share the one preferences file.
     */
    @Provides @Singleton
    public UserAuthCredsInterface provideUserAuthCredsInterface(SharedPreferences sharedPreferences, ProfileRepository repo) {
        return new UserAuthCredsImpl(sharedPreferences, repo);
    }

    @Provides @Singleton
    public UserMedicalConditionRepository providesUserMedicalConditionRepository(AppExecutors appExecutors,
                                                                                 MyDatabase db){

        return new UserMedicalConditionRepository(appExecutors,db.userMedicalConditionDao());
    }
    @Provides @Singleton
    public MedicationsRepository providesMedicationsRepository(AppExecutors appExecutors,
                                                                 MyDatabase db){

        return new MedicationsRepository(appExecutors,db.medicationDao());
    }

    /**
     * Wraps the same DAO type that getAppointmentDB exposes, both taken from the one database.
     */
    @Provides @Singleton
    public AppointmentsUpcomingRepository providesAppointmentsRepository(AppExecutors appExecutors,
                                                               MyDatabase db){

        return new AppointmentsUpcomingRepository(appExecutors,db.appointmentDao());
    }

    /**
     * Counterpart of the upcoming repository for the AppointmentPast table, whose id became TEXT
     * in the 161→162 step.
     */
    @Provides @Singleton
    public AppointmentsPastRepository providesAppointmentsPastRepository(AppExecutors appExecutors,
                                                                         MyDatabase db){

        return new AppointmentsPastRepository(appExecutors,db.appointmentPastDAO());
    }
    @Provides @Singleton
    public TrackersRepository providesMoodsRepository(AppExecutors appExecutors,
                                                               MyDatabase db){

        return new TrackersRepository(appExecutors,db.moodsDao());
    }
    @Provides @Singleton
    public AllTrackersRepository providesTrackersRepository(AppExecutors appExecutors,
                                                      MyDatabase db){

        return new AllTrackersRepository(appExecutors,db.allTrackersDAO());
    }

    @Provides @Singleton
    public WellnessRepository providesWellnessRepository(AppExecutors appExecutors,
                                                          MyDatabase db){

        return new WellnessRepository(appExecutors,db.wellnessDao());
    }
    @Provides @Singleton
    public ConditionsRepository providesConditionsRepository(AppExecutors appExecutors,
                                                         MyDatabase db){

        return new ConditionsRepository(appExecutors,db.conditionDao());
    }
    @Provides @Singleton
    public MessageTeamRepository providesMessageRepository(AppExecutors appExecutors,
                                                             MyDatabase db){

        return new MessageTeamRepository(appExecutors,db.messageDao());
    }
    @Provides @Singleton
    public MedicalConditionHIstoryRepository providesMedicalConditionHIstoryRepository(AppExecutors appExecutors,
                                                                                        MyDatabase db){

        return new MedicalConditionHIstoryRepository(appExecutors,db.medicalhistoryDao());
    }
    /**
     * Unlike the other repositories it receives the whole database rather than a DAO, so it can
     * reach any table Room manages.
     */
    @Provides @Singleton
    public ClearStorageRepository providesClearStorageRepository(AppExecutors appExecutors,
                                                                  MyDatabase db){

        return new ClearStorageRepository(appExecutors,db);
    }


    /**
     * The three push-notification repositories below each get their own DAO but share the
     * executors and database.
     */
    @Provides @Singleton
    public AllMessagesRepository providesAllMessagesRepository(AppExecutors appExecutors,MyDatabase db){

        return new AllMessagesRepository(appExecutors,db.allmessagesDAO());
    }
    @Provides @Singleton
    public StarredMessagesRepository providesStarredMessagesRepository(AppExecutors appExecutors,MyDatabase db){

        return new StarredMessagesRepository(appExecutors,db.starredmessagesDAO());
    }

    @Provides @Singleton
    public UnreadMessagesRepository providesUnreadMessagesRepository(AppExecutors appExecutors,MyDatabase db){

        return new UnreadMessagesRepository(appExecutors,db.unreadMessagesDAO());
    }

    @Provides @Singleton
    public NotesRepository providesnotesRepository(AppExecutors appExecutors,MyDatabase db){

        return new NotesRepository(appExecutors,db.notesDAO());
    }

    @Provides @Singleton
    public NotificationsMedicationRepository providesnotificationRepository(AppExecutors appExecutors,MyDatabase db){

        return new NotificationsMedicationRepository(appExecutors,db.notificationDAO());
    }

    @Provides @Singleton
    public LibraryRepository provideslibraryRepository(AppExecutors appExecutors,MyDatabase db){

        return new LibraryRepository(appExecutors,db.libraryDAO());
    }
    /**
     * Backed by the table first created as BloodAddedResponse in the 28→37 step.
     */
    @Provides @Singleton
    public BloodsRepository providesBloodRepository(AppExecutors appExecutors,MyDatabase db){

        return new BloodsRepository(appExecutors,db.bloodsDAO());
    }

    /**
     * The three programme repositories below sit on the tables created in the 78→113 step.
     */
    @Provides @Singleton
    public AllProgrammesRepository providesAllProgrammesRepository(AppExecutors appExecutors,MyDatabase db){

        return new AllProgrammesRepository(appExecutors,db.allprogrammesDAO());
    }

    @Provides @Singleton
    public ProgramSubscriptionRepository providesProgrammesSubscriptionRepository(AppExecutors appExecutors,MyDatabase db){

        return new ProgramSubscriptionRepository(appExecutors,db.programsubscriptionDAO());
    }
    @Provides @Singleton
    public ProgrammeEnrolledRepository providesProgrammesEnrolledRepository(AppExecutors appExecutors,MyDatabase db){

        return new ProgrammeEnrolledRepository(appExecutors,db.programenrolledDAO());
    }

    /**
     * Preference-backed like the storage interfaces above; it receives the same shared file, so
     * its keys sit alongside theirs.
     */
    @Provides @Singleton
    public DeepLinkCacheService providesDeepLinkCacheService(SharedPreferences sharedPreferences) {
        return new DeepLinkCacheServiceImpl(sharedPreferences);
    }


    static final Migration MIGRATION_24_25 = new Migration(255, 256) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `date_of_birth` TEXT");
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `gender_id` INTEGER");
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `height` Double");
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `height_measure_system_id` INTEGER");
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `weight` Double");
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `weight_measure_system_id` INTEGER");

            //UserMedicalConditionHistory migration
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`UserMedicalConditionHistorynew`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`diagnosesDate` TEXT, "
                    + "`note` TEXT, "
                    + "`condition` TEXT, "
                    + "`conditionExtentAnswers` TEXT, "
                    + "`conditionBehaviourAnswers` TEXT, "
                    + "`usersConditionOperation` TEXT, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("INSERT INTO UserMedicalConditionHistorynew (id, diagnosesDate, note,condition,conditionExtentAnswers, conditionBehaviourAnswers) SELECT id, diagnosesDate, note,condition,conditionExtentAnswers, conditionBehaviourAnswers FROM UserMedicalConditionHistory");
            database.execSQL("DROP TABLE UserMedicalConditionHistory");
            database.execSQL("ALTER TABLE UserMedicalConditionHistorynew RENAME TO UserMedicalConditionHistory");

            database.execSQL("ALTER TABLE `Medication` ADD COLUMN `medication_type_icon` TEXT");

            //Appointment Past
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`AppointmentPast`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`appointType` TEXT, "
                    + "`dateAndTime` INTEGER, "
                    + "`notificationID` INTEGER, "
                    + "`appointment_date` TEXT, "
                    + "`appointment_time` TEXT, "
                    + "`appointmentTypeAsInt` INTEGER NOT NULL, "
                    + "`user_id` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`id`))");
            //Appointment Type
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`AppointmentType`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`name` TEXT, "
                    + "`status` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`id`))");

            //ConditionOperationType

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`ConditionOperationType`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`operationid` TEXT, "
                    + "`conditionID` TEXT, "
                    + "`date` TEXT, "
                    + "`operation` TEXT, "
                    + "`name` TEXT, "
                    + "`dateFormatted` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`id`))");
            //Feeds
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Feed`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`imageURL` TEXT, "
                    + "`date` TEXT, "
                    + "`title` TEXT, "
                    + "`body` TEXT, "
                    + "`url` TEXT, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Hospital`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`name` TEXT, "
                    + "`trustId` TEXT, "
                    + "`addressLine1` TEXT, "
                    + "`addressLine2` TEXT, "
                    + "`postcode` TEXT, "
                    + "`city` TEXT, "
                    + "`phoneNumber` TEXT, "
                    + "`email` TEXT, "
                    + "`website` TEXT, "
                    + "`maps` TEXT, "
                    + "`additionalHospitalAddresses` TEXT, "
                    + "`hospitalContacts` TEXT, "
                    + "`islicensed` INTEGER, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`HospitalStaff`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`fullName` TEXT, "
                    + "`firstName` TEXT, "
                    + "`lastName` TEXT, "
                    + "`job` TEXT, "
                    + "`phoneNumber` TEXT, "
                    + "`email` TEXT, "
                    + "`hospitalId` TEXT, "
                    + "`photoUrl` TEXT, "
                    + "`partOfMyTeam` TEXT, "
                    + "`userCreated` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Trust`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`name` TEXT, "
                    + "`addressLine1` TEXT, "
                    + "`addressLine2` TEXT, "
                    + "`postcode` TEXT, "
                    + "`city` TEXT, "
                    + "`phoneNumber` TEXT, "
                    + "`email` TEXT, "
                    + "`website` TEXT, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`TrackerDetails`" + " ("
                    + "`uniqueid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`title_part` TEXT, "
                    + "`graphColor` TEXT, "
                    + "`trackerName` TEXT, "
                    + "`trackerId` INTEGER, "
                    + "`results` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Wellness`" + " ("
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`date` TEXT, "
                    + "`score` INTEGER NOT NULL, "
                    + "`session` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Condition`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`name` TEXT, "
                    + "`conditionExtentQuestions` TEXT, "
                    + "`conditionBehaviourQuestions` TEXT, "
                    + "`conditionOperationTypes` TEXT, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`ConditionNames`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`name` TEXT, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Message`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`subject` TEXT, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`MedicalConditionHistoryResponse`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`conditionQuestionsAndOperationTypes` TEXT, "
                    + "`usersMedicalConditionHistory` TEXT, "
                    + "`usersOperations` TEXT, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`AppointmentUpcoming`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`appointType` TEXT, "
                    + "`dateAndTime` INTEGER, "
                    + "`notificationID` INTEGER, "
                    + "`appointment_date` TEXT, "
                    + "`appointment_time` TEXT, "
                    + "`appointmentTypeAsInt` INTEGER NOT NULL, "
                    + "`user_id` TEXT, "
                    + "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`TrackersAllDetails`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`name` TEXT, "
                    + "`slug` TEXT, "
                    + "`status` INTEGER, "
                    + "`graphColor` TEXT, "
                    + "`titlePart` TEXT, "
                    + "`scores` TEXT, "
                    + "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`PushNotificationsStarredData`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`pushNotificationLogId` INTEGER, "
                    + "`userId` INTEGER, "
                    + "`deliveryStatus` TEXT, "
                    + "`createdAt` TEXT, "
                    + "`read` INTEGER NOT NULL, "
                    + "`starred` INTEGER NOT NULL, "
                    + "`pushNotificationLog` TEXT, "
                    + "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`PushNotificationsMessagesData`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`pushNotificationLogId` INTEGER, "
                    + "`userId` INTEGER, "
                    + "`deliveryStatus` TEXT, "
                    + "`createdAt` TEXT, "
                    + "`read` INTEGER NOT NULL, "
                    + "`starred` INTEGER NOT NULL, "
                    + "`pushNotificationLog` TEXT, "
                    + "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`PushNotificationUnreadCount`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`unread` INTEGER, "
                    + "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`NotesResponse`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`userId` INTEGER, "
                    + "`title` TEXT, "
                    + "`text` TEXT, "
                    + "`createdAt` TEXT, "
                    + "`updatedAt` TEXT, "
                    + "`sync` INTEGER, "
                    + "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Medication_post_adherence`" + " ("
                    + "`adherence` TEXT, "
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX " + "`index_Medication_post_adherence_id`" +
                    " ON " + "`Medication_post_adherence`" + " (`id`)");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`GenderResponse`" + " ("
                    + "`id` INTEGER NOT NULL, "
                    + "`name` TEXT, "
                    + "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Categories`" + " ("
                    + "`title` TEXT, "
                    + "`slug` TEXT NOT NULL, "
                    + "PRIMARY KEY(`slug`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`LibraryArticles`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`title` TEXT, "
                    + "`categories` TEXT, "
                    + "`permalink` TEXT, "
                    + "`readTime` INTEGER, "
                    + "`slug` TEXT, "
                    + "`alreadyreadtime` INTEGER, "
                    + "PRIMARY KEY(`id`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`LibraryReadTime`" + " ("
                    + "`id` TEXT NOT NULL, "
                    + "`alreadyreadtime` INTEGER, "
                    + "`categories` TEXT, "
                    + "PRIMARY KEY(`id`))");



            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");

            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"accfd3df19b910ffc0d1f59fa87face0\")");

        }
    };

    static final Migration MIGRATION_25_26 = new Migration(255, 256) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `Medication` ADD COLUMN `medication_type_icon` TEXT");
        }
    };
    static final Migration MIGRATION_28_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //Feeds
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Feednew`" + " ("
                    + "`id` TEXT NOT NULL ,"
                    + "`imageURL` TEXT,"
                    + "`date` TEXT,"
                    + "`title` TEXT,"
                    + "`body` TEXT,"
                    + "`url` TEXT, "
                    + "PRIMARY KEY(`id`))");
            database.execSQL("INSERT INTO Feednew (id,imageURL,date,title,body,url) SELECT id, imageURL, date,title,body, url FROM Feed");
            database.execSQL("DROP TABLE Feed");
            database.execSQL("ALTER TABLE Feednew RENAME TO Feed");

            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `clinician_requested_proms` TEXT");
            database.execSQL("ALTER TABLE `Medication` ADD COLUMN `days_selected` TEXT");
            database.execSQL("ALTER TABLE `Medication` ADD COLUMN `time_selected` TEXT");
            database.execSQL("ALTER TABLE `PushNotificationsMessagesData` ADD COLUMN `clinician_requested_proms` TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`BloodAddedResponse`" + " ("
                    + "`patientNotes` TEXT, "
                    + "`creatorId` INTEGER, "
                    + "`files` TEXT, "
                    + "`id` INTEGER NOT NULL , "
                    + "`patient_can_edit` INTEGER, "
                    + "`title` TEXT, "
                    + "`userId` INTEGER , "
                    + "`results` TEXT, "
                    + "`dateTaken` TEXT,"
                    + "PRIMARY KEY(`id`))");


        }
    };

    /**
     * Runs from 28 to 37, the lowest start version in the builder's list, so an installed database
     * older than 28 has no chain and is recreated by the destructive fallback. Feed is rebuilt
     * because SQLite's ALTER TABLE cannot change a column's type or primary key.
     */
    static final Migration MIGRATION_22_37 = new Migration(28, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //Feeds
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Feednew`" + " ("
                    + "`id` TEXT NOT NULL ,"
                    + "`imageURL` TEXT,"
                    + "`date` TEXT,"
                    + "`title` TEXT,"
                    + "`body` TEXT,"
                    + "`url` TEXT, "
                    + "PRIMARY KEY(`id`))");
            // Columns are named on both sides, so the copy does not depend on column order in the
            // old table. The new id is TEXT, so an integer id such as 42 is stored as the text
            // '42'.
            database.execSQL("INSERT INTO Feednew (id,imageURL,date,title,body,url) SELECT id, imageURL, date,title,body, url FROM Feed");
            // The old table is dropped only after the copy, so its rows are already safe in
            // Feednew; reversing these two steps would lose every feed row.
            database.execSQL("DROP TABLE Feed");
            // Renaming restores the name Feed, so later queries, the 53→54 step and Room's schema
            // check find the rebuilt table.
            database.execSQL("ALTER TABLE Feednew RENAME TO Feed");

            // Columns added without NOT NULL leave every existing row NULL, so readers must accept
            // null for rows written before 37.
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `clinician_requested_proms` TEXT");
            database.execSQL("ALTER TABLE `Medication` ADD COLUMN `days_selected` TEXT");
            database.execSQL("ALTER TABLE `Medication` ADD COLUMN `time_selected` TEXT");
            // Requires PushNotificationsMessagesData to already exist; ALTER TABLE on a missing
            // table throws, and the upgrade stops there.
            database.execSQL("ALTER TABLE `PushNotificationsMessagesData` ADD COLUMN `clinician_requested_proms` TEXT");
            // IF NOT EXISTS lets this step run against a database that already has the table; an
            // existing table is left as it is.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`BloodAddedResponse`" + " ("
                    + "`patientNotes` TEXT, "
                    + "`creatorId` INTEGER, "
                    + "`files` TEXT, "
                    + "`id` INTEGER NOT NULL , "
                    + "`patient_can_edit` INTEGER, "
                    + "`title` TEXT, "
                    + "`userId` INTEGER , "
                    + "`results` TEXT, "
                    + "`dateTaken` TEXT,"
                    + "PRIMARY KEY(`id`))");


        }
    };

    /**
     * An empty step still moves the stored version from 37 to 42. Room checks the resulting schema
     * against the entities only after the whole chain, so a schema change between these versions
     * with no SQL here would make opening throw.
     */
    static final Migration MIGRATION_37_42 = new Migration(37, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * No-op link that lets a 42 database continue to 46 instead of hitting the destructive
     * fallback.
     */
    static final Migration MIGRATION_42_46 = new Migration(42, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {


        }
    };


    /**
     * Shares its start with 46→50. Room prefers the step that reaches furthest without passing the
     * target, so this one is chosen only when 47 is itself the target.
     */
    static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATION_48_50 = new Migration(48,50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * Taken from 46 for any target of 50 or above; like 46→47 it changes no tables.
     */
    static final Migration MIGRATION_46_50 = new Migration(46, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * The single steps from 50 to 57 are no-ops except 53→54; each only advances the version.
     */
    static final Migration MIGRATION_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * The only step between 46 and 57 that changes a table.
     */
    static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nullable with no default, so every feed row stored before 54 reads NULL here until
            // it is rewritten.
            database.execSQL("ALTER TABLE `Feed` ADD COLUMN `permaurl` TEXT");
        }
    };
    /**
     * No SQL; the schema must be unchanged between 54 and 55 for the final check to pass.
     */
    static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * Covers 57 to 59 in one step, so a 57 database goes straight to 59 and then takes 59→60.
     */
    static final Migration MIGRATION_57_58 = new Migration(57,59) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The same four nullable columns are added to both appointment tables, so existing
            // appointments read NULL for the end time and staff fields.
            database.execSQL("ALTER TABLE `AppointmentUpcoming` ADD COLUMN `appointment_end_time` TEXT");
            database.execSQL("ALTER TABLE `AppointmentUpcoming` ADD COLUMN `enddateAndTime` INTEGER");
            database.execSQL("ALTER TABLE `AppointmentUpcoming` ADD COLUMN `staffdata` TEXT");
            database.execSQL("ALTER TABLE `AppointmentUpcoming` ADD COLUMN `staffname` TEXT");

            // These columns must exist on AppointmentPast, because the 161→162 rebuild copies
            // enddateAndTime, appointment_end_time, staffdata and staffname by name.
            database.execSQL("ALTER TABLE `AppointmentPast` ADD COLUMN `appointment_end_time` TEXT");
            database.execSQL("ALTER TABLE `AppointmentPast` ADD COLUMN `enddateAndTime` INTEGER");
            database.execSQL("ALTER TABLE `AppointmentPast` ADD COLUMN `staffdata` TEXT");
            database.execSQL("ALTER TABLE `AppointmentPast` ADD COLUMN `staffname` TEXT");

        }
    };

    /**
     * No-op link from 59 to 60 that joins the 57→59 step to 60→78.
     */
    static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {


        }
    };

    /**
     * Jumps 18 versions with no SQL; every entity change in that range must already match the
     * stored schema, or the check after migration fails.
     */
    static final Migration MIGRATION_60_78 = new Migration(60, 78) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
    /**
     * Adds two Profile columns and creates the three programme tables used by the programme
     * repositories.
     */
    static final Migration MIGRATION_78_113 = new Migration(78, 113) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //profile migrations
            //New fields
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `programmes` TEXT");
            // Nullable INTEGER with no default, so profiles stored before 113 read NULL here, not
            // 0.
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `has_valid_dtx_subscription` INTEGER");
            // id is NOT NULL without AUTOINCREMENT, so rows keep whatever ids they are inserted
            // with and an insert with an existing id collides.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`Allprogrammes`" + " ("
                    + "`id` INTEGER NOT NULL,"
                    + "`title` TEXT, "
                    + "`subtitle` TEXT, "
                    + "`createdAt` TEXT , "
                    + "`updatedAt` TEXT, "
                    + "`media` TEXT, "
                    + "PRIMARY KEY(`id`))");

            // With AUTOINCREMENT, SQLite assigns uniqueid itself and never reuses a value, even
            // after rows are deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`ProgramSubscriptionResponse`" + " ("
                    + "`uniqueid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`platform` TEXT, "
                    + "`isValid` INTEGER, "
                    + "`isSubscribed` INTEGER , "
                    + "`isTrial` INTEGER, "
                    + "`isIntroOffer` INTEGER , "
                    + "`expirationDate` TEXT , "
                    + "`isacknowledged` INTEGER, "
                    + "`is_free_trial_used` INTEGER)");
            // The name follows Room's default index naming, index_ followed by table and column,
            // so Room's schema check can match the index by name.
            database.execSQL("CREATE UNIQUE INDEX " + "`index_ProgramSubscriptionResponse_uniqueid`" +
                    " ON " + "`ProgramSubscriptionResponse`" + " (`uniqueid`)");

            // `Integer` gets INTEGER affinity because SQLite type names are case-insensitive; only
            // id and completed reject NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`ProgramsEnrollResponse`" + " ("
                    + "`id` INTEGER NOT NULL,"
                    + "`userId` Integer, "
                    + "`completed` INTEGER NOT NULL, "
                    + "`status` TEXT , "
                    + "`programId` Integer, "
                    + "`categoryId` Integer, "
                    + "PRIMARY KEY(`id`))");
        }
    };
    /**
     * Covers two versions at once with no SQL, linking 78→113 to 115→123 in the chain.
     */
    static final Migration MIGRATION_113_114 = new Migration(113, 115) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    /**
     * No SQL across 115 to 123; the schema must already match the entities at 123.
     */
    static final Migration MIGRATION_115_122 = new Migration(115, 123) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * No-op link taken after 115→123.
     */
    static final Migration MIGRATION_123_124 = new Migration(123, 124) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    /**
     * Two-version no-op from 124 to 126, followed by 126→128.
     */
    static final Migration MIGRATION_124_125 = new Migration(124, 126) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    /**
     * Two-version no-op from 126 to 128, followed by 128→129.
     */
    static final Migration MIGRATION_126_127 = new Migration(126, 128) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    /**
     * No-op link from 128 to 129.
     */
    static final Migration MIGRATION_128_129 = new Migration(128, 129) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * Two-version no-op from 129 to 131, followed by 131→132.
     */
    static final Migration MIGRATION_129_130 = new Migration(129, 131) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    /**
     * No-op link from 131 to 132.
     */
    static final Migration MIGRATION_131_132 = new Migration(131, 132) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * Moves from 132 to 136 in one step with no SQL, followed by 136→137.
     */
    static final Migration MIGRATION_132_133 = new Migration(132, 136) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * No-op link from 136 to 137.
     */
    static final Migration MIGRATION_136_137 = new Migration(136, 137) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * Nineteen versions with no SQL; after this step the chain goes one version at a time, each
     * with real schema changes.
     */
    static final Migration MIGRATION_137_156 = new Migration(137,156) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    /**
     * Adds a medication column that must always hold a value.
     */
    static final Migration MIGRATION_156_157 = new Migration(156,157) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 1
            // both satisfies that rule and gives every existing medication an interval value of 1.
            database.execSQL("ALTER TABLE `Medication` ADD COLUMN `frequencyIntervalValue` INTEGER NOT NULL DEFAULT 1");
        }
    };

    /**
     * Adds two link fields to stored push messages.
     */
    static final Migration MIGRATION_157_158 = new Migration(157,158) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both columns are nullable, so messages stored before 158 read NULL for url and
            // urlTitle.
            database.execSQL("ALTER TABLE `PushNotificationsMessagesData` ADD COLUMN `url` TEXT");
            database.execSQL("ALTER TABLE `PushNotificationsMessagesData` ADD COLUMN `urlTitle` TEXT");
        }
    };

    /**
     * Adds one nullable text column and four NOT NULL flag columns across four tables in a single
     * step.
     */
    static final Migration MIGRATION_158_159 = new Migration(158,159) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New fields in Profile table
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `nhsNumber` TEXT");
            // NOT NULL needs a default when adding a column, so every profile stored before 159
            // reads 0; the isFhir columns below use the same pattern.
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `hasFhir` INTEGER NOT NULL DEFAULT 0");
            // New fields in AppointmentUpcoming table
            database.execSQL("ALTER TABLE `AppointmentUpcoming` ADD COLUMN `isFhir` INTEGER NOT NULL DEFAULT 0");
            // New fields in AppointmentPast table
            database.execSQL("ALTER TABLE `AppointmentPast` ADD COLUMN `isFhir` INTEGER NOT NULL DEFAULT 0");
            // New fields in Medication table
            database.execSQL("ALTER TABLE `Medication` ADD COLUMN `isFhir` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * ConditionOperationType gets the same isFhir column, again defaulting existing rows to 0.
     */
    static final Migration MIGRATION_159_160 = new Migration(159,160) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New fields in ConditionOperationType table
            database.execSQL("ALTER TABLE `ConditionOperationType` ADD COLUMN `isFhir` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Existing hospital rows read 0 for the new flag because of its default.
     */
    static final Migration MIGRATION_160_161 = new Migration(160,161) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New field in Hospital table
            database.execSQL("ALTER TABLE `Hospital` ADD COLUMN `hasNhsIntegration` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * SQLite's ALTER TABLE cannot retype a primary key, so the table is rebuilt: create the new
     * table, copy the rows, drop the old table, rename, in that order.
     */
    static final Migration MIGRATION_161_162 = new Migration(161,162) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Migrate AppointmentPast table - change id from INTEGER to TEXT
            database.execSQL("CREATE TABLE IF NOT EXISTS `AppointmentPast_new` (`id` TEXT NOT NULL, `appointType` TEXT, " +
                    "`dateAndTime` INTEGER, `enddateAndTime` INTEGER, `notificationID` INTEGER, " +
                    "`appointment_date` TEXT, `appointment_time` TEXT, `appointment_end_time` TEXT, " +
                    "`appointmentTypeAsInt` INTEGER NOT NULL, `staffdata` TEXT, " +
                    "`user_id` INTEGER NOT NULL, `staffname` TEXT, `isFhir` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            // Every column is named on both sides, so the copy does not depend on the order in
            // which the old table's columns were added (57→59, 158→159). An integer id 7 lands in
            // the TEXT id as '7'. user_id, appointmentTypeAsInt and isFhir are NOT NULL in the new
            // table, so a NULL in any old row makes this insert throw.
            database.execSQL("INSERT INTO `AppointmentPast_new` (`id`, `appointType`, `dateAndTime`, `enddateAndTime`, " +
                    "`notificationID`, `appointment_date`, `appointment_time`, `appointment_end_time`, " +
                    "`appointmentTypeAsInt`, `staffdata`, `user_id`, `staffname`, `isFhir`) " +
                    "SELECT `id`, `appointType`, `dateAndTime`, `enddateAndTime`, `notificationID`, " +
                    "`appointment_date`, `appointment_time`, `appointment_end_time`, `appointmentTypeAsInt`, " +
                    "`staffdata`, `user_id`, `staffname`, `isFhir` FROM `AppointmentPast`");
            // Reached only if the copy succeeded; if the insert throws, the old table is never
            // dropped.
            database.execSQL("DROP TABLE `AppointmentPast`");
            // The rename restores the name AppointmentPast, so DAOs and Room's schema check find
            // the rebuilt table with its TEXT id.
            database.execSQL("ALTER TABLE `AppointmentPast_new` RENAME TO `AppointmentPast`");
        }
    };

    /**
     * Existing profiles read 0 for dob_mismatch because of the default.
     */
    static final Migration MIGRATION_162_163 = new Migration(162,163) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New dob_mismatch field in Profile table
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `dob_mismatch` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * All three new flags are NOT NULL with default 0, so each existing tracker, hospital and
     * profile row reads 0.
     */
    static final Migration MIGRATION_163_164 = new Migration(163, 164) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New isOptional field in TrackersAllDetails table
            database.execSQL("ALTER TABLE `TrackersAllDetails` ADD COLUMN `isOptional` INTEGER NOT NULL DEFAULT 0");
            // New hasOptionalTrackers field in Hospital table
            database.execSQL("ALTER TABLE `Hospital` ADD COLUMN `hasOptionalTrackers` INTEGER NOT NULL DEFAULT 0");
            // New hasSetOptionalTrackers field in Profile table
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `hasSetOptionalTrackers` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Nullable text with no default, so profiles stored before 165 read NULL here.
     */
    static final Migration MIGRATION_164_165 = new Migration(164, 165) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New linkedAccounts field in Profile table
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `linkedAccounts` TEXT");
        }
    };

    /**
     * Nullable INTEGER with no default, so existing profiles read NULL rather than an age.
     */
    static final Migration MIGRATION_165_166 = new Migration(165, 166) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New ageOfOnset field in Profile table
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `ageOfOnset` INTEGER");
        }
    };

    /**
     * Nullable text column; existing profiles read NULL until they are rewritten.
     */
    static final Migration MIGRATION_166_167 = new Migration(166, 167) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New carePlans field in Profile table
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `carePlans` TEXT");
        }
    };

    /**
     * Highest step in the chain. If MyDatabase's version goes above 168, a step starting at 168
     * must be defined and added to the builder's list; otherwise the destructive fallback drops
     * every table on upgrade.
     */
    static final Migration MIGRATION_167_168 = new Migration(167, 168) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New isNhsNumberConfirmed field in Profile table
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `isNhsNumberConfirmed` INTEGER NOT NULL DEFAULT 0");
            // New patientStatus field in Profile table
            database.execSQL("ALTER TABLE `Profile` ADD COLUMN `patientStatus` TEXT");
        }
    };
}
