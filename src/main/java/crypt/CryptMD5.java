package crypt;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.MessageDigest;

/**
 * The class {@link CryptMD5} provides a method to
 * calculate the checksum of a file using the MD5-algorithm.
 */
public final class CryptMD5
{

    /**
     * This method calculates the MD5 checksum of the
     * file at {@code filePath}.<br>
     * <br>
     * This method throws an {@link Exception} if the
     * hashing fails.<br>
     *
     * @param   filePath
     *          The path of the file, that will be hashed.
     *
     * @return  A <code>String</code> that contains the
     *          checksum as 32 hexadecimal digits.
     */
    public static final String getMD5Checksum(String filePath) throws Exception
    {
        final MessageDigest md = MessageDigest.getInstance("MD5");
        try(final FileInputStream fis = new FileInputStream(new File(filePath)))
        {
            try(final DigestInputStream dis = new DigestInputStream(fis, md))
            {
                byte[] buffer = new byte[8 * 1024];
                // The bytes read are discarded. Reading only drives the DigestInputStream, which
                // feeds every byte into md.
                while(dis.read(buffer) != -1)
                {
                    ;
                }
            }
        }

        // Runs after both streams are closed, when the whole file has passed through md.
        final byte[] array = md.digest();
        // Signum 1 keeps the number non-negative. %032x restores leading zeros, so a digest
        // starting with a 0x00 byte still gives 32 digits.
        return(String.format("%032x", new BigInteger(1, array)));
    }

}
