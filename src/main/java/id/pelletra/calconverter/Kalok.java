/*
 * Runs a two-operand octal calculator with the same layout and key flow as Kalhex: digit keys
 * build input and echo into ket, an operator key parses input into nilai1 and stores the
 * operation, and the result key parses nilai2 and shows the octal result in input. Values are ints
 * read with Integer.parseUnsignedInt in base 8, so arithmetic wraps at 32 bits and results appear
 * in their unsigned octal form. Keys 8, 9 and A to F are refused with a toast and change nothing.
 * A shown result stays in input and feeds the next operator key, while a second operator before a
 * result resets all state.
 */
package id.pelletra.calconverter;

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

public class Kalok extends Activity implements View.OnClickListener{

	/**
	 * Operands are ints: the parser accepts at most 37777777777, that is 2^32 - 1, and longer
	 * octal text shows Invalid number.
	 */
	int nilai1, nilai2, hasil;
	// 0 = none, 1 = add, 2 = subtract, 3 = multiply, 4 = divide
	int operator;
	
	EditText input;
	TextView ket;
	/**
	 * Bound in onCreate to views of main_kal, the layout Kalhex also uses, so the hex letter keys
	 * are present here too and are handled in onClick.
	 */
	Button b_0,b_1,b_2,b_3,b_4,b_5,b_6,b_7,b_8,b_9,b_a,b_b,b_c,b_d,b_e,b_f,b_tambah,b_kali,b_kurang,b_bagi,b_hapus,b_hasil,akar;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		// Registration order has no effect; each button calls the same onClick, which dispatches
		// on the view id.
		b_1.setOnClickListener(this);
		b_3.setOnClickListener(this);
		b_2.setOnClickListener(this);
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
		// Only 0 to 7 extend input and ket; 8, 9 and the letters go to erornum and change neither
		// field, so the keypad adds only octal characters.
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
			erornum();
			break;
		case R.id.btn_9:
			erornum();
			break;
		case R.id.btn_a:
			erornum();
			break;
		case R.id.btn_b:
			erornum();
			break;
		case R.id.btn_c:
			erornum();
			break;
		case R.id.btn_d:
			erornum();
			break;
		case R.id.btn_e:
			erornum();
			break;
		case R.id.btn_f:
			erornum();
			break;
		case R.id.btn_tambah:
			if(ket.getText().toString().equals("")){
				eror();
			}else if(operator != 0){
				erormulti();
			}else{
				// The current text is read as base 8, so "17" gives 15. After a result this is the
				// previous answer, and a shown 37777777776 reads back as -2.
				try { nilai1 = Integer.parseUnsignedInt(input.getText().toString(), 8); }
				catch (NumberFormatException e) { erornum(); break; }
				input.setText("");
				handleKet(" + ");
				operator=1;
			}
			break;
		case R.id.btn_kurang:
			// Unlike Kalhex, minus on an empty expression is an error, so the keypad gives no way
			// to type a sign, and parseUnsignedInt rejects a leading minus anyway; negatives
			// appear only as results such as 37777777777 for -1.
			if(ket.getText().toString().equals("")){
				eror();
			}else if(operator != 0){
				erormulti();
			}else{
				try { nilai1 = Integer.parseUnsignedInt(input.getText().toString(), 8); }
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
				try { nilai1 = Integer.parseUnsignedInt(input.getText().toString(), 8); }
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
				try { nilai1 = Integer.parseUnsignedInt(input.getText().toString(), 8); }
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
			// As in Kalhex, a missing operator, an empty second value, a bad number and a zero
			// divisor are checked in that order, and each leaves input, ket and operator as they
			// were.
			String bantu = input.getText().toString();
			
			if(operator==0){
				eror();
			}else if(bantu.equals("")){
				erornilai2();
			}else{
				
				try { nilai2 = Integer.parseUnsignedInt(input.getText().toString(), 8); }
				catch (NumberFormatException e) { erornum(); break; }
				// The test is on the parsed value, so "0" and "000" are both refused as divisors.
				if (operator==4 && nilai2==0){ erornol(); break; }
				input.setText("");
			// All four operations work on signed ints and wrap at 32 bits, so 17777777777 + 1
			// shows 20000000000, and 37777777776 / 2, which divides -2 by 2, shows 37777777777.
			if (operator==1){
				input.setText(Integer.toOctalString(nilai1 + nilai2));
				
				operator=0;
			}else if(operator==2){
				input.setText(Integer.toOctalString(nilai1 - nilai2));
				operator=0;
			}else if(operator==3){
				input.setText(Integer.toOctalString(nilai1 * nilai2));
				operator=0;
			}else if(operator==4){
				// Integer division truncates toward zero, so 7 / 2 shows 3. A zero divisor was
				// refused above, with both fields left as they were.
				input.setText(Integer.toOctalString(nilai1 / nilai2));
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
	 * Toast first, then the same reset as clear(), so an operator pressed while another is pending
	 * restarts the expression.
	 */
	private void erormulti(){
		Toast.makeText(getApplicationContext(), "not for multiple operation, value will reset!"
                , Toast.LENGTH_SHORT).show();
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
	 * Appends without a length check; text over 32 bits fails only when parsed, and a digit typed
	 * after a result extends that result, so 17 then 1 gives 171.
	 */
	private void handleNomor(String nomor) {
		String txt = input.getText().toString();
		txt += nomor;
		input.setText(txt);
	}
	
	/**
	 * ket is display only and is only compared with the empty string, so it may hold symbols and
	 * spaces.
	 */
	private void handleKet(String nomor) {
		String txt = ket.getText().toString();
		txt += nomor;
		ket.setText(txt);
	}
	
	/**
	 * Empties both fields and the operands; because ket is then empty, every operator key shows a
	 * toast until a digit is typed.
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
		// Both calculators inflate the same opt_menu, so its items are handled the same way below.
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
			 // The single button only dismisses the dialog; no calculator state changes.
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
			// Leaves by finishing this activity and starting the home screen in a new task.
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
