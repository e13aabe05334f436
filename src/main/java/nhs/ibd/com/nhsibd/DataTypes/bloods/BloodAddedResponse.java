/*
 * Models one blood record as Gson maps it from JSON, with each snake_case key bound to a field and
 * exposed through plain accessors. It nests a Results object and a FilesData wrapper that holds
 * the record's files. It implements Serializable so the record can be passed whole, which by
 * Java's rules also requires every non-null nested object to be Serializable.
 */
package nhs.ibd.com.nhsibd.DataTypes.bloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BloodAddedResponse implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("patient_notes")
    @Expose
    private String patientNotes;

    /**
     * It is typed as Object, so Gson fills it with whatever JSON shape arrives, such as a string,
     * number, map or list. Callers must check the runtime type before using it.
     */
    @SerializedName("clinician_notes")
    @Expose
    private Object clinicianNotes;

    /**
     * This is the raw string from the JSON, and no date parsing happens here.
     */
    @SerializedName("date_taken")
    @Expose
    private String dateTaken;

    @SerializedName("creator_id")
    @Expose
    private Integer creatorId;

    /**
     * BloodResultsConverter in this document turns this nested type into JSON text and back again.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * This is a nested wrapper whose own "data" key holds the file list, so in JSON the files sit
     * at files.data.
     */
    @SerializedName("files")
    @Expose
    private FilesData files;

    /**
     * It is boxed, so a missing or null JSON value leaves null, which is distinct from false.
     */
    @SerializedName("patient_can_edit")
    @Expose
    private Boolean patient_can_edit;

    public Boolean getPatient_can_edit() {
        return patient_can_edit;
    }

    public void setPatient_can_edit(Boolean patient_can_edit) {
        this.patient_can_edit = patient_can_edit;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPatientNotes() {
        return patientNotes;
    }

    public void setPatientNotes(String patientNotes) {
        this.patientNotes = patientNotes;
    }

    public Object getClinicianNotes() {
        return clinicianNotes;
    }

    public void setClinicianNotes(Object clinicianNotes) {
        this.clinicianNotes = clinicianNotes;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public FilesData getFiles() {
        return files;
    }

    public void setFiles(FilesData files) {
        this.files = files;
    }
}
