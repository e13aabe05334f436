/*
 * Gson request body that wraps a list of MyProgrammeActivitiesAnswers under the "answers" key.
 * With Gson's defaults a null list is omitted from the output, while an empty list is written as
 * [].
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.activitiespost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyProgrammeCompletedPost {

    @SerializedName("answers")
    @Expose
    private List<MyProgrammeActivitiesAnswers> answers;

    public List<MyProgrammeActivitiesAnswers> getAnswers() {
        return answers;
    }

    public void setAnswers(List<MyProgrammeActivitiesAnswers> answers) {
        this.answers = answers;
    }
}
