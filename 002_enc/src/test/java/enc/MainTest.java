/*
 * Checks Main.main's four numbered modes and its no-argument case, where each mode reads its key
 * from the fixed file KEY_LAW.key in the working directory rather than from an argument. The key
 * is rewritten before each test, so the test that deletes it cannot break the others, whatever
 * their order.
 */
package enc;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemErr;
import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class MainTest {

	// "a b c" under the AES-128 key "0123456789abcdef", worked out once; its Base64 holds a '+'
	static final String CIPHER = "Twqj5G0BKmKl+wTlMMbRdg==";

	@Before
	public void writeKey() throws Exception {
		Files.write(Paths.get("KEY_LAW.key"), "0123456789abcdef".getBytes());
	}

	@Test
	public void usageWithoutArguments() throws Exception {
		assertEquals("This will work with only Parameters.", tapSystemOut(() -> Main.main(new String[0])).trim());
	}

	@Test
	public void encryptsTextDecodedTwiceFromUrl() throws Exception {
		// Decoding twice turns "a%2520b+c" into "a%20b c" and then "a b c", which must encrypt to
		// CIPHER.
		assertEquals(CIPHER, tapSystemOut(() -> Main.main(new String[] { "1", "a%2520b+c" })).trim());
	}

	@Test
	public void decryptsBase64WithoutUrlDecoding() throws Exception {
		// CIPHER is passed raw; URL decoding would turn its '+' into a space.
		assertEquals("a b c", tapSystemOut(() -> Main.main(new String[] { "2", CIPHER })).trim());
	}

	@Test
	public void encryptsAndDecryptsFile() throws Exception {
		byte[] plain = "line one\nline two\n".getBytes("UTF-8");
		Files.deleteIfExists(Paths.get("plain.enc"));
		Files.deleteIfExists(Paths.get("plain.out"));
		Files.write(Paths.get("plain.txt"), plain);
		// Mode 3 encrypts the file named second into the file named third, and mode 4 reverses it.
		Main.main(new String[] { "3", "plain.txt", "plain.enc" });
		Main.main(new String[] { "4", "plain.enc", "plain.out" });
		assertFalse(Arrays.equals(plain, Files.readAllBytes(Paths.get("plain.enc"))));
		assertArrayEquals(plain, Files.readAllBytes(Paths.get("plain.out")));
	}

	@Test
	public void missingKeyFilePrintsStackTraceOnly() throws Exception {
		// The key's name is fixed, so deleting the file is the only way to make it unreadable; the
		// next @Before restores it.
		Files.delete(Paths.get("KEY_LAW.key"));
		String err = tapSystemErr(() -> assertEquals("", tapSystemOut(() -> Main.main(new String[] { "1", "text" }))));
		assertTrue(err.contains("FileNotFoundException"));
	}
}
