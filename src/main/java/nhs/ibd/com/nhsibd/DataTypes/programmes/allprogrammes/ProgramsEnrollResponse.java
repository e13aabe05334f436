/*
 * Maps one enrolment record from the server and also serves as a Room row keyed by id. The
 * programme and category it belongs to are held as plain ids, not as nested objects.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.allprogrammes;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One programme enrolment of the user, also stored in the Room table ProgramsEnrollResponse
 * (columns are the field names). completed is a plain boolean, so a missing key reads as false.
 */
@Entity
public class ProgramsEnrollResponse {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    /**
     * Primitive, so Room stores it as an INTEGER column holding 0 or 1, and the is-prefixed getter
     * follows the bean pattern Room recognises for booleans.
     */
    @SerializedName("completed")
    @Expose
    private boolean completed;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("programme_id")
    @Expose
    private Integer programId;

    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getProgramId() {
        return programId;
    }

    public void setProgramId(Integer programId) {
        this.programId = programId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }
}
