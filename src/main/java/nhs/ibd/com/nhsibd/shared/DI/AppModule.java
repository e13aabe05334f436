package nhs.ibd.com.nhsibd.shared.DI;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

import nhs.ibd.com.nhsibd.shared.NhsApplication;

/**
 * Module that binds the running application. NetComponent takes the Application from here, for
 * example for the HTTP cache directory in SharedDIModule.
 */
@dagger.Module
public class AppModule {
    private final NhsApplication application;

    public AppModule(NhsApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
