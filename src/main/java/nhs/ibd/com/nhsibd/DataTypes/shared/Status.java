/*
 * Enum of request states: one in-progress, one success and three error kinds.
 */
package nhs.ibd.com.nhsibd.DataTypes.shared;

public enum Status {
    LOADING, SUCCESS, INVALID_FIELD_ERROR, DOES_NOT_MATCH_ERROR, INVALID_OLD_PASS_ERROR
}
