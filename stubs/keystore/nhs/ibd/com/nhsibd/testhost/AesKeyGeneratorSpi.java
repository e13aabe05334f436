/*
 * Part of the stand-in for the device's Android keystore, so that the app's encryption runs under
 * Robolectric (see AndroidKeyStoreProvider). This is KeyGenerator.getInstance("AES",
 * "AndroidKeyStore"), which androidx.security's MasterKeys and Tink's Android keystore client call
 * with a KeyGenParameterSpec: it makes a random AES key of the spec's size, keeps it in the
 * keystore under the spec's alias and returns it. The key is a plain JDK key, so the JDK's AES
 * ciphers take it.
 */
package nhs.ibd.com.nhsibd.testhost;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.List;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesKeyGeneratorSpi extends KeyGeneratorSpi {

    /** The Android keystore's default AES key size, where the spec names none. */
    private static final int DEFAULT_KEY_SIZE = 128;
    private static final List<String> BLOCK_MODES = Arrays.asList("ECB", "CBC", "CTR", "GCM");

    private String alias;
    private int keySize;
    private SecureRandom random;

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        KeystoreSpec spec = KeystoreSpec.forSecretKey(params);
        int size = spec.keySize == -1 ? DEFAULT_KEY_SIZE : spec.keySize;
        if (size != 128 && size != 192 && size != 256) {
            throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + size);
        }
        for (String mode : spec.blockModes) {
            if (!BLOCK_MODES.contains(mode)) {
                throw new InvalidAlgorithmParameterException("Unsupported AES block mode: " + mode);
            }
        }
        this.alias = spec.alias;
        this.keySize = size;
        this.random = random != null ? random : new SecureRandom();
    }

    @Override
    protected void engineInit(SecureRandom random) {
        throw new UnsupportedOperationException("The Android keystore needs a KeyGenParameterSpec, which names the key's alias");
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
        throw new UnsupportedOperationException("The Android keystore needs a KeyGenParameterSpec, which names the key's alias");
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (alias == null) {
            throw new IllegalStateException("Not initialised with a KeyGenParameterSpec");
        }
        byte[] bytes = new byte[keySize / 8];
        random.nextBytes(bytes);
        SecretKey key = new SecretKeySpec(bytes, "AES");
        InMemoryKeyStoreSpi.put(alias, new KeyStore.SecretKeyEntry(key));
        return key;
    }
}
