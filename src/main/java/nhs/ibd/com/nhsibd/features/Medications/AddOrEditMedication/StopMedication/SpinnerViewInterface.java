/*
 * Callbacks through which a spinner reports the chosen position and item text, with separate
 * methods for the frequency and Intervel lists, plus adapterIsBinded.
 */
package nhs.ibd.com.nhsibd.features.Medications.AddOrEditMedication.StopMedication;

public interface SpinnerViewInterface
{
    void itemSelected(int position, String item);
    void itemFrequencySelected(int position, String item);
    void itemFrequencyIntervelSelected(int position, String item);

    void adapterIsBinded();
}
