package nhs.ibd.com.nhsibd;

import backend.BackendServer;
import nhs.ibd.com.nhsibd.pdfrenderer.ShadowPdfRenderer;
import nhs.ibd.com.nhsibd.playservices.ShadowFirebaseDynamicLinks;
import nhs.ibd.com.nhsibd.testhost.AndroidKeyStoreProvider;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs a test inside the app's host, as the device would be set up before the app starts: the
 * device's keystore, Play services' dynamic-link resolution and its PDF renderer are there, the
 * backend stand-in answers on the port the build reserved, and the manifest's content providers
 * are installed before the application starts (Firebase starts from one). The keystore and the
 * server live outside Robolectric's sandbox, so every sandbox shares one server and one keystore.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        AndroidKeyStoreProvider.install();
        // A device's runtime has a default handler for a thread's uncaught exception (it ends the
        // app's process). The JVM has none, and Crashlytics, which wraps the default handler, then
        // ends the whole test JVM instead: here the exception is reported and the tests go on.
        if (Thread.getDefaultUncaughtExceptionHandler() == null)
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("Uncaught exception in app thread \"" + thread.getName() + "\":");
                e.printStackTrace();
            });
        BackendServer.start();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The messaging SDK builds its client once a process, and with it sets WebRTC's holder of
        // the application context, which the app's dialogs read too. Each test's app is a new
        // process, so it builds its own client.
        java.lang.reflect.Field client = Class.forName("com.obrenor.client.NexmoClient", true, sandbox.getRobolectricClassLoader()).getDeclaredField("nexmoClient");
        client.setAccessible(true);
        client.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // ButterKnife's click listeners ignore clicks from one click until the main looper runs the
        // runnable that turns them back on. A test that ends right after a click leaves that runnable
        // queued, and Robolectric drops it: every click of the next test would then be ignored.
        Class<?> debouncing = Class.forName("butterknife.internal.DebouncingOnClickListener", true, sandbox.getRobolectricClassLoader());
        java.lang.reflect.Field enabled = debouncing.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * A device ends the app's process between two runs; here the sandbox (and with it the app's
     * static state, e.g. the event bus and the screens registered on it) lives on into the next
     * test, so each test's app is closed when the test ends: its screens stop and are destroyed.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(AppHost.class.getName()).getMethod("closeApp").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            System.err.println("closing the app after " + method.getName() + " failed:");
            e.printStackTrace();
        }
        super.afterTest(method, bootstrappedMethod);
    }

    /**
     * Play services' dynamic-link resolution and the PDF renderer (see README, Stand-ins), for each
     * test of this runner: Robolectric's global config (buildGlobalConfig) is made once per JVM by
     * whichever runner comes first, and some tests use the plain runner.
     */
    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] all = Arrays.copyOf(shadows, shadows.length + 3);
        all[shadows.length] = ShadowFirebaseDynamicLinks.class;
        all[shadows.length + 1] = ShadowPdfRenderer.class;
        all[shadows.length + 2] = ShadowPdfRenderer.ShadowPage.class;
        return all;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("nhs.ibd.com.nhsibd.testhost.")
                .build();
    }
}
