package nhs.ibd.com.nhsibd.DataTypes.Medication;

import java.io.Serializable;

/**
 * One day in the custom medication calendar: the date text and whether the user picked it.
 * Serializable, because lists of them are passed between the calendar screens.
 */
public class EventDateSelectionBean implements Serializable {

    private String date;

    private boolean selected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
