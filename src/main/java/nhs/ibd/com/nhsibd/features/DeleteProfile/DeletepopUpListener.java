/*
 * Receives the delete popup's choice, one method for confirm and one for cancel.
 */
package nhs.ibd.com.nhsibd.features.DeleteProfile;

public interface DeletepopUpListener {
    void okDelete();
    void cancelDontDelete();
}
