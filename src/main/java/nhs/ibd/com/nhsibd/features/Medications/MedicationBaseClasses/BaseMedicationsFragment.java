package nhs.ibd.com.nhsibd.features.Medications.MedicationBaseClasses;

import nhs.ibd.com.nhsibd.shared.fhir.ui.BaseFhirFragment;

/**
 * Base of the Today, Ongoing and Stopped medication pages. fhirManager and clickListenersFactory
 * are inherited and injected by DaggerMedicationComponent.
 */
public abstract class BaseMedicationsFragment extends BaseFhirFragment {

    /**
     * Reloads the page from local storage only.
     */
    public abstract void refreshPageDataLocal();
}
