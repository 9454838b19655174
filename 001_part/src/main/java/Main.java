/*
 * Command-line entry point that reads a mode from args[0] and passes the remaining arguments to
 * one MPHCAESEncDec call. Modes 1 and 2 print the returned string, while modes 3 and 4 print
 * nothing on success. Most arguments are URL-decoded first by decode.
 */
import enc.MPHCAESEncDec;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class Main {

    /**
     * Decodes repeatedly until a pass changes nothing: "%2541" becomes "%41" on the first pass and
     * "A" on the second, and the third pass ends the loop.
     */
    public static String decode(String encodedString) {
        String decodedString = "";
        try {
            String oldString = "";
            decodedString =  encodedString;
            // Keep decoding until the value no longer changes, to handle multiply encoded strings.
            while(!oldString.equals(decodedString)) {
                oldString = decodedString;
                decodedString = URLDecoder.decode(decodedString, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
           // The message text is returned in place of a decoded value, so callers cannot tell it
           // apart from real input.
           return "Issue while decoding"  +  e.getMessage();
        }
        return decodedString;
    }


    public static void main(String[] args) {

             if (args.length == 0) {
                 System.out.println("This will work with only Parameters.");
             } else {
                 String KEYFILENAME = "KEY_LAW.key";
                 String result;
                 String keyFile;
                 {
                     try {
                         // Every mode reads args[1] and args[2], modes 3 and 4 also args[3]; if one is
                         // missing, the index exception is caught below and printed. An unknown mode prints nothing.
                         if ("1".equals(args[0])) {
                             result = MPHCAESEncDec.EncryptData(decode(args[1]), decode(args[2]));
                             System.out.println(result);
                         }
                         if ("2".equals(args[0])) {
                             // The first data argument is passed as given; only the second is
                             // decoded.
                             result = MPHCAESEncDec.DecryptData(args[1], decode(args[2]));
                             System.out.println(result);
                         }

                         if ("3".equals(args[0])) {
                             // Only the key file argument is decoded; the paths in args[1] and
                             // args[2] are used as given.
                             keyFile = decode(args[3]);
                             MPHCAESEncDec.EncryptFile(args[1], args[2] , keyFile);
                         }
                         if ("4".equals(args[0])) {
                             keyFile = decode(args[3]);
                             MPHCAESEncDec.DecryptFile(args[1], args[2] , keyFile);
                         }

                     } catch (Exception e) {
                         // Failures from MPHCAESEncDec are printed here too, and main then returns
                         // normally.
                         e.printStackTrace();
                     }

                 }
             }
        }

}
