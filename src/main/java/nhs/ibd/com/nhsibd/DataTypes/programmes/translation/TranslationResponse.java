package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category;

/**
 * Response of the categories translation: the same categories with their texts translated.
 * success is boxed and stays null when the key is missing.
 */
public class TranslationResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("translated_categories")
    @Expose
    private List<Category> translatedCategories;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Category> getTranslatedCategories() {
        return translatedCategories;
    }

    public void setTranslatedCategories(List<Category> translatedCategories) {
        this.translatedCategories = translatedCategories;
    }
}
