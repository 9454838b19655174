/*
 * Command-line front end where args[0] picks one of four actions, each using the key file
 * KEY_LAW.key resolved against the working directory: 1 encrypts text, 2 decrypts Base64 text, and
 * 3 and 4 encrypt or decrypt the file at args[1] into args[2].
 */
package enc;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class Main {
	

	/**
	 * Decodes again and again until a pass changes nothing, which removes several layers of
	 * encoding; for example %2541 becomes %41, then A, then stays A and the loop ends.
	 */
	public static String decode(String url) {
		try {
			String decodeURL = url;
			String prevURL = "";
			while (!prevURL.equals(decodeURL)) {
				prevURL = decodeURL;
				decodeURL = URLDecoder.decode(decodeURL, "UTF-8");
			}
			return decodeURL;
		} catch (UnsupportedEncodingException e) {
			return "Issue while decoding" + e.getMessage();
		}
	}


	public static void main(String args[]) {
		
		if (args.length == 0) {
			System.out.println("This will work with only Parameters.");
		} else {
		

		    String AESKeyFilePath  = "KEY_LAW.key";
		    String misFilePath     = "";
		    String encMISFilePath  = "";
		    String decMISFilePath  = "";
		    String dataStr         = "";
		    
		    
		  
		    
		    try {		    

		    	
		    	if ("1".equals(args[0])) {
		    	      dataStr = decode(args[1]);
		    		  String encData = MPHCAESEncDec.EncryptData(dataStr,AESKeyFilePath);
		    	      System.out.println(encData); 
		    	}
		    	
		        if ("2".equals(args[0])) {
				      dataStr = args[1];
		    	      String decData = MPHCAESEncDec.DecryptData(dataStr,AESKeyFilePath);
		    	      System.out.println(decData); 
		    	}
		        
		        
		        if ("3".equals(args[0])) {
				      misFilePath = args[1];
				      encMISFilePath = args[2];
		    	      MPHCAESEncDec.EncryptFile(misFilePath, encMISFilePath, AESKeyFilePath);
		    	}
		    	
		    	
		        if ("4".equals(args[0])) {
				      encMISFilePath = args[1];
		    	      decMISFilePath = args[2];
		    	      MPHCAESEncDec.DecryptFile(encMISFilePath, decMISFilePath, AESKeyFilePath);
		    	}
		       
		    } catch (Exception e) {
		    	// Any failure, including too few arguments or a bad key, is only printed here, and
		    	// main still returns normally.
		    	e.printStackTrace();

		    }
		}
	
	}
}
