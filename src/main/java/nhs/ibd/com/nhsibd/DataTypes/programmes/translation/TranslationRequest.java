/*
 * Gson bean for the translation request: each field is bound to a snake_case JSON key by
 * SerializedName, and Expose marks it for a Gson instance built to honour that annotation. Setters
 * store the given values without any check, so a null list or language is kept as is.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category;

/**
 * Request body of the categories translation: the categories as shown, and the languages to
 * translate from and to (e.g. "en" to "fr").
 */
public class TranslationRequest {

    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    /**
     * Sent under target_language, while the field is named in camelCase; a null value is left out
     * when Gson serializes with its default settings.
     */
    @SerializedName("target_language")
    @Expose
    private String targetLanguage;

    @SerializedName("source_language")
    @Expose
    private String sourceLanguage;

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show in the request.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }
}
