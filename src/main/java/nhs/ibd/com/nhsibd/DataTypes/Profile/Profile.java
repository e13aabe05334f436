/*
 * Holds a patient's account and health profile, read from and written to JSON by Gson through each
 * field's @SerializedName key, and open to Java serialization. Most members are plain accessors. A
 * few derived checks combine fields: isDob_mismatch treats a missing date of birth as a mismatch,
 * isFhirIntegrated builds on it, and hasCarePlan and isPatientStatusVerified test the care-plan
 * list and the status. The static from method builds a profile from a registration post.
 */
package nhs.ibd.com.nhsibd.DataTypes.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.Hospital.HospitalData;
import nhs.ibd.com.nhsibd.DataTypes.Register.RegisterPost;
import nhs.ibd.com.nhsibd.DataTypes.carePlan.CarePlan;

/**
 * Java serialization of a Profile also needs the nested HospitalData, CarePlan and PatientStatus
 * values to be serializable, or writing it throws NotSerializableException.
 */
public class Profile implements Serializable {

    /**
     * Gson sets these fields directly by their JSON keys, not through the setters, so logic in a
     * getter such as isDob_mismatch is not applied while parsing.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("phone")
    private String telephoneNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("hospital")
    private HospitalData hospital;

    @SerializedName("hospital_id")
    private String hospitalId;
    /**
     * The JSON key is hospital_number. It is kept as a String, so leading zeros are not lost.
     */
    @SerializedName("hospital_number")
    private String hospitalNumberLastFourDigits;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("withdrawn")
    private Boolean withdrawn;
    /**
     * Boxed Boolean, Integer and Double fields stay null when their key is missing from the JSON,
     * so callers must check for null before unboxing.
     */
    @SerializedName("should_update_password")
    private Boolean should_update_password;
    @SerializedName("nhs_number")
    private String nhsNumber;

    @SerializedName("date_of_birth")
    private String date_of_birth;
    @SerializedName("weight")
    private Double weight;
    @SerializedName("weight_measure_system_id")
    private Integer weight_measure_system_id;
    @SerializedName("height")
    private Double height;
    @SerializedName("height_measure_system_id")
    private Integer height_measure_system_id;
    @SerializedName("gender_id")
    private Integer gender_id;
    @Expose
    @SerializedName("privacyUpdate")
    private Boolean privacyUpdate;
    /**
     * Both lists start as null, not empty, and stay null when the key is missing or holds JSON
     * null.
     */
    @Expose
    @SerializedName("requested_proms")
    private List<Integer> clinician_requested_proms = null;
    @Expose
    @SerializedName("programmes")
    private List<Integer> programmes = null;
    /**
     * Null when absent; hasCarePlan treats null and an empty list alike.
     */
    @SerializedName("care_plans")
    private List<CarePlan> carePlans;
    @SerializedName("patient_status")
    private PatientStatus patientStatus = null;
    @SerializedName("language")
    private String language;
    @SerializedName("country")
    private String country;
    /**
     * The primitive flags from here down default to false when the JSON omits their key, so a
     * missing key cannot be told apart from an explicit false.
     */
    @Expose
    @SerializedName("has_fhir")
    private boolean hasFhir;
    @Expose
    @SerializedName("is_health_connect")
    private boolean isHealthConnect;
    @Expose
    @SerializedName("is_googlefit_connect")
    private boolean isGoogleFitConnect;
    @Expose
    @SerializedName("is_fitbit_connect")
    private boolean isFitbitConnect;
    @Expose
    @SerializedName("is_oura_connect")
    private boolean isOuraConnect;
    @SerializedName("is_nhs_number_confirmed")
    private boolean isNhsNumberConfirmed;
    /**
     * Raw server value. Read it through isDob_mismatch, which overrides it whenever no date of
     * birth is stored.
     */
    @SerializedName("dob_mismatch")
    private boolean dob_mismatch;
    @SerializedName("has_set_optional_trackers")
    private boolean hasSetOptionalTrackers;

    @SerializedName("ai_waitlist")
    private Integer aiWaitlist;
    @SerializedName("linked_accounts")
    private List<String> linkedAccounts;
    @SerializedName("age_of_onset")
    private Integer ageOfOnset;
    @Expose
    @SerializedName("has_valid_dtx_subscription")
    private Boolean has_valid_dtx_subscription;

    /**
     * An int, so it is 0 until set or parsed.
     */
    @Expose
    @SerializedName("synced")
    private int synced;

    public Profile() {
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws NullPointerException.
     * Every other field keeps its default.
     */
    public Profile(Boolean isHealthConnect) {
        this.setIsHealthConnect(isHealthConnect);
    }

    /**
     * Sets only these four fields. telephoneNumber stays null, unlike the five-argument form
     * below.
     */
    public Profile(String name, String email, String hospitalId, String hospitalNumberLastFourDigits) {
        this.setName(name);
        this.setEmail(email);
        this.setHospitalId(hospitalId);
        this.setHospitalNumberLastFourDigits(hospitalNumberLastFourDigits);
    }

    public Profile(String name, String email, String hospitalId, String hospitalNumberLastFourDigits, String telephoneNumber) {
        this.setName(name);
        this.setEmail(email);
        this.setHospitalId(hospitalId);
        this.setHospitalNumberLastFourDigits(hospitalNumberLastFourDigits);
        this.setTelephoneNumber(telephoneNumber);

    }


    /**
     * Copies the registration fields into a fresh profile. Here name, id, token, the hospital
     * object and all flags are left at their defaults. Height and weight are unboxed with
     * doubleValue, so rawPost must carry both or a NullPointerException is thrown.
     */
    public static Profile from(RegisterPost rawPost) {
        Profile profile = new Profile();
        profile.setFirstName(rawPost.getFirstname());
        profile.setLastName(rawPost.getLastname());
        profile.setDate_of_birth(rawPost.getDateOfBirth());
        profile.setEmail(rawPost.getEmail());
        profile.setGender_id(rawPost.getGender());
        profile.setHeight(rawPost.getHeight().doubleValue());
        profile.setHospitalId(rawPost.getHospitalId());
        profile.setTelephoneNumber(rawPost.getTelephoneNumber());
        profile.setWeight(rawPost.getWeight().doubleValue());
        return profile;
    }


    public Boolean getHas_valid_dtx_subscription() {
        return has_valid_dtx_subscription;
    }

    public void setHas_valid_dtx_subscription(Boolean has_valid_dtx_subscription) {
        this.has_valid_dtx_subscription = has_valid_dtx_subscription;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The accessor names drop the underscore, but the JSON key stays should_update_password.
     */
    public Boolean getShouldUpdatePassword() {
        return should_update_password;
    }

    public void setShouldUpdatePassword(Boolean should_update_password) {
        this.should_update_password = should_update_password;
    }


    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public Integer getGender_id() {
        return gender_id;
    }

    public void setGender_id(Integer gender_id) {
        this.gender_id = gender_id;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Integer getHeight_measure_system_id() {
        return height_measure_system_id;
    }

    public void setHeight_measure_system_id(Integer height_measure_system_id) {
        this.height_measure_system_id = height_measure_system_id;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getWeight_measure_system_id() {
        return weight_measure_system_id;
    }

    public void setWeight_measure_system_id(Integer weight_measure_system_id) {
        this.weight_measure_system_id = weight_measure_system_id;
    }

    public Boolean getWithdrawn() {
        return withdrawn;
    }


    public void setWithdrawn(Boolean withdrawn) {
        this.withdrawn = withdrawn;
    }

    public Boolean getPrivacyUpdate() {
        return privacyUpdate;
    }

    public void setPrivacyUpdate(Boolean privacyUpdate) {
        this.privacyUpdate = privacyUpdate;
    }

    public int getSynced() {
        return synced;
    }

    public void setSynced(int synced) {
        this.synced = synced;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public HospitalData getHospital() {
        return hospital;
    }

    public void setHospital(HospitalData hospital) {
        this.hospital = hospital;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalNumberLastFourDigits() {
        return hospitalNumberLastFourDigits;
    }

    public void setHospitalNumberLastFourDigits(String hospitalNumberLastFourDigits) {
        this.hospitalNumberLastFourDigits = hospitalNumberLastFourDigits;
    }

    public String getNhsNumber() {
        return nhsNumber;
    }

    public void setNhsNumber(String nhsNumber) {
        this.nhsNumber = nhsNumber;
    }

    public List<Integer> getClinician_requested_proms() {
        return clinician_requested_proms;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through. The
     * same holds for the other list setters.
     */
    public void setClinician_requested_proms(List<Integer> select_proms) {
        this.clinician_requested_proms = select_proms;
    }

    public List<Integer> getProgrammes() {
        return programmes;
    }

    public void setProgrammes(List<Integer> programmes) {
        this.programmes = programmes;
    }

    /**
     * Returns only the raw has_fhir flag; isFhirIntegrated adds the date-of-birth check on top.
     */
    public boolean hasFhir() {
        return hasFhir;
    }

    public void setHasFhir(boolean hasFhir) {
        this.hasFhir = hasFhir;
    }

    public boolean isHealthConnect() {
        return isHealthConnect;
    }

    public void setIsHealthConnect(boolean isHealthConnect) {
        this.isHealthConnect = isHealthConnect;
    }

    public boolean isGoogleFitConnect() {
        return isGoogleFitConnect;
    }

    public void setIsGoogleFitConnect(boolean isGoogleFitConnect) {
        this.isGoogleFitConnect = isGoogleFitConnect;
    }

    public boolean isFitbitConnect() {
        return isFitbitConnect;
    }

    public void setIsFitbitConnect(boolean isFitbitConnect) {
        this.isFitbitConnect = isFitbitConnect;
    }

    public boolean isOuraConnect() {
        return isOuraConnect;
    }

    public void setIsOuraConnect(boolean isOuraConnect) {
        this.isOuraConnect = isOuraConnect;
    }

    public boolean isDob_mismatch() {
        // A null or blank date of birth counts as a mismatch whatever the stored flag says. For
        // example, "  " trims to "" and gives true. A non-blank date string with dob_mismatch
        // false gives false.
        if (this.date_of_birth == null || this.date_of_birth.trim().isEmpty()) {
            return true;
        } else {
            return dob_mismatch;
        }
    }

    public void setDob_mismatch(boolean dob_mismatch) {
        this.dob_mismatch = dob_mismatch;
    }

    public boolean getHasSetOptionalTrackers() {
        return hasSetOptionalTrackers;
    }

    public void setHasSetOptionalTrackers(boolean hasSetOptionalTrackers) {
        this.hasSetOptionalTrackers = hasSetOptionalTrackers;
    }

    public Integer getAiWaitlist() {
        return aiWaitlist;
    }

    public void setAiWaitlist(Integer aiWaitlist) {
        this.aiWaitlist = aiWaitlist;
    }

    public List<String> getLinkedAccounts() {
        return linkedAccounts;
    }

    public void setLinkedAccounts(List<String> linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }

    public Integer getAgeOfOnset() {
        return ageOfOnset;
    }

    public void setAgeOfOnset(Integer ageOfOnset) {
        this.ageOfOnset = ageOfOnset;
    }


    public List<CarePlan> getCarePlans() {
        return carePlans;
    }

    public void setCarePlans(List<CarePlan> carePlans) {
        this.carePlans = carePlans;
    }

    public boolean isNhsNumberConfirmed() {
        return isNhsNumberConfirmed;
    }

    public void setNhsNumberConfirmed(boolean isNhsNumberConfirmed) {
        this.isNhsNumberConfirmed = isNhsNumberConfirmed;
    }

    public PatientStatus getPatientStatus() {
        return patientStatus;
    }

    public void setPatientStatus(PatientStatus patientStatus) {
        this.patientStatus = patientStatus;
    }

    public boolean isFhirIntegrated() {
        // Both conditions must hold. For example, hasFhir true and dob_mismatch false but
        // date_of_birth null makes isDob_mismatch true, so the result is false.
        return hasFhir() && !isDob_mismatch();
    }

    public boolean hasCarePlan() {
        // The null check comes first, so a null list gives false without calling size. An empty
        // list also gives false, and one or more plans give true.
        return getCarePlans() != null && getCarePlans().size() > 0;
    }

    public boolean isPatientStatusVerified() {
        // Reference comparison with the VERIFIED constant. A null status simply gives false and
        // throws nothing.
        return PatientStatus.VERIFIED == this.getPatientStatus();
    }

    /**
     * Language and country are stored as received; no format is checked here.
     */
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
