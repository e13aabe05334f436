/*
 * Collects the app's shared keys, codes and fixed names as static constants, grouped into nested
 * classes by the flow or service they belong to, so code that writes a value and code that reads
 * it use the same literal. Everything is final except courseIdsList, one list kept for the life of
 * the process. Several groups reuse the same numbers or words with different meanings, so a value
 * only means something together with the group it came from.
 */
package nhs.ibd.com.nhsibd.shared;

import java.util.ArrayList;

//TODO: Change the scope below if any kind of functionality get implanted in the app
public class Constants {
    /**
     * Keys are matched by their literal, not their field name, so renaming a field is harmless but
     * changing a literal separates readers from values written under the old one.
     */
    public static final String REQUEST_CODE = "request_code";
    public static final String PROFILE_KEY = "profile";
    public static final String WHICH_FRAGMENT = "whichfragment";
    public static final String FROM_KEY = "from";
    public static final String TIME = "times";
    public static final String NOTIID = "notiid";
    public static final String EMPTY_STRING = "";

    /**
     * The three constants from here are built to be joined in order: the response type starts with
     * '?' to open the query and the scope starts with '&' to extend it.
     */
    public static final String FITBIT_URL = "https://www.fitbit.com/oauth2/authorize";
    public static final String FITBIT_RESPONSE_TYPE = "?response_type=code";
    /**
     * The scopes form one space-separated list with each space already encoded as %20, so the
     * string must be appended as is; encoding it again would turn each %20 into %2520.
     */
    public static final String FITBIT_SCOPE = "&scope=sleep%20activity%20heartrate%20oxygen_saturation%20respiratory_rate%20temperature%20electrocardiogram%20cardio_fitness%20nutrition%20weight";

    public static final String OURA_URL = "https://cloud.ouraring.com/oauth/authorize";
    /**
     * This response type starts with '&', so it can only follow a query already opened after
     * OURA_URL; appended straight to the URL it would leave no '?'.
     */
    public static final String OURA_RESPONSE_TYPE = "&response_type=code";
    public static final int PAGE_LIMIT_ALL = -1; //page size
    /**
     * STOOL_CHANGE_RESULT's literal is "STOOL_CHANGE", not its field name, and it is the literal
     * that the reading side must match.
     */
    public final static String STOOL_RESULT = "STOOL_RESULT";
    public final static String STOOL_CHANGE_RESULT = "STOOL_CHANGE";

    //list to have course ids.
    public static ArrayList<Integer> courseIdsList = new ArrayList<>();

    /**
     * Screen codes run 0 to 20 with no gaps or repeats; a new entry needs a fresh number, or it
     * cannot be told apart from the screen it collides with.
     */
    public static class FRAGMENTS {
        public static final int MEDICATIONS = 0;
        public static final int HOME = 1;
        public static final int MESSAGES = 2;
        public static final int MY_TEAM = 3;
        public static final int SELECT_MEDICAL_CONDITION = 4;
        public static final int MY_MEDICAL_CONDITION = 5;
        public static final int MY_PROGRAMMES = 6;
        public static final int SINGLES = 7;
        public static final int COURSES = 8;
        public static final int MORE = 9;
        public static final int PROFILE = 10;
        public static final int APPOINTMENTS = 11;
        public static final int FEEDBACK = 12;
        public static final int REPORTS = 13;
        public static final int FEEDS = 14;
        public static final int SYMPTOMS = 15;
        public static final int LIBRARY = 16;
        public static final int STATS = 17;
        public static final int LINKED_ACCOUNT = 18;
        public static final int CARE_PLAN = 19;
        public static final int STATS_DETAILS = 20;
    }

    /**
     * A separate numbering with gaps (1, then 5 to 14) that overlaps FRAGMENTS: HOME is 1 in both,
     * but TEAM.CONDITION and FRAGMENTS.MORE are both 9, so a number read back must be checked
     * against the group it was written from.
     */
    public static class TEAM {
        public static final int HOME = 1;
        public static final int ALLCOURSES = 5;
        public static final int MEDICALSUMMARY = 6;
        public static final int MYTEAM = 7;
        public static final int HOSPITAL = 8;
        public static final int CONDITION = 9;
        public static final int PROFILE = 10;
        public static final int UNLICENSEDTEAM = 11;
        public static final int UNLICENSEDHOSPITAL = 12;
        public static final int BLOOD = 13;
        public static final int FEED = 14;
    }

    /**
     * Tags are mostly lowercase words, but COURSES is "8", the same digits as FRAGMENTS.COURSES,
     * so it equals String.valueOf(FRAGMENTS.COURSES).
     */
    public static final class FROM {
        public static final String CONDITIONS = "conditions";
        public static final String COURSES = "8";
        public static final String PROGRAMMES = "programmes";
        public static final String EDIT_PROFILE = "editprofile";
        public static final String SETTINGS = "settings";
        public static final String FITBIT = "fitbit";
        public static final String OURA = "oura";
        public static final String ME_AND_MY_TEAM = "meandmyteam";
        public static final String MESSAGE = "message";
        public static final String DISPLAY_CONDITIONS = "displaycondition";
        public static final String MEDICATIONS = "medications";
        public static final String QUESTIONNAIRE = "questionaire";
        public static final String QUIT = "quit";
        public static final String SYMPTOMS = "symptoms";
        public static final String MEDICATIONS_UPDATE = "medicationsupdate";
        public static final String PROMS = "proms";
        public static final String URI = "ahsibd://";
    }

    /**
     * Names are title-case words, but Bowel's value is "Bowel Movements", with a space, so it
     * differs from its field name.
     */
    public static class TRACKERNAME {
        public static final String Sleep = "Sleep";
        public static final String Stress = "Stress";
        public static final String Exercise = "Exercise";
        public static final String Mood = "Mood";
        public static final String Flushing = "Flushing";
        public static final String Stools = "Stools";
        public static final String Bowel = "Bowel Movements";
        public static final String Diet = "Diet";
        public static final String Breathlessness = "Breathlessness";
        public static final String Loneliness = "Loneliness";
        public static final String Nausea = "Nausea";
        public static final String Pain = "Pain";
        public static final String Fatigue = "Fatigue";
    }

    /**
     * Action kinds are numeric strings compared as text, "1" and "3" to "6"; no constant here has
     * "2", and "03" would not match "3".
     */
    public static class ACTIONTYPES {
        public static final String Question = "1";
        public static final String Prom = "3";
        public static final String Video = "4";
        public static final String Audio = "5";
        public static final String Link = "6";
    }

    public static class PROGRAMSTATUS {
        public static final String Completed = "completed";
        public static final String Paused = "paused";
        public static final String Ongoing = "ongoing";
        public static final String Stopped = "stopped";
    }

    /**
     * Boxed Integer ids, so compare them with equals, since == on two Integer objects tests
     * identity; the ids skip 5 and 6.
     */
    public static class PROGRAMMES {
        public static final Integer SleepCategoryId = 1;
        public static final Integer MedicationCategoryId = 2;
        public static final Integer DietCategoryId = 3;
        public static final Integer WellbeingCategoryId = 4;
        public static final Integer TechforceLifestyleCategoryId = 7;
        public static final Integer PhysicalCategoryId = 8;
    }

    /**
     * The app token and each event token (registration, login, yearly and monthly subscription)
     * are separate values.
     */
    public static class ADJUST {
        public static final String adjustToken = "YOUR_ADJUST_APP_TOKEN";
        public static final String registrationAdjustToken = "YOUR_ADJUST_REGISTRATION_EVENT_TOKEN";
        public static final String loginAdjustToken = "YOUR_ADJUST_LOGIN_EVENT_TOKEN";
        public static final String yearlySubscriptionAdjustToken = "YOUR_ADJUST_YEARLY_SUBSCRIPTION_EVENT_TOKEN";
        public static final String monthlySubscriptionAdjustToken = "YOUR_ADJUST_MONTHLY_SUBSCRIPTION_EVENT_TOKEN";

        /**
         * Bare path segments with no slash, lowercase and hyphenated ("health-record",
         * "today-page").
         */
        public static class PATH {
            public static final String FEEDS = "feeds";
            public static final String HEALTH_RECORD = "health-record";
            public static final String HOSPITAL = "hospital";
            public static final String MY_TEAM = "team";
            public static final String APPOINTMENTS = "appointments";
            public static final String MESSAGES = "messages";
            public static final String REPORTS = "reports";
            public static final String SYMPTOMS = "symptoms";
            public static final String MEDICATIONS = "medications";
            public static final String LIBRARY = "library";
            public static final String TODAY_PAGE = "today-page";
            public static final String PROGRAMME = "programme";
            public static final String COURSES = "courses";
            public static final String SINGLE = "single";
            public static final String NOTES = "notes";
            public static final String FITBIT_PAGE = "fitbit";
            public static final String OURA_PAGE = "oura";
            public static final String EDIT_PROFILE = "edit-profile";
            public static final String REGISTRATION = "registration";
        }

        /**
         * All names are lowercase except DEEP_LINK_FLAG ("isDeepLink"); an exact match on
         * "isdeeplink" would not find it.
         */
        public static class PARAMS {
            public static final String CATEGORY_ID = "categoryid";
            public static final String PROGRAMME_ID = "programmeid";
            public static final String SINGLE_ID = "singleid";
            public static final String PERMALINK = "permalink";
            public static final String DEEP_LINK_FLAG = "isDeepLink";
            public static final String TIME_TO_READ = "timetoread";
        }
    }

    public static class VOUCHERIFY {
        public static final String voucherifyApplicationId = "YOUR_VOUCHERIFY_APPLICATION_ID";
        public static final String voucherifyApplicationToken = "YOUR_VOUCHERIFY_APPLICATION_TOKEN";
    }

    public static class DASHBOARD {
        public static final String placeholderurl = "https://media.example/images/Courseguidethumb.png";
        public static final String videourl = "https://media.example/images/MyIBDCare_Onboarding.mp4";
    }

    /**
     * REGISTRATION is "reg", not "registration", so it never equals ADJUST.PATH.REGISTRATION.
     */
    public static class LOGIN {
        public static final String LOGIN = "login";
        public static final String PIN_LOGIN = "pinlogin";
        public static final String REGISTRATION = "reg";
        public static final String FRESH_LOGIN = "freshlogin";
        public static final String REGISTRATION_BY_HOSPITAL = "regbyhospital";

    }

    public static class PLAYSTORESUBSCRIPTION {
        public static final String monthlypriceiddefault = "ibd_monthly";
        public static final String annualpriceiddefault = "ibd_annual";
    }

    /**
     * Asset file names for the registration flow; the profile, gdpr and condition steps each have
     * a start file and an "end" file, and each name must match its asset exactly, including
     * "registeredsuccesfully" as spelled.
     */
    public static class REGISTERANIMATIONS {

        public static final String registration = "registration.json";

        public static final String registrationprofile = "registrationprofile.json";
        public static final String registrationprofileend = "registrationprofileend.json";

        public static final String registrationgdpr = "registrationgdpr.json";
        public static final String registrationgdprend = "registrationgdprend.json";

        public static final String registrationcondition = "registrationcondition.json";
        public static final String registrationconditionend = "registrationconditionend.json";

        public static final String registrationend = "registrationend.json";

        public static final String registeredsuccesfully = "registeredsuccesfully.json";


    }

    public static class FIREBASE {
        public static final String activationevent = "registration_ab_testing";
    }


}
