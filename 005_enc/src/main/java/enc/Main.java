/*
 * Runs a round trip through MPHCAESEncDec using one key file: a pipe-delimited key=value string is
 * encrypted, printed, and decrypted, then an input text file is encrypted into one file and that
 * file is decrypted into another.
 */
package enc;

public class Main {

	public static void main(String[] args) {
		 // The same key file path is passed to every encrypt and decrypt call below.
		 String fle_loc_key = "D:\\File_Enc\\KEW_LAY.key";
		 String fil_loc_path_in  = "D:\\File_Enc\\test_string.txt";
		 String fil_loc_path_enc  = "D:\\File_Enc\\ENC.txt";
		 String fil_loc_path_dec  = "D:\\File_Enc\\DEC.txt";
		 
		 String value = "act_name=CST|ru=http://localhost:8080/MPCTP/portal.htm?viewName=BankImmediateResponse&registered=N|fru=http://localhost:8080/MPCTP/portal.htm?viewName=TransactionAborted&registered=N|name=Jane|add_line1=101|add_line2=-|add_line3=Sample Street|add_line4=Sampletown|add_line5=-|add_state=Madhya Pradesh|add_pin=123456|email=jane.doe@mail.example|crn=3574|tin=10987654321|from_date=-|to_date=-|major_head=0040,0040|submajor_head=00,00|minor_head=101,101|scheme_code=0762,0762|purpose=Amount of Tax,Interest|amount=500,100|total_amount=600.00|circle_code=25|parent_treasury_code=050|lang=ENG|chassis_no=-|reg_no=-|remarks=-|deptt_code=100015015|dist_code=1|checkSum=a258d6384401e8a4c3ce16139a7157fd";
		 String VAL_ENC;
		 String VAL_DEC;
		 
		 try
		 {
			 System.out.println("Original Data :: " + value ); 
			 VAL_ENC = MPHCAESEncDec.EncryptData(value,fle_loc_key);
			 System.out.println("Encrypted Data :: " + VAL_ENC); 
			 // Decrypts the string returned by the previous call, so the printed result can be
			 // compared with the original.
			 VAL_DEC = MPHCAESEncDec.DecryptData(VAL_ENC,fle_loc_key);
			 System.out.println("Decrypted Data :: " + VAL_DEC);
			 
			 MPHCAESEncDec.EncryptFile(fil_loc_path_in,fil_loc_path_enc,fle_loc_key);
			 // Must run after the previous line, because it reads the file that line writes.
			 MPHCAESEncDec.DecryptFile(fil_loc_path_enc,fil_loc_path_dec,fle_loc_key);
		 }
		 
		 catch(Exception excp)
		 {
			 // The first exception skips every later step; for example, a failure during string
			 // encryption means no file is written.
			 excp.printStackTrace();
		 }

	}

}
