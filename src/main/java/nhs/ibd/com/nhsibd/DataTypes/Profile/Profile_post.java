package nhs.ibd.com.nhsibd.DataTypes.Profile;

/**
 * Body type of the change-hospital request. ChangeHospitalDataImpl takes it but sends nothing
 * yet, so it carries no fields.
 */
public class Profile_post {
}
