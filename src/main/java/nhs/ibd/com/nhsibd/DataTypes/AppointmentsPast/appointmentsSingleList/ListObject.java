/*
 * Base for rows in one mixed list: each subclass reports its row kind through getType, using the
 * integer tags declared here.
 */
package nhs.ibd.com.nhsibd.DataTypes.AppointmentsPast.appointmentsSingleList;

public abstract class ListObject {

    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL_APPOINTMENTS = 1;

    abstract public int getType();
}
