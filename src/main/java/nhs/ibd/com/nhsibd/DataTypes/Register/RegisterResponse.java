package nhs.ibd.com.nhsibd.DataTypes.Register;

/**
 * Result type of the change-hospital request. ChangeHospitalDataImpl sends no request yet, so
 * nothing is read from it and it carries no fields.
 */
public class RegisterResponse {
}
