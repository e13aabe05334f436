package nhs.ibd.com.nhsibd.DataTypes.programmes.programmeDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "reviews" block of ProgrammeDummyDetails: a "data" list of reviews, null when absent.
 */
public class ReviewsData implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Review> data = null;

    public List<Review> getData() {
        return data;
    }

    public void setData(List<Review> data) {
        this.data = data;
    }

    /**
     * One review: the reviewer's name and what they wrote.
     */
    public static class Review implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("body")
        @Expose
        private String body;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
