package nhs.ibd.com.nhsibd.DataTypes.Register;

/**
 * The measure systems of "/api/v2/measures/grouped-list". The screens that receive it
 * (displayMetrics) read nothing from it yet, so it carries no fields.
 */
public class MetricsResponse {
}
