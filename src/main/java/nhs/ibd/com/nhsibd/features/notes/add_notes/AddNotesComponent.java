/*
 * Dagger component in the custom scope that injects AddNotesActivity, combining AddNotesDIModule
 * with what NetComponent exposes.
 */
package nhs.ibd.com.nhsibd.features.notes.add_notes;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope @Component (modules = AddNotesDIModule.class,
    dependencies = NetComponent.class)
public interface AddNotesComponent {
    void inject(AddNotesActivity target);
}
