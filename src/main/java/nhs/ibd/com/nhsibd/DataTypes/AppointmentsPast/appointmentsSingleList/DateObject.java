package nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList;

/**
 * A date heading row in the single appointment list. Its type is always TYPE_DATE.
 */
public class DateObject extends ListObject {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return TYPE_DATE;
    }
}
