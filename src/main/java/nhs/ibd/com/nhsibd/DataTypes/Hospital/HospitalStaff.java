package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A clinician or other care-team member, read from JSON and stored in the Room table HospitalStaff
 * (partOfMyTeam through HospitalStaffPOTConverter). The same object is the body that adds a
 * user-created team member, so fullName, job and phoneNumber use the keys that request takes
 * ("name", "designation", "phone"). Serializable, because it travels inside appointments and
 * hospitals passed in Intents.
 */
public class HospitalStaff implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String fullName;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("designation")
    private String job;
    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("hospital_id")
    private String hospitalId;
    @SerializedName("photo_url")
    private String photoUrl;
    /**
     * One entry per user who has this member in their team. Starts empty, so a reply without the
     * key gives an empty list; an explicit JSON null still gives null.
     */
    @SerializedName("part_of_my_team")
    private List<PartOfMyTeam> partOfMyTeam = new ArrayList<>();
    /**
     * True for a member the user added by hand rather than one from the hospital's list.
     */
    @SerializedName("user_created")
    private boolean userCreated;

    public HospitalStaff() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public List<PartOfMyTeam> getPartOfMyTeam() {
        return partOfMyTeam;
    }

    public void setPartOfMyTeam(List<PartOfMyTeam> partOfMyTeam) {
        this.partOfMyTeam = partOfMyTeam;
    }

    public boolean isUserCreated() {
        return userCreated;
    }

    public void setUserCreated(boolean userCreated) {
        this.userCreated = userCreated;
    }

    /**
     * Marks the member as part of one user's team.
     */
    public static class PartOfMyTeam implements Serializable {

        @SerializedName("user_id")
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
