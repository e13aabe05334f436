/*
 * Declares the notes injection component, which draws objects from NotesDIModule and from the
 * NetComponent it depends on, within the custom scope.
 */
package nhs.ibd.com.nhsibd.features.notes;

import dagger.Component;

import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@Component(
    modules = {NotesDIModule.class},
    dependencies = NetComponent.class
)
@CustomScopeInterface.CustomScope
public interface NotesComponent {
    void inject(NotesFragment fragment);
}
