package nhs.ibd.com.nhsibd;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.testhost.AndroidKeyStoreProvider;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs a test inside the app's host, as the device would be set up before the app starts: the
 * device's keystore is there, and the backend stand-in answers on the port the build reserved.
 * Both live outside Robolectric's sandbox, so every sandbox shares one server and one keystore.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        AndroidKeyStoreProvider.install();
        BackendServer.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("nhs.ibd.com.nhsibd.testhost.")
                .build();
    }
}
