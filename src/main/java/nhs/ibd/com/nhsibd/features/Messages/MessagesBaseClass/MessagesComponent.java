/*
 * Declares the injector for the two message fragments, taking services from NetComponent and
 * feature bindings from MessagesDIModule; DaggerMessagesComponent implements it.
 */
package nhs.ibd.com.nhsibd.features.Messages.MessagesBaseClass;

import dagger.Component;

import nhs.ibd.com.nhsibd.features.Messages.AllMessages.AllMessagesFragment;
import nhs.ibd.com.nhsibd.features.Messages.StarredMessages.StarredMessagesFragment;
import nhs.ibd.com.nhsibd.shared.components.NetComponent;
import nhs.ibd.com.nhsibd.shared.interfaces.CustomScopeInterface;

@CustomScopeInterface.CustomScope
@Component(dependencies = NetComponent.class, modules = {MessagesDIModule.class})
public interface MessagesComponent {
    void inject(AllMessagesFragment target);
    void inject(StarredMessagesFragment target);
}
