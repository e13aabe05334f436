/*
 * Dagger module that holds a view and a context supplied by its creator and provides the library
 * data layer and the logic built on top of it. provideLibraryLogicImpl receives the data interface
 * produced by provideLibraryDataInterface and joins it with the stored view.
 */
package nhs.ibd.com.nhsibd.features.library.libraryCategories;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import nhs.ibd.com.nhsibd.shared.Api.ApiFailure;
import nhs.ibd.com.nhsibd.shared.Api.ApiService;
import nhs.ibd.com.nhsibd.shared.MessageFactory;
import nhs.ibd.com.nhsibd.shared.Storage.library.libraryCategories.LibraryRepository;
import nhs.ibd.com.nhsibd.shared.info_model.InfoModelFactory;

@Module
public class LibraryDIModule {

    /**
     * Every LibraryLogicImpl this module creates is bound to this same view instance.
     */
    LibraryViewInterface view;
    Context context;

    public LibraryDIModule(LibraryViewInterface libraryViewInterface, Context context) {
        this.view = libraryViewInterface;
        this.context = context;
    }

    @Provides
    public LibraryDataInterface provideLibraryDataInterface(ApiService api, ApiFailure apiFailure){
        // Returns a new LibraryDataImpl on each call, with no reuse.
        return new LibraryDataImpl(api, apiFailure);
    }

    @Provides
    public LibraryLogicInterface provideLibraryLogicImpl(LibraryRepository libraryrepo,
                                                         LibraryDataInterface ldi,
                                                         MessageFactory messageFactory, InfoModelFactory infoModelFactory){
        return new LibraryLogicImpl(view, libraryrepo, ldi, messageFactory, infoModelFactory);
    }

}
