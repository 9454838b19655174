package enc;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class Main {

    /**
     * Undoes repeated URL encoding: "%2541" decodes to "%41", then "A", then stays "A", which ends
     * the loop. Each pass also turns '+' into a space.
     */
    public static String decode(String data) {

        try {
            String dataDecode = data;
            // Differs from any non-empty input, so the loop runs at least once.
            String previousData = "";

            // keep URL-decoding until the value no longer changes
            while (!previousData.equals(dataDecode)) {

                previousData = dataDecode;
                dataDecode = URLDecoder.decode(dataDecode, "UTF-8");
            }
            return dataDecode;
        } catch (UnsupportedEncodingException ex) {
            // Every Java platform supports UTF-8, so this branch is not expected to run.
            return "Issue while decoding" + ex.getMessage();
        }
    }

    public static void main(String[] args) {
        if (args.length == 0) {
            // no args, this is not valid
            System.out.println("This will work with only Parameters.");
        } else {
            //arg zero is define operation
            //1---> for Encrypt data
            //2----> for Decrypt data
            //3----> for Encrypt file
            //4----> for Decrypt file

            String key = "KEY_LAW.key";
            String str = "";
            String path = "";
            String filePath = "";
            String keyFile = "";
            String key2 = "";
            try {

                // A missing args[1], args[2] or (modes 3 and 4) args[3] throws here and is printed by the catch below.
                if ("1".equals(args[0])) {
                    String data = Main.decode(args[1]);
                    keyFile = Main.decode(args[2]);
                    String encData = MPHCAESEncDec.EncryptData(data, keyFile);
                    System.out.println(encData);
                }

                if ("2".equals(args[0])) {
                    String decData = MPHCAESEncDec.DecryptData(args[1], Main.decode(args[2]));
                    System.out.println(decData);
                }

                if ("3".equals(args[0])) {

                    keyFile = Main.decode(args[3]);
                    MPHCAESEncDec.EncryptFile(args[1], args[2], keyFile);
                }

                if ("4".equals(args[0])) {

                    keyFile = Main.decode(args[3]);
                    MPHCAESEncDec.DecryptFile(args[1], args[2], keyFile);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }
        }
    }
}
