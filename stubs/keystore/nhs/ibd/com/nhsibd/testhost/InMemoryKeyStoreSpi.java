/*
 * Part of the stand-in for the device's Android keystore, so that the app's encryption runs under
 * Robolectric (see AndroidKeyStoreProvider). This is KeyStore.getInstance("AndroidKeyStore"): the
 * keys that AesKeyGeneratorSpi and RsaKeyPairGeneratorSpi generated, by alias, held in memory for
 * the JVM. As on a device, the store is always loaded (load(null) does nothing), keys need no
 * password, and it cannot be written to or read from a stream.
 */
package nhs.ibd.com.nhsibd.testhost;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.SecretKey;

public final class InMemoryKeyStoreSpi extends KeyStoreSpi {

    private static final class Stored {
        final KeyStore.Entry entry;
        final Date created = new Date();

        Stored(KeyStore.Entry entry) {
            this.entry = entry;
        }
    }

    /** Every key of the JVM, by alias; a new key under an alias replaces the old one, as on a device. */
    private static final Map<String, Stored> ENTRIES = new LinkedHashMap<>();

    /**
     * Entries sit in one static map for the whole JVM. Keys made in one test or sandbox stay for
     * later ones until they are deleted, unlike a device, where each app has its own keystore.
     */
    static void put(String alias, KeyStore.Entry entry) {
        synchronized (ENTRIES) {
            ENTRIES.remove(alias);
            ENTRIES.put(alias, new Stored(entry));
        }
    }

    private static Stored find(String alias) {
        synchronized (ENTRIES) {
            return ENTRIES.get(alias);
        }
    }

    private static KeyStore.Entry entry(String alias) {
        Stored stored = find(alias);
        return stored == null ? null : stored.entry;
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null || password != null) {
            throw new IllegalArgumentException("The Android keystore is loaded with load(null) only");
        }
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("The Android keystore cannot be written to a stream");
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        KeyStore.Entry entry = entry(alias);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        }
        return null;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        KeyStore.Entry entry = entry(alias);
        return entry instanceof KeyStore.PrivateKeyEntry
                ? ((KeyStore.PrivateKeyEntry) entry).getCertificateChain()
                : null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        KeyStore.Entry entry = entry(alias);
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return ((KeyStore.PrivateKeyEntry) entry).getCertificate();
        }
        if (entry instanceof KeyStore.TrustedCertificateEntry) {
            return ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
        }
        return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        Stored stored = find(alias);
        return stored == null ? null : new Date(stored.created.getTime());
    }

    /** Keys come without a password, as a device takes them. */
    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
        return entry(alias);
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
            throws KeyStoreException {
        if (key instanceof SecretKey) {
            // The key is kept as the object given and handed back as-is by engineGetKey, so its
            // material stays readable. The Android keystore instead imports the key and later
            // returns a keystore-backed key whose encoded bytes cannot be read.
            put(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
        } else if (key instanceof PrivateKey && chain != null && chain.length > 0) {
            put(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
        } else {
            throw new KeyStoreException("Only a secret key, or a private key with its certificate chain, can be stored");
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Keys in an unknown encoding cannot be stored");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
        put(alias, new KeyStore.TrustedCertificateEntry(cert));
    }

    @Override
    public void engineDeleteEntry(String alias) {
        synchronized (ENTRIES) {
            ENTRIES.remove(alias);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        synchronized (ENTRIES) {
            return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return find(alias) != null;
    }

    @Override
    public int engineSize() {
        synchronized (ENTRIES) {
            return ENTRIES.size();
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        KeyStore.Entry entry = entry(alias);
        return entry instanceof KeyStore.SecretKeyEntry || entry instanceof KeyStore.PrivateKeyEntry;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return entry(alias) instanceof KeyStore.TrustedCertificateEntry;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        synchronized (ENTRIES) {
            for (Map.Entry<String, Stored> e : ENTRIES.entrySet()) {
                if (cert.equals(engineGetCertificate(e.getKey()))) {
                    return e.getKey();
                }
            }
        }
        return null;
    }
}
