/*
 * Shows a short explanation of base-16 numbers, in English followed by an Indonesian translation,
 * and offers an options menu with three actions. onCreate fills the text view once.
 * onCreateOptionsMenu inflates the shared menu resource, and onOptionsItemSelected answers its
 * items with an about dialog, a help dialog pointing to further reading, or a jump to the home
 * screen.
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

public class Teori_h extends Activity {
	
	/**
	 * Set in onCreate from the layout and null before it runs.
	 */
	TextView	teori;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_teori);
		
		// The layout must hold a TextView with id text; a view of another type makes this cast
		// throw, and a missing view leaves null so setText fails.
		teori	= (TextView)findViewById(R.id.text);
		teori.setText(
				"Hexadecimal number system or base 16 number system is a number system that uses 16 "
				+"symbols. Unlike the decimal system, the symbols used on this system are the digits"
				+" 0 through 9, plus 6 other symbol using the letters A through F. The number system"
				+" is used to display the value of a memory address in computer programming.\n\n"
				+
				"Translate:\nSistem bilangan Heksadesimal atau sistem bilangan basis 16 adalah"
				+" sebuah sistem bilangan yang menggunakan 16 simbol. Berbeda dengan sistem"
				+" bilangan desimal, simbol yang digunakan dari sistem ini adalah angka 0 sampai 9,"
				+" ditambah dengan 6 simbol lainnya dengan menggunakan huruf A hingga F. Sistem"
				+" bilangan ini digunakan untuk menampilkan nilai alamat memori dalam pemrograman"
				+" komputer.");
		
	}
	//pilihan menu option
	@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        // Returning true is what lets the inflated menu be displayed.
	        inflater.inflate(R.menu.opt_menu, menu);
	        return true;
	    }
	@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	        switch (item.getItemId()) {
	        // Each handled case breaks to the final return true, which marks the selection as
	        // consumed.
	        case R.id.tentang:
	        	AlertDialog alertDialog = new AlertDialog.Builder(Teori_h.this).create();
	        	alertDialog.setTitle("About");
		        alertDialog.setMessage("Project TA:\n\nCalculator Converter\n\nVersion 1.0\n\nbuild by Raka Wibisono\n(00000000)");
		        alertDialog.setButton("oke",new DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int which) {
				                dialog.dismiss();
				            }});
		     // Showing Alert Message
		        alertDialog.show();
	        	break;
	        case R.id.tolong:
	        	AlertDialog alerthelp= new AlertDialog.Builder(Teori_h.this).create();
	        	alerthelp.setTitle("Help");
	        	alerthelp.setMessage("More info visit to:\nhttp://en.wikipedia.org/wiki/Hexadecimal_number");
	        	alerthelp.setButton("Oke", new DialogInterface.OnClickListener() {
	        		public void onClick( DialogInterface dialog, int which ) {
	        			dialog.dismiss();
	        		}});
	        	alerthelp.show();
	            break;
	            
	        case R.id.keluar:
	        	// The home intent with the new-task flag brings the launcher to the front; calling
	        	// finish first removes this screen, so pressing back does not return to it.
	        	Intent exit = new Intent(Intent.ACTION_MAIN);
	            exit.addCategory(Intent.CATEGORY_HOME);
	            exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            finish();
	            startActivity(exit);
	        	break;
	        // Items not in the opt_menu cases go to the framework default.
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	        return true;
	    }
}
