/*
 * Command-line entry point that maps a numeric first argument to one of four encrypt or decrypt
 * operations, always using the key file KEY_LAW.key resolved against the working directory.
 */
package enc;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class Main {

	// URL-decodes repeatedly until the string no longer changes
	public static String decode(String urlStringInUTF8) {

		try {
			String prevUrlString = "";
			// Example: "%2541" becomes "%41", then "A", and an unchanged "A" ends the loop; an
			// empty input skips the loop because it equals the initial previous value.
			while (!prevUrlString.equals(urlStringInUTF8)) {
				prevUrlString = urlStringInUTF8;
				urlStringInUTF8 = URLDecoder.decode(urlStringInUTF8, "UTF-8");
			}
			return urlStringInUTF8;
		} catch (UnsupportedEncodingException e) {
			return "Issue while decoding" + e.getMessage();
		}
	}

	public static void main(String args[]) {

		if (args.length == 0)
			System.out.println("This will work with only Parameters.");
		else {
			String keyFileName = "KEY_LAW.key";
			String encData = "", decData = "", srcFileName = "", destFileName = "";

			try {
				if ("1".equals(args[0])) {
					// Mode 1 fully URL-decodes the text before encrypting it; modes 3 and 4 need
					// source and destination paths, and a missing argument throws an index
					// exception that the catch below prints.
					encData = MPHCAESEncDec.EncryptData(decode(args[1]), keyFileName);
					System.out.println(encData);
				}
				if ("2".equals(args[0])) {
					decData = MPHCAESEncDec.DecryptData(args[1], keyFileName);
					System.out.println(decData);
				}
				if ("3".equals(args[0])) {
					MPHCAESEncDec.EncryptFile(args[1], args[2], keyFileName);
				}
				if ("4".equals(args[0])) {
					MPHCAESEncDec.DecryptFile(args[1], args[2], keyFileName);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
