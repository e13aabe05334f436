/*
 * Callback for translating a list of categories; the failure method gives neither a reason nor a
 * partial list.
 */
package nhs.ibd.com.nhsibd.DataTypes.programmes.translation;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category;

public interface TranslationCallback {
    void onTranslated(List<Category> translated);
    void onTranslationFailed();
}
