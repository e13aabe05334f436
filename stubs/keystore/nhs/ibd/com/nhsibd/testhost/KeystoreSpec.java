/*
 * Part of the stand-in for the device's Android keystore, so that the app's encryption runs under
 * Robolectric (see AndroidKeyStoreProvider). It reads what a key generator needs from the spec the
 * caller passes: android.security.keystore.KeyGenParameterSpec (androidx.security, Tink) or the
 * older android.security.KeyPairGeneratorSpec (shared/Utils.createNewKey). The specs are read
 * through their public getters, by name, because each Robolectric sandbox loads its own copy of
 * the Android classes while one provider serves the whole JVM.
 */
package nhs.ibd.com.nhsibd.testhost;

import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import javax.security.auth.x500.X500Principal;

final class KeystoreSpec {

    private static final String KEY_GEN_PARAMETER_SPEC = "android.security.keystore.KeyGenParameterSpec";
    private static final String KEY_PAIR_GENERATOR_SPEC = "android.security.KeyPairGeneratorSpec";

    /** What the Android keystore puts in a key pair's certificate when the spec names none. */
    private static final X500Principal DEFAULT_SUBJECT = new X500Principal("CN=fake");
    private static final Date DEFAULT_NOT_BEFORE = new Date(0L); // 1970-01-01
    private static final Date DEFAULT_NOT_AFTER = new Date(2461449600000L); // 2048-01-01

    final String alias;
    /** In bits; -1 where the spec leaves it to the generator. */
    final int keySize;
    /** Null for a KeyGenParameterSpec, which leaves the algorithm to the generator. */
    final String keyType;
    final AlgorithmParameterSpec algorithmParameterSpec;
    /** Empty for a KeyPairGeneratorSpec, which has none. */
    final String[] blockModes;
    final X500Principal certificateSubject;
    final BigInteger certificateSerialNumber;
    final Date certificateNotBefore;
    final Date certificateNotAfter;

    private KeystoreSpec(AlgorithmParameterSpec spec, boolean keyGenParameterSpec)
            throws InvalidAlgorithmParameterException {
        alias = (String) get(spec, "getKeystoreAlias");
        if (alias == null || alias.isEmpty()) {
            throw new InvalidAlgorithmParameterException("The spec names no keystore alias");
        }
        keySize = (Integer) get(spec, "getKeySize");
        algorithmParameterSpec = (AlgorithmParameterSpec) get(spec, "getAlgorithmParameterSpec");
        if (keyGenParameterSpec) {
            keyType = null;
            String[] modes = (String[]) get(spec, "getBlockModes");
            blockModes = modes == null ? new String[0] : modes;
            certificateSubject = orElse((X500Principal) get(spec, "getCertificateSubject"), DEFAULT_SUBJECT);
            certificateSerialNumber = orElse((BigInteger) get(spec, "getCertificateSerialNumber"), BigInteger.ONE);
            certificateNotBefore = orElse((Date) get(spec, "getCertificateNotBefore"), DEFAULT_NOT_BEFORE);
            certificateNotAfter = orElse((Date) get(spec, "getCertificateNotAfter"), DEFAULT_NOT_AFTER);
        } else {
            keyType = (String) get(spec, "getKeyType");
            blockModes = new String[0];
            certificateSubject = orElse((X500Principal) get(spec, "getSubjectDN"), DEFAULT_SUBJECT);
            certificateSerialNumber = orElse((BigInteger) get(spec, "getSerialNumber"), BigInteger.ONE);
            certificateNotBefore = orElse((Date) get(spec, "getStartDate"), DEFAULT_NOT_BEFORE);
            certificateNotAfter = orElse((Date) get(spec, "getEndDate"), DEFAULT_NOT_AFTER);
        }
    }

    /** A secret key is generated from a KeyGenParameterSpec only. */
    static KeystoreSpec forSecretKey(AlgorithmParameterSpec spec) throws InvalidAlgorithmParameterException {
        if (!isA(spec, KEY_GEN_PARAMETER_SPEC)) {
            throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got " + spec);
        }
        return new KeystoreSpec(spec, true);
    }

    /** A key pair is generated from a KeyGenParameterSpec or a KeyPairGeneratorSpec. */
    static KeystoreSpec forKeyPair(AlgorithmParameterSpec spec) throws InvalidAlgorithmParameterException {
        if (isA(spec, KEY_GEN_PARAMETER_SPEC)) {
            return new KeystoreSpec(spec, true);
        }
        if (isA(spec, KEY_PAIR_GENERATOR_SPEC)) {
            return new KeystoreSpec(spec, false);
        }
        throw new InvalidAlgorithmParameterException(
                "Expected a KeyGenParameterSpec or a KeyPairGeneratorSpec, got " + spec);
    }

    private static boolean isA(Object spec, String className) {
        return spec != null && spec.getClass().getName().equals(className);
    }

    private static Object get(Object spec, String getter) throws InvalidAlgorithmParameterException {
        try {
            return spec.getClass().getMethod(getter).invoke(spec);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new InvalidAlgorithmParameterException("Cannot read " + getter + " of " + spec, e);
        } catch (InvocationTargetException e) {
            throw new InvalidAlgorithmParameterException("Cannot read " + getter + " of " + spec, e.getCause());
        }
    }

    private static <T> T orElse(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
