/*
 * Shows a short explanation of base-8 numbers, in English with an Indonesian translation, and
 * reuses the same options menu as the hexadecimal theory screen. The text is set once in onCreate.
 * Menu choices either show a modal dialog that closes through its single button, or leave the app
 * for the home screen.
 */
package id.pelletra.calconverter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

public class Teori_o extends Activity {
	
	/**
	 * Filled in onCreate; any access before that sees null.
	 */
	TextView	teori;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_teori);
		
		teori	= (TextView)findViewById(R.id.text);
	
		// The worked example in the text holds: decimal 74 is 64+8+2, giving binary 1001010, which
		// is padded on the left to 001 001 010, and these groups read as 1, 1 and 2, so octal 112.
		teori.setText("The octal numeral system or oct for short, is the base-8 number system, and uses the digits"
		+" 0 to 7.\nOctal numerals can be made from binary numerals by grouping consecutive binary digits into"
		+" groups of three (starting from the right).\nFor example, the binary representation for decimal 74 "
		+"is 1001010, which can be grouped into (00)1 001 010 \u2013 so the octal representation is 112.\n\n"
		+"Translate:\nSistem bilangan oktal adalah sistem bilangan yang memiliki 8 basis bilangan. "
		+"Sistem bilangan oktal menggunakan simbol bilangan dari mulai 0 sampai 7.\nBilangan oktal "
		+"dapat didapatkan dengan mengelompokkan tiap-tiap 3 digit bilangan binari(dimulai dari kanan)."
		+"\nSebagai contoh , bilangan biner dari 74(desimal) yaitu 1001010, dapat dikelompokan menjadi "
		+"(00)1 001 010 - jadi dapat dihasilkan bilangan oktal yaitu 112.");
	}
	
	//pilihan menu option
		@Override
		    public boolean onCreateOptionsMenu(Menu menu) {
		        MenuInflater inflater = getMenuInflater();
		        // The menu resource is the same one the hexadecimal screen inflates, so both
		        // screens handle the same three item ids.
		        inflater.inflate(R.menu.opt_menu, menu);
		        return true;
		    }
		@Override
		    public boolean onOptionsItemSelected(MenuItem item) {
		        // Handle item selection
		        switch (item.getItemId()) {
		        case R.id.tentang:
		        	AlertDialog alertDialog = new AlertDialog.Builder(Teori_o.this).create();
		        	alertDialog.setTitle("About");
			        alertDialog.setMessage("Project TA:\n\nCalculator Converter\n\nVersion 1.0\n\nbuild by Raka Wibisono\n(00000000)");
			        // The dialog button does nothing but dismiss, so the screen underneath is left
			        // unchanged.
			        alertDialog.setButton("oke",new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int which) {
					                dialog.dismiss();
					            }});
			     // Showing Alert Message
			        alertDialog.show();
			        
		        	break;
		        case R.id.tolong:
		        	AlertDialog alerthelp= new AlertDialog.Builder(Teori_o.this).create();
		        	alerthelp.setTitle("Help");
		        	alerthelp.setMessage("More info visit to:\nhttp://en.wikipedia.org/wiki/Octal_number");
		        	alerthelp.setButton("Oke", new DialogInterface.OnClickListener() {
		        		public void onClick( DialogInterface dialog, int which ) {
		        			dialog.dismiss();
		        		}});
		        	alerthelp.show();
		            break;
		            
		        // Finishing before starting the home intent means this activity is gone from the
		        // back stack once the launcher appears.
		        case R.id.keluar:
		        	Intent exit = new Intent(Intent.ACTION_MAIN);
		            exit.addCategory(Intent.CATEGORY_HOME);
		            exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		            finish();
		            startActivity(exit);
		        	break;
		        default:
		            return super.onOptionsItemSelected(item);
		        }
		        // Reached only through a break, so every handled item reports the event as
		        // consumed.
		        return true;
		    }
	}
