/*
 * Runs Main.main with no arguments, which works on fixed paths and a built-in text. The test
 * checks the printed text round trip and the file round trip.
 */
package enc;

import static com.github.stefanbirkner.systemlambda.SystemLambda.tapSystemOut;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class MainTest {

	@Test
	public void encryptsAndDecryptsItsTextAndFile() throws Exception {
		// on Linux the fixed Windows paths are plain file names in the working directory
		Files.write(Paths.get("D:\\File_Enc\\KEW_LAY.key"), "0123456789abcdef".getBytes());
		byte[] plain = "line one\nline two\n".getBytes("UTF-8");
		Files.write(Paths.get("D:\\File_Enc\\test_string.txt"), plain);
		// Old outputs are removed, so the file checks below pass only if this run writes them.
		Files.deleteIfExists(Paths.get("D:\\File_Enc\\ENC.txt"));
		Files.deleteIfExists(Paths.get("D:\\File_Enc\\DEC.txt"));

		// Splitting on \R accepts both \n and \r\n line ends.
		String[] lines = tapSystemOut(() -> Main.main(new String[0])).split("\\R");
		assertTrue(lines[0].startsWith("Original Data :: act_name="));
		assertTrue(lines[1].startsWith("Encrypted Data :: "));
		// The decrypted line must repeat the original text exactly, with only the prefix changed.
		assertEquals("Decrypted Data :: " + lines[0].substring("Original Data :: ".length()), lines[2]);

		// The encrypted file must differ from the plain bytes, while the decrypted file must match
		// them.
		assertFalse(Arrays.equals(plain, Files.readAllBytes(Paths.get("D:\\File_Enc\\ENC.txt"))));
		assertArrayEquals(plain, Files.readAllBytes(Paths.get("D:\\File_Enc\\DEC.txt")));
	}
}
