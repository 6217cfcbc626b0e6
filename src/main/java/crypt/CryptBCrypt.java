package crypt;

import at.favre.lib.crypto.bcrypt.BCrypt;

/**
 * The class {@link CryptBCrypt} provides methods to
 * hash and validate a password using BCrypt.
 */
public final class CryptBCrypt
{

    /**
     * This method hashes a password {@code password}
     * using BCrypt. <br>
     * This method throws an {@link Exception} if the
     * hashing fails.<br>
     *
     * @param   password
     *          The password that will be hashed using
     *          BCrypt.
     *
     * @param   cost
     *          The cost factor of the algorithm.<br>
     *          <br>
     *          A higher cost factor means the algorithm
     *          will take longer to hash a password, a
     *          lower cost factor means faster hashing,
     *          but also decreases the security of the
     *          hash.<br>
     * @return  The hashed string will be returned.
     */
    public static final String hashBCrypt(final char[] password, final int cost) throws Exception
    {
        // Cost is a base-2 exponent: cost 12 means 2^12 = 4096 rounds, and each step up doubles
        // the time. The returned string embeds the cost and a random salt, so hashing the same
        // password twice gives different strings.
        return(BCrypt.withDefaults().hashToString(cost, password));
    }

    /**
     * This method validates a password {@code password}
     * with a given hashed password {@code hashedPassword}
     * using BCrypt.<br>
     *
     * @param   password
     *          The clear password that will be validated
     *          using BCrypt.
     *
     * @param   hashedPassword
     *          The BCrypt hash that will be used for the
     *          validation process.
     *
     * @return  It will be returned {@code true}, if the
     *          given password matches the given hashed
     *          password. Otherwise it will be returned
     *          {@code false}.
     */
    public static final boolean checkBCrypt(final char[] password, final String hashedPassword)
    {
        // Cost and salt are read back from the hash itself, so no other parameter is needed to
        // verify.
        return(BCrypt.verifyer().verify(password, hashedPassword).verified);
    }

}
