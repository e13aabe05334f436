/*
 * Holds registration and profile values with accessors only and checks none of them. Every field
 * is a reference type, so an unset field stays null and is left out of the body. A new field kept
 * boxed follows the same rule, whereas a primitive int would always be sent, as 0 if never set.
 * Because the class is Serializable, any field type added must be Serializable too, or bundling
 * fails.
 */
package nhs.ibd.com.nhsibd.DataTypes.Register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import nhs.ibd.com.nhsibd.DataTypes.MedicalHistory.UpdateUsersMedicalConditionAPIObject;

/**
 * The patient's details as the registration pages collect them, sent as the body of register,
 * update-profile and check-existing-email. The keys are those of the Profile the server answers
 * with. Gson leaves null fields out of the body, so a post with only an email sends just
 * {"email": ...}. Serializable because the pages pass it on in bundles.
 */
public class RegisterPost implements Serializable {

    @SerializedName("first_name")
    @Expose
    private String firstname;

    @SerializedName("last_name")
    @Expose
    private String lastname;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Sent as given; the class does not compare it with password.
     */
    @SerializedName("password_confirmation")
    @Expose
    private String passwordConfirm;

    /**
     * A String, so Gson writes it as a JSON string, e.g. "12" rather than 12, while gender_id and
     * the measure ids go out as numbers.
     */
    @SerializedName("hospital_id")
    @Expose
    private String hospitalId;

    /**
     * Written under the key "hospital_number"; whatever string is set is sent, with no length
     * check here.
     */
    @SerializedName("hospital_number")
    @Expose
    private String hospitalNumberLastFourDigits;

    @SerializedName("phone")
    @Expose
    private String telephoneNumber;

    /**
     * Sent verbatim; the class neither parses nor checks the date format.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String dateOfBirth;

    /**
     * Holds an id, sent as "gender_id", not a gender name.
     */
    @SerializedName("gender_id")
    @Expose
    private Integer gender;

    /**
     * Sent beside "height_measure_system_id" (heightid), but the two are not tied here, so setting
     * one leaves the other as it was, possibly null and left out.
     */
    @SerializedName("height")
    @Expose
    private Double height;

    @SerializedName("height_measure_system_id")
    @Expose
    private Integer heightid;

    /**
     * Paired with weightid in the same way that height is paired with heightid.
     */
    @SerializedName("weight")
    @Expose
    private Double weight;

    @SerializedName("weight_measure_system_id")
    @Expose
    private Integer weightid;

    /**
     * Null, and so absent from the body, until set; an int here would post 0 for an unanswered
     * age.
     */
    @SerializedName("age_of_onset")
    @Expose
    private Integer ageOfOnset;

    @SerializedName("nhs_number")
    @Expose
    private String nhsNumber;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * An Integer, so it goes out as a JSON number, not true or false; null leaves it out.
     */
    @SerializedName("ai_waitlist")
    @Expose
    private Integer aiWaitlist;

    /**
     * The diagnosed condition, with its diagnosis date, chosen during registration.
     */
    @SerializedName("disease")
    @Expose
    private UpdateUsersMedicalConditionAPIObject disease;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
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

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Integer getHeightid() {
        return heightid;
    }

    public void setHeightid(Integer heightid) {
        this.heightid = heightid;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getWeightid() {
        return weightid;
    }

    public void setWeightid(Integer weightid) {
        this.weightid = weightid;
    }

    public Integer getAgeOfOnset() {
        return ageOfOnset;
    }

    public void setAgeOfOnset(Integer ageOfOnset) {
        this.ageOfOnset = ageOfOnset;
    }

    public String getNhsNumber() {
        return nhsNumber;
    }

    public void setNhsNumber(String nhsNumber) {
        this.nhsNumber = nhsNumber;
    }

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

    public Integer getAiWaitlist() {
        return aiWaitlist;
    }

    public void setAiWaitlist(Integer aiWaitlist) {
        this.aiWaitlist = aiWaitlist;
    }

    /**
     * Returns the held object, not a copy, so changes made through it show up in this post.
     */
    public UpdateUsersMedicalConditionAPIObject getDisease() {
        return disease;
    }

    public void setDisease(UpdateUsersMedicalConditionAPIObject disease) {
        this.disease = disease;
    }
}
