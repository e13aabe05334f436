/*
 * Receives selections from the programmes screen, either a programme by id or a category.
 */
package nhs.ibd.com.nhsibd.features.programmes.allprogrammes;

import nhs.ibd.com.nhsibd.DataTypes.programmes.categories.Category;

public interface AllProgrammesViewInterface {
    void onProgrammesSelected(Integer id);
    void onCategoriesSelected(Category category);
}
