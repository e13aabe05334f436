/*
 * Part of the stand-in for the device's Android keystore, so that the app's encryption runs under
 * Robolectric (see AndroidKeyStoreProvider). This is KeyPairGenerator.getInstance("RSA",
 * "AndroidKeyStore"), which shared/Utils.createNewKey calls with a KeyPairGeneratorSpec (a
 * KeyGenParameterSpec is taken too): the JDK makes the RSA key pair, and, as a device does, the
 * keystore keeps the private key under the spec's alias with a self-signed certificate that carries
 * the public key and the spec's subject, serial number and validity.
 */
package nhs.ibd.com.nhsibd.testhost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class RsaKeyPairGeneratorSpi extends KeyPairGeneratorSpi {

    /** The Android keystore's default RSA key size and the range it accepts. */
    private static final int DEFAULT_KEY_SIZE = 2048;
    private static final int MIN_KEY_SIZE = 512;
    private static final int MAX_KEY_SIZE = 8192;

    /** DER of the AlgorithmIdentifier sha256WithRSAEncryption (1.2.840.113549.1.1.11, NULL parameters). */
    private static final byte[] SHA256_WITH_RSA = {
            0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b, 0x05, 0x00
    };

    private KeystoreSpec spec;
    private RSAKeyGenParameterSpec rsaSpec;
    private SecureRandom random;

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        KeystoreSpec spec = KeystoreSpec.forKeyPair(params);
        if (spec.keyType != null && !"RSA".equalsIgnoreCase(spec.keyType)) {
            throw new InvalidAlgorithmParameterException("This generator makes RSA keys, the spec asks for " + spec.keyType);
        }
        int keySize = spec.keySize;
        BigInteger publicExponent = RSAKeyGenParameterSpec.F4;
        if (spec.algorithmParameterSpec instanceof RSAKeyGenParameterSpec) {
            RSAKeyGenParameterSpec given = (RSAKeyGenParameterSpec) spec.algorithmParameterSpec;
            if (keySize == -1) {
                keySize = given.getKeysize();
            } else if (keySize != given.getKeysize()) {
                throw new InvalidAlgorithmParameterException("The spec's key size " + keySize
                        + " differs from its RSAKeyGenParameterSpec's " + given.getKeysize());
            }
            publicExponent = given.getPublicExponent();
        } else if (spec.algorithmParameterSpec != null) {
            throw new InvalidAlgorithmParameterException("Expected an RSAKeyGenParameterSpec, got " + spec.algorithmParameterSpec);
        }
        if (keySize == -1) {
            keySize = DEFAULT_KEY_SIZE;
        }
        if (keySize < MIN_KEY_SIZE || keySize > MAX_KEY_SIZE) {
            throw new InvalidAlgorithmParameterException("Unsupported RSA key size: " + keySize);
        }
        this.spec = spec;
        this.rsaSpec = new RSAKeyGenParameterSpec(keySize, publicExponent);
        this.random = random != null ? random : new SecureRandom();
    }

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new UnsupportedOperationException("The Android keystore needs a KeyPairGeneratorSpec or KeyGenParameterSpec, which names the key's alias");
    }

    @Override
    public KeyPair generateKeyPair() {
        if (spec == null) {
            throw new IllegalStateException("Not initialised with a KeyPairGeneratorSpec or KeyGenParameterSpec");
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            generator.initialize(rsaSpec, random);
            KeyPair pair = generator.generateKeyPair();
            X509Certificate certificate = selfSignedCertificate(pair);
            InMemoryKeyStoreSpi.put(spec.alias,
                    new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] {certificate}));
            return pair;
        } catch (GeneralSecurityException e) {
            throw new ProviderException("Failed to generate the RSA key pair " + spec.alias, e);
        }
    }

    /** An X.509 v1 certificate for the pair's public key, issued by its subject and signed with its private key. */
    private X509Certificate selfSignedCertificate(KeyPair pair) throws GeneralSecurityException {
        byte[] name = spec.certificateSubject.getEncoded();
        byte[] tbsCertificate = der(0x30,
                der(0x02, spec.certificateSerialNumber.toByteArray()),
                SHA256_WITH_RSA,
                name,
                der(0x30, time(spec.certificateNotBefore), time(spec.certificateNotAfter)),
                name,
                pair.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withRSA", "SunRsaSign");
        signer.initSign(pair.getPrivate());
        signer.update(tbsCertificate);
        byte[] signature = signer.sign();
        byte[] signatureBits = new byte[signature.length + 1]; // a BIT STRING starts with its count of unused bits
        System.arraycopy(signature, 0, signatureBits, 1, signature.length);
        byte[] certificate = der(0x30, tbsCertificate, SHA256_WITH_RSA, der(0x03, signatureBits));
        return (X509Certificate) CertificateFactory.getInstance("X.509", "SUN")
                .generateCertificate(new ByteArrayInputStream(certificate));
    }

    /** UTCTime for the years 1950 to 2049, GeneralizedTime otherwise, as X.509 asks. */
    private static byte[] time(Date date) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTime(date);
        int year = utc.get(Calendar.YEAR);
        boolean utcTime = year >= 1950 && year < 2050;
        SimpleDateFormat format = new SimpleDateFormat(utcTime ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(utcTime ? 0x17 : 0x18, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    /** One DER element: its tag, its length, then the given parts as its contents. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            contents.writeBytes(part);
        }
        int length = contents.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            int lengthBytes = length < 0x100 ? 1 : length < 0x10000 ? 2 : 3;
            out.write(0x80 | lengthBytes);
            for (int i = lengthBytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.writeBytes(contents.toByteArray());
        return out.toByteArray();
    }
}
