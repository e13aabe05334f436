/*
 * Names the kinds of care plan card, each paired with a lowercase string value; Gson would use the
 * constant names.
 */
package nhs.ibd.com.nhsibd.DataTypes.carePlan

enum class CarePlanCardType(val value: String) {
    APPOINTMENT("appointment"),
    BLOOD_TEST("blood_test"),
    BLOOD_TEST_AT_HOME("blood_test_at_home"),
    CALPRO_TEST("calpro_test"),
    CALPRO_TEST_AT_HOME("calpro_test_at_home"),
    DEEP_LINK("deep_link"),
    PROM("prom"),
    REMINDER("reminder"),
    START_CARE_PLAN("start_care_plan")
}
