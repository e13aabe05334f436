package nhs.ibd.com.nhsibd.DataTypes.wellnessScores;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wellness score (0 when none was given for that day), as the server sends it and as the
 * Room table Wellness keeps it. The pair score + session is unique in the table.
 */
@Entity(indices = {@Index(value = {"score", "session"}, unique = true)})
public class Wellness {

    /**
     * Local row id; 0 lets the table assign one.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("score")
    @Expose
    public int score;

    @SerializedName("session")
    @Expose
    private String session;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

}
