/*
 * Runs a two-operand hexadecimal calculator screen in which sixteen digit keys build the number in
 * input while ket keeps a running copy of everything typed. An operator key parses input into
 * nilai1, empties input and records the operation in operator. The result key parses input into
 * nilai2, computes in 64 bits and writes the uppercase hex result back into input. operator
 * returns to 0 after a result and input keeps that result, so a following operator key takes the
 * shown answer as its first value. A second operator before a result resets everything through
 * erormulti, and the options menu opens about and help dialogs or leaves for the home screen.
 */
package id.pelletra.calconverter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * toUpperCase() is called without a Locale on Long.toHexString output, which holds only 0-9 and
 * a-f; the annotation silences the lint check on that call.
 */
@SuppressLint("DefaultLocale")
public class Kalhex extends Activity implements View.OnClickListener{

	/**
	 * The operands are read as 64 bits and held in long, so the result is computed in 64 bits. For
	 * example, 7FFFFFFF + 1 gives 80000000 rather than wrapping to a negative value.
	 */
	long nilai1, nilai2, hasil;
	// 0 = none, 1 = add, 2 = subtract, 3 = multiply, 4 = divide
	int operator;
	/**
	 * Last result as returned by Long.toHexString, still lowercase; only the uppercased copy
	 * reaches the screen.
	 */
	String bantu2;
	
	EditText input;
	/**
	 * ket accumulates the whole expression and is cleared only by clear() or erormulti(), so it is
	 * the field checked to see whether anything was entered.
	 */
	TextView ket;
	/**
	 * Bound in onCreate to views of the main_kal layout, which Kalok also loads; every bound
	 * button reports to this activity's onClick.
	 */
	Button b_0,b_1,b_2,b_3,b_4,b_5,b_6,b_7,b_8,b_9,b_a,b_b,b_c,b_d,b_e,b_f,b_tambah,b_kali,b_kurang,b_bagi,b_hapus,b_hasil,akar;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views.
		setContentView(R.layout.main_kal);
		
		input=(EditText)findViewById(R.id.txt_input);
		ket=(TextView)findViewById(R.id.txt_ket);
		b_0=(Button)findViewById(R.id.btn_0);
		b_1=(Button)findViewById(R.id.btn_1);
		b_2=(Button)findViewById(R.id.btn_2);
		b_3=(Button)findViewById(R.id.btn_3);
		b_4=(Button)findViewById(R.id.btn_4);
		b_5=(Button)findViewById(R.id.btn_5);
		b_6=(Button)findViewById(R.id.btn_6);
		b_7=(Button)findViewById(R.id.btn_7);
		b_8=(Button)findViewById(R.id.btn_8);
		b_9=(Button)findViewById(R.id.btn_9);
		b_a=(Button)findViewById(R.id.btn_a);
		b_b=(Button)findViewById(R.id.btn_b);
		b_c=(Button)findViewById(R.id.btn_c);
		b_d=(Button)findViewById(R.id.btn_d);
		b_e=(Button)findViewById(R.id.btn_e);
		b_f=(Button)findViewById(R.id.btn_f);
		b_tambah=(Button)findViewById(R.id.btn_tambah);
		b_kali=(Button)findViewById(R.id.btn_kali);
		b_kurang=(Button)findViewById(R.id.btn_kurang);
		b_bagi=(Button)findViewById(R.id.btn_bagi);
		b_hasil=(Button)findViewById(R.id.btn_hasil);
		b_hapus=(Button)findViewById(R.id.btn_hapus);
		
		// assign listeners
		b_0.setOnClickListener(this);
		b_1.setOnClickListener(this);
		b_2.setOnClickListener(this);
		b_3.setOnClickListener(this);
		b_4.setOnClickListener(this);
		b_5.setOnClickListener(this);
		b_6.setOnClickListener(this);
		b_7.setOnClickListener(this);
		b_8.setOnClickListener(this);
		b_9.setOnClickListener(this);
		b_a.setOnClickListener(this);
		b_b.setOnClickListener(this);
		b_c.setOnClickListener(this);
		b_d.setOnClickListener(this);
		b_e.setOnClickListener(this);
		b_f.setOnClickListener(this);
		b_tambah.setOnClickListener(this);
		b_kali.setOnClickListener(this);
		b_kurang.setOnClickListener(this);
		b_bagi.setOnClickListener(this);
		b_hasil.setOnClickListener(this);
		b_hapus.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each digit key extends the number being typed and appends the same character to ket, so
		// the two fields match until an operator adds its symbol to ket only.
		switch(v.getId()){
		case R.id.btn_0:
			handleNomor("0");
			handleKet("0");
			break;
		case R.id.btn_1:
			handleNomor("1");
			handleKet("1");
			break;
		case R.id.btn_2:
			handleNomor("2");
			handleKet("2");
			break;
		case R.id.btn_3:
			handleNomor("3");
			handleKet("3");
			break;
		case R.id.btn_4:
			handleNomor("4");
			handleKet("4");
			break;
		case R.id.btn_5:
			handleNomor("5");
			handleKet("5");
			break;
		case R.id.btn_6:
			handleNomor("6");
			handleKet("6");
			break;
		case R.id.btn_7:
			handleNomor("7");
			handleKet("7");
			break;
		case R.id.btn_8:
			handleNomor("8");
			handleKet("8");
			break;
		case R.id.btn_9:
			handleNomor("9");
			handleKet("9");
			break;
		case R.id.btn_a:
			handleNomor("A");
			handleKet("A");
			break;
		case R.id.btn_b:
			handleNomor("B");
			handleKet("B");
			break;
		case R.id.btn_c:
			handleNomor("C");
			handleKet("C");
			break;
		case R.id.btn_d:
			handleNomor("D");
			handleKet("D");
			break;
		case R.id.btn_e:
			handleNomor("E");
			handleKet("E");
			break;
		case R.id.btn_f:
			handleNomor("F");
			handleKet("F");
			break;
		case R.id.btn_tambah:
			// Operators test ket, not input, for emptiness: after a result ket still holds the old
			// expression, so the key is accepted and input, holding the result, becomes nilai1.
			// Example: ket "A + 5", input "F"; pressing + sets nilai1 to 15 and ket to "A + 5 + ".
			if(ket.getText().toString().equals("")){
				eror();
			}else if(operator != 0){
				erormulti();
			}else{
				// If parsing fails, for example on an empty input, a lone "-" or more than sixteen
				// hex digits, the toast is shown and break leaves input, ket and operator
				// unchanged.
				try { nilai1 = bacaNilai(input.getText().toString()); }
				catch (NumberFormatException e) { erornum(); break; }
				input.setText("");
				handleKet(" + ");
				operator=1;
			}
			break;
		case R.id.btn_kurang:
			// Minus is the only operator accepted on an empty expression, because it doubles as
			// the sign of the first number; once ket holds "-", another minus parses the lone "-"
			// and shows Invalid number.
			if(ket.getText().toString().equals("")){
				// empty display: start a negative number
				input.setText("-");
				ket.setText("-");
			}else if(operator != 0){
				erormulti();
			}else{
				try { nilai1 = bacaNilai(input.getText().toString()); }
				catch (NumberFormatException e) { erornum(); break; }
				input.setText("");
				handleKet(" - ");
				operator=2;
			}
			break;
		case R.id.btn_kali:
			if(ket.getText().toString().equals("")){
				eror();
			}else if(operator != 0){
				erormulti();
			}else{
				try { nilai1 = bacaNilai(input.getText().toString()); }
				catch (NumberFormatException e) { erornum(); break; }
				input.setText("");
				handleKet(" x ");
				operator=3;
			}
			break;
		case R.id.btn_bagi:
			if(ket.getText().toString().equals("")){
				eror();
			}else if(operator != 0){
				erormulti();
			}else{
				try { nilai1 = bacaNilai(input.getText().toString()); }
				catch (NumberFormatException e) { erornum(); break; }
				input.setText("");
				handleKet(" / ");
				operator=4;
			}
			break;
		case R.id.btn_hapus:
			clear();
			break;
		case R.id.btn_hasil:
			// Checks run in order: no pending operator, then no second value, then a bad number,
			// then a zero divisor; each stops before input, ket or operator change.
			String bantu = input.getText().toString();
			
			if(operator==0){
				eror();
			}else if(bantu.equals("")){
				erornilai2();
			}else{
				
				try { nilai2 = bacaNilai(input.getText().toString()); }
				catch (NumberFormatException e) { erornum(); break; }
				// The test is on the parsed value, so "0", "00" and "-0" are all refused as
				// divisors.
				if (operator==4 && nilai2==0){ erornol(); break; }
				input.setText("");
			// Sums, differences and products wrap at 64 bits and Long.toHexString shows the
			// unsigned two's-complement form, so 1 - 2 shows FFFFFFFFFFFFFFFF and FFFFFFFFFFFFFFFF
			// + 1 shows 0.
			if (operator==1){
				bantu2 = Long.toHexString(nilai1 + nilai2);
				input.setText(bantu2.toUpperCase());
				
				operator=0;
			}else if(operator==2){
				bantu2 = Long.toHexString(nilai1 - nilai2);
				input.setText(bantu2.toUpperCase());
				operator=0;
			}else if(operator==3){
				bantu2 = Long.toHexString(nilai1 * nilai2);
				input.setText(bantu2.toUpperCase());
				operator=0;
			}else if(operator==4){
				// Integer division truncates toward zero, so 7 / 2 gives 3. A zero divisor was
				// refused above, with both fields left as they were.
				bantu2 = Long.toHexString(nilai1 / nilai2);
				// 8000000000000000 / FFFFFFFFFFFFFFFF divides Long.MIN_VALUE by -1, which
				// overflows without an exception and shows 8000000000000000.
				input.setText(bantu2.toUpperCase());
				operator=0;
			}
			}
			break;
		}
	}
	
	private void erornilai2(){
		Toast.makeText(getApplicationContext(), "input second value first!"
                , Toast.LENGTH_SHORT).show();
	}
	
	private void erornum(){
		Toast.makeText(getApplicationContext(), "Invalid number!"
                , Toast.LENGTH_SHORT).show();
	}
	
	private void erornol(){
		Toast.makeText(getApplicationContext(), "cannot divide by zero!"
                , Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Reads hex text in 64 bits: a typed "-A" is -10, and a shown result in two's complement,
	 * such as FFFFFFFFFFFFFFFE, is -2. A lone "-" or more than 64 bits throws
	 * NumberFormatException.
	 */
	private long bacaNilai(String teks) {
		// Only a leading minus takes the signed parser; the unsigned parser lets a sixteen-digit
		// value with the top bit set, which Long.parseLong rejects, read back as a negative long.
		return teks.startsWith("-") ? Long.parseLong(teks, 16) : Long.parseUnsignedLong(teks, 16);
	}
	
	private void erormulti(){
		Toast.makeText(getApplicationContext(), "not for multiple operation, value will reset!"
                , Toast.LENGTH_SHORT).show();
		// After the toast the same fields as clear() are reset, so the calculation restarts from
		// an empty expression.
		input.setText("");
		ket.setText("");
		operator=0;
		nilai1 = 0;
		nilai2 = 0;
	}
	private void eror(){
		Toast.makeText(getApplicationContext(), "not operation!"
                , Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Appends with no length check; overlong text is caught only when an operator or result key
	 * parses it, and a digit typed after a result extends that result, so F followed by 1 gives
	 * F1.
	 */
	private void handleNomor(String nomor) {
		String txt = input.getText().toString();
		txt += nomor;
		input.setText(txt);
	}
	
	/**
	 * Takes digits and operator symbols alike, so ket reads like "A + 5"; it is only compared with
	 * the empty string, never parsed.
	 */
	private void handleKet(String nomor) {
		String txt = ket.getText().toString();
		txt += nomor;
		ket.setText(txt);
	}
	
	/**
	 * Resets everything an operator or result key reads; bantu2 keeps the last result text.
	 */
	private void clear(){
		input.setText("");
		ket.setText("");
		operator=0;
		nilai1 = 0;
		nilai2 = 0;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the platform show the inflated menu.
		getMenuInflater().inflate(R.menu.opt_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case R.id.tentang:
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("About");
			 alertDialog.setMessage("Project TA:\n\nCalculator Converter\n\nVersion 1.0\n\nbuild by Dimas Wirawan\n(00000000)");
			 // The button only dismisses the dialog; no calculator state changes.
			 alertDialog.setButton("oke", new DialogInterface.OnClickListener() {
			       public void onClick(DialogInterface dialog, int which) {
			    	   	dialog.dismiss();
			       }
			    });
			 alertDialog.show();
			return true;
		case R.id.tolong:
			AlertDialog alerthelp = new AlertDialog.Builder(this).create();
			alerthelp.setTitle("Help");
			alerthelp.setMessage("-input first value\n-select the operation\n-input second value\n\nTap RESULT button to see the result\nTap CLEAR button to reset the value\n\nWARNING: This calculator is not for multiple operation");
			alerthelp.setButton("Oke", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
			    	   dialog.dismiss();
			       }
			    });
			alerthelp.show();
			return true;
		case R.id.keluar:
			// finish() ends this activity and the CATEGORY_HOME intent brings up the home screen.
			Intent exit = new Intent(Intent.ACTION_MAIN);
			exit.addCategory(Intent.CATEGORY_HOME);
			exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			finish();
			startActivity(exit);
			return true;
		default:
			// Items not handled here go to the platform's default handling.
			return super.onOptionsItemSelected(item);
		}
	}

	
}
