/*
 * Calls the notes view makes into its logic: reload, page fetch, view attachment, toolbar info.
 */
package nhs.ibd.com.nhsibd.features.notes;

public interface NotesLogicInterface {

    void viewReady();

    void saveMessages(int pageNo);

    void setViewInterface(NotesViewInterface view);

    void provideInfoModel();

}
