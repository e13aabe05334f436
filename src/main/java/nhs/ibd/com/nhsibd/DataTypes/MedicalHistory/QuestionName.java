/*
 * Holds a single name, package-visible and set once at construction.
 */
package nhs.ibd.com.nhsibd.DataTypes.MedicalHistory;

public class QuestionName {
    String name;
    public QuestionName(String name){
        this.name = name;
    }
}
