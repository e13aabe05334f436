package nhs.ibd.com.nhsibd.DataTypes.library;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import nhs.ibd.com.nhsibd.DataTypes.library.libraryconverters.LibraryListStringConverter;

/**
 * How far the user got in one library article, kept only on the device (Room table
 * LibraryReadTime). The id is the article's id; alreadyreadtime is on the same scale as the
 * article's progress bar, whose maximum is the read time in minutes times 100.
 */
@Entity
public class LibraryReadTime {

    @PrimaryKey
    @NonNull
    private String id = "";

    private Integer alreadyreadtime;

    /**
     * The article's category slugs, stored as JSON text.
     */
    @TypeConverters(LibraryListStringConverter.class)
    private List<String> categories;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public Integer getAlreadyreadtime() {
        return alreadyreadtime;
    }

    public void setAlreadyreadtime(Integer alreadyreadtime) {
        this.alreadyreadtime = alreadyreadtime;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

}
