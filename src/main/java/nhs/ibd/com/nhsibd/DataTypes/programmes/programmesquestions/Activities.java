package nhs.ibd.com.nhsibd.DataTypes.programmes.programmesquestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity of a programme day. Its type and answers come wrapped in "data" envelopes, as
 * {"type": {"data": {...}}, "answers": {"data": [...]}}; each is null when its key is absent.
 */
public class Activities {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("type")
    @Expose
    private TypeData type;

    @SerializedName("answers")
    @Expose
    private AnswersData answers;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public TypeData getType() {
        return type;
    }

    public void setType(TypeData type) {
        this.type = type;
    }

    public AnswersData getAnswers() {
        return answers;
    }

    public void setAnswers(AnswersData answers) {
        this.answers = answers;
    }
}
