/*
 * Unwraps the reply to creating a note. The JSON "data" object is read as a NotesResponse, the
 * same type used for listed notes, and the wrapper is Serializable.
 */
package nhs.ibd.com.nhsibd.DataTypes.notes.notes_create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import nhs.ibd.com.nhsibd.DataTypes.notes.notes_list.NotesResponse;

public class NotesPostResponse implements Serializable
{

    @SerializedName("data")
    @Expose
    private NotesResponse data;

    public NotesResponse getData() {
        return data;
    }

    public void setData(NotesResponse data) {
        this.data = data;
    }

}
