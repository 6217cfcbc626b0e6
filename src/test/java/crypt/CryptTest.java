/*
 * Runs a string and a 10,000-byte file through the AES helpers and back, and checks a bcrypt hash
 * against the right password and a differently cased one. It also compares the MD5 checksum of a
 * file holding "abc" with that string's well-known digest.
 */
package crypt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Encrypted strings and files decrypt with their password only; bcrypt verifies its own hashes;
 * MD5 gives the known checksum.
 */
class CryptTest {

	/**
	 * JUnit gives each test a fresh temporary directory and deletes it afterwards.
	 */
	@TempDir
	Path dir;

	@Test
	void aesRoundTripsStringsAndFiles() throws Exception {
		final char[] password = "geheim".toCharArray();
		final String encrypted = CryptAES.encryptStringAES("Grüße, Welt", password);
		// The same text and password encrypt to different output, so a result can't be matched by
		// encrypting again.
		assertNotEquals(encrypted, CryptAES.encryptStringAES("Grüße, Welt", password));
		assertEquals("Grüße, Welt", CryptAES.decryptStringAES(encrypted, password));
		// A wrong password must end in an exception, not in garbled text.
		assertThrows(Exception.class, () -> CryptAES.decryptStringAES(encrypted, "falsch".toCharArray()));

		// More than one read buffer, not a multiple of the block size.
		final byte[] content = new byte[10_000];
		for (int i = 0; i < content.length; i++)
			content[i] = (byte) (i * 7);
		final Path plain = Files.write(dir.resolve("plain.bin"), content), sealed = dir.resolve("sealed.bin"), opened = dir.resolve("opened.bin");
		CryptAES.encryptFileAES(plain, sealed, password);
		CryptAES.decryptFileAES(sealed, opened, password);
		assertArrayEquals(content, Files.readAllBytes(opened));
	}

	@Test
	void bcryptVerifiesItsHashAndMd5GivesTheChecksum() throws Exception {
		// The cost factor 4 means 2^4 = 16 rounds of key setup, which keeps the test fast.
		final String hash = CryptBCrypt.hashBCrypt("passwort".toCharArray(), 4);
		assertTrue(CryptBCrypt.checkBCrypt("passwort".toCharArray(), hash));
		// Checking is case-sensitive: "Passwort" differs from the hashed password only in its
		// first letter.
		assertFalse(CryptBCrypt.checkBCrypt("Passwort".toCharArray(), hash));

		final Path file = Files.write(dir.resolve("abc.txt"), "abc".getBytes(StandardCharsets.UTF_8));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", CryptMD5.getMD5Checksum(file.toString()));
	}

}
