package crypt;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The class {@link CryptAES} provides methods to encrypt
 * and decrypt strings and files using the AES-algorithm.
 */
public final class CryptAES
{

    /**
     * This method encrypts a string {@code input} to
     * a <b>String</b>, which contains three codings in
     * base64, the first coding is the salt for the
     * encryption key, the second coding is the
     * initialization vector and the third coding is the
     * encrypted message itself.<br>
     * <br>
     * This method throws an {@link Exception} if the
     * encryption fails.<br>
     *
     * @param   input
     *          The value, that will be encrypted.
     *
     * @param   password
     *          The password that is required to encrypt
     *          the value.
     *
     * @return  A <code>String</code> that contains three
     *          codings in base64, the first coding is the
     *          salt for the encryption key, the second
     *          coding is the initialization vector and the
     *          third coding is the encrypted message itself.
     */
    public static final String encryptStringAES(final String input, final char[] password) throws Exception
    {
        // Salt and IV are fresh for every call, so encrypting the same input twice gives different
        // output. Both are 16 bytes, and the IV must match the AES block size for CBC.
        final byte[] saltArray = createRandomBytes();
        final byte[] ivArray = createRandomBytes();

        // PKCS5 padding always adds 1 to 16 bytes. A 5-byte input gives 16 bytes of ciphertext,
        // and a 16-byte input gives 32.
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, createKey(password, saltArray), new IvParameterSpec(ivArray));

        final byte[] cipherText = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));

        final String message = Base64.getEncoder().encodeToString(cipherText);
        final String saltString = Base64.getEncoder().encodeToString(saltArray);
        final String ivString = Base64.getEncoder().encodeToString(ivArray);

        // Standard Base64 never contains ':', so the decrypt side can split on it without
        // ambiguity.
        return(saltString + ':' + ivString + ':' + message);
    }

    /**
     * This method decrypts a string {@code input} to
     * a <b>String</b>.<br>
     * The string {@code input} has to contain three
     * codings in base64, separated by a colon, the first
     * coding is the salt for the encryption key, the
     * second coding is the initialization vector and the
     * third coding is the encrypted message itself.<br>
     * <br>
     * This method throws an {@link Exception} if the
     * decryption fails.<br>
     *
     * @param   input
     *          The encrypted string that will be decrypted
     *          and returned as a regular string.
     *
     * @param   password
     *          The password that is required to decrypt the
     *          value.
     *
     * @return  A <code>String</code> that is equal to the
     *          <code>String</code> before encryption.
     */
    public static final String decryptStringAES(final String input, final char[] password) throws Exception
    {
        // Input needs at least three colon-separated parts. Fewer parts throw
        // ArrayIndexOutOfBoundsException below.
        final String[] split = input.split(":");

        final byte[] salt = Base64.getDecoder().decode(split[0x00]);
        final byte[] iv = Base64.getDecoder().decode(split[0x01]);
        final byte[] message = Base64.getDecoder().decode(split[0x02]);

        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key is derived from the stored salt, so a wrong password yields a different key.
        // doFinal then normally fails on the padding.
        cipher.init(Cipher.DECRYPT_MODE, createKey(password, salt), new IvParameterSpec(iv));

        final byte[] plainText = cipher.doFinal(message);

        return(new String(plainText, StandardCharsets.UTF_8));
    }

    /**
     * This method encrypts a file from a {@link Path}
     * {@code inputFile} and writes the encryption into
     * another file {@code outputFile}. The file that
     * will be encrypted will not be touched.<br>
     * The {@link Path} {@code inputFile} has to be an
     * existing file.<br>
     * The {@link Path} {@code outputFile} will be
     * replaced, if it exists.<br>
     * The encrypted file will start with the raw bytes of
     * the salt for the encryption key, followed by the
     * raw bytes of the initialization vector and after
     * that the encrypted content itself.<br>
     * <br>
     * This method throws an {@link Exception} if the
     * encryption fails.<br>
     *
     * @param   inputFile
     *          The file that will be encrypted.
     *
     * @param   outputFile
     *          This file will contain the encryption.
     *
     * @param   password
     *          The password that is required to encrypt
     *          the file.
     */
    public static final void encryptFileAES(final Path inputFile, final Path outputFile, final char[] password) throws Exception
    {
        final byte[] saltArray = createRandomBytes();
        final byte[] ivArray = createRandomBytes();

        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, createKey(password, saltArray), new IvParameterSpec(ivArray));

        try(final FileOutputStream fos = new FileOutputStream(outputFile.toFile()))
        {
            // The output is opened first, so it is created or emptied even when opening the input
            // then fails.
            try(final FileInputStream fis = new FileInputStream(inputFile.toFile()))
            {
                // The header goes out before any ciphertext. decryptFileAES reads salt and then IV
                // in this order.
                fos.write(saltArray);
                fos.write(ivArray);

                final byte[] buffer = new byte[0x1000];

                int length;
                while((length = fis.read(buffer)) != -1)
                {
                    final byte[] out = cipher.update(buffer, 0, length);
                    // update returns null while less than a full block is buffered.
                    if(out != null)
                        fos.write(out);
                }

                // Must run after the loop. It emits the last padded block, without which the file
                // cannot be decrypted.
                final byte[] out = cipher.doFinal();
                fos.write(out);
            }
        }
    }

    /**
     * This method decrypts a file from a {@link Path}
     * {@code inputFile} and writes the decryption into
     * another file {@code outputFile}. The file that
     * will be decrypted will not be touched.<br>
     * The file that will be decrypted has to start with
     * the raw bytes of the salt for the encryption key,
     * followed by the raw bytes of the initialization
     * vector and after that the encrypted content
     * itself.<br>
     * <br>
     * This method throws an {@link Exception} if the
     * decryption fails.<br>
     *
     * @param   inputFile
     *          The file that will be decrypted.
     *
     * @param   outputFile
     *          This file will contain the decryption.
     *
     * @param   password
     *          The password that is required to decrypt
     *          the file.
     */
    public static final void decryptFileAES(final Path inputFile, final Path outputFile, final char[] password) throws Exception
    {
        try(final FileInputStream fis = new FileInputStream(inputFile.toFile()))
        {
            // 16 bytes each, matching createRandomBytes on the encrypt side.
            final byte[] salt = new byte[0x10];
            fis.read(salt);

            final byte[] iv = new byte[0x10];
            fis.read(iv);

            final SecretKey key = createKey(password, salt);

            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            try(final FileOutputStream fos = new FileOutputStream(outputFile.toFile()))
            {
                final byte[] buffer = new byte[0x1000];

                int length;
                while((length = fis.read(buffer)) != -1)
                {
                    final byte[] out = cipher.update(buffer, 0, length);
                    if(out != null)
                        fos.write(out);
                }

                // Checks and strips the padding. A wrong password or a truncated file throws here,
                // after earlier blocks are already written.
                final byte[] out = cipher.doFinal();
                fos.write(out);
            }
        }
    }

    /**
     * PBKDF2 with HMAC-SHA256, 0x7530 = 30000 iterations and 0x100 = 256 key bits, giving an
     * AES-256 key. The same password and salt always give the same key.
     */
    private static final SecretKey createKey(final char[] password, final byte[] salt) throws Exception
    {
        final SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        final KeySpec spec = new PBEKeySpec(password, salt, 0x7530, 0x100);
        return(new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES"));
    }

    /**
     * Used for both salt and IV. 0x10 = 16 bytes.
     */
    private static final byte[] createRandomBytes()
    {
        final byte[] bytes = new byte[0x10];

        final SecureRandom random = new SecureRandom();
        random.nextBytes(bytes);

        return(bytes);
    }

}
