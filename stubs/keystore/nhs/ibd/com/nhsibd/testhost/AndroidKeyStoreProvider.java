/*
 * Stand-in for the device's Android keystore, so that the app's encryption runs under Robolectric.
 * On a phone the system registers a security provider named "AndroidKeyStore" that keeps keys in
 * the device's secure hardware; on the JVM there is none, and the app's encrypted preferences
 * (androidx.security MasterKeys + EncryptedSharedPreferences, built on Tink) and its own key
 * helpers in shared/Utils fail with "AndroidKeyStore not found".
 *
 * This provider has the same name and does the same work in memory: a KeyStore, an AES
 * KeyGenerator and an RSA KeyPairGenerator that take the Android key specs and keep each key under
 * its alias for as long as the JVM runs. The keys it hands out are ordinary JDK keys, so ciphers
 * and signatures run with the JDK's own providers, as Tink and the app ask for them (by algorithm
 * name, without naming a provider).
 *
 * The classes here touch no Android class directly: they read the Android specs through their
 * public getters. So install() may be called from any class loader (a Robolectric sandbox, or a
 * test runner outside it), once per JVM, and the one provider serves every sandbox.
 */
package nhs.ibd.com.nhsibd.testhost;

import java.security.Provider;
import java.security.Security;
import java.util.function.Supplier;

public final class AndroidKeyStoreProvider extends Provider {

    /** The provider name the app, androidx.security and Tink ask for. */
    public static final String NAME = "AndroidKeyStore";

    /**
     * Registers the provider, unless one named "AndroidKeyStore" is already registered. As on a
     * device it goes last in the provider list, so that it only serves those who ask for it by name.
     * Call it before the app starts (its Application creates the encrypted preferences).
     */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android keystore");
        add("KeyStore", NAME, InMemoryKeyStoreSpi.class, InMemoryKeyStoreSpi::new);
        add("KeyGenerator", "AES", AesKeyGeneratorSpi.class, AesKeyGeneratorSpi::new);
        add("KeyPairGenerator", "RSA", RsaKeyPairGeneratorSpi.class, RsaKeyPairGeneratorSpi::new);
    }

    private void add(String type, String algorithm, Class<?> spi, Supplier<Object> factory) {
        putService(new Service(this, type, algorithm, spi.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return factory.get();
            }
        });
    }
}
