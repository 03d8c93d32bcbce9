/*
 * Runs the same two-operand calculator in decimal with double operands, using the same layout and
 * menu as the binary screen. Digit keys 0 to 9 and the point key append to both input, the operand
 * being typed, and ket, the expression so far, while A to F only warn. An operator key parses
 * input with Double.parseDouble into nilai1 and stores a code from 1 to 4. The result key parses
 * nilai2, shows the result through Double.toString and sets operator back to 0. The minus key can
 * also start a negative first operand. A second operator before the result resets every field.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Kaldes extends Activity implements View.OnClickListener{
	
	Button b_a, b_b, b_c, b_d, b_e, b_f, b_0,b_1,b_2,b_3,b_4,b_5,b_6,b_7,b_8,b_9,b_hapus,b_hasil;
    Button b_tambah, b_koma, b_kali, b_kurang, b_bagi, akar;
    /**
     * operator is 0 with nothing pending and 1, 2, 3 or 4 for add, subtract, multiply or divide;
     * the operands are doubles, so fractions carry through.
     */
    int operator=0; double nilai1, nilai2;
    EditText input;
    TextView ket;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main_kal);
        
        input = (EditText) findViewById(R.id.txt_input);
        ket = (TextView) findViewById(R.id.txt_ket);

        /* button */
        b_0 = (Button) findViewById(R.id.btn_0);
        b_1 = (Button) findViewById(R.id.btn_1);
        b_2 = (Button) findViewById(R.id.btn_2);
        b_3 = (Button) findViewById(R.id.btn_3);
        b_4 = (Button) findViewById(R.id.btn_4);
        b_5 = (Button) findViewById(R.id.btn_5);
        b_6 = (Button) findViewById(R.id.btn_6);
        b_7 = (Button) findViewById(R.id.btn_7);
        b_8 = (Button) findViewById(R.id.btn_8);
        b_9 = (Button) findViewById(R.id.btn_9);
        b_a = (Button) findViewById(R.id.btn_a);
        b_b = (Button) findViewById(R.id.btn_b);
        b_c = (Button) findViewById(R.id.btn_c);
        b_d = (Button) findViewById(R.id.btn_d);
        b_e = (Button) findViewById(R.id.btn_e);
        b_f = (Button) findViewById(R.id.btn_f);
        b_tambah = (Button) findViewById(R.id.btn_tambah);
        b_kali = (Button) findViewById(R.id.btn_kali);
        b_kurang = (Button) findViewById(R.id.btn_kurang);
        b_bagi = (Button) findViewById(R.id.btn_bagi);
        b_hasil = (Button) findViewById(R.id.btn_hasil);
        b_koma = (Button) findViewById(R.id.btn_koma);
        b_hapus = (Button) findViewById(R.id.btn_hapus);
        
        /* listener */
        b_0.setOnClickListener(this);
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
        // Unlike the binary screen, the point key has a listener here.
        b_koma.setOnClickListener(this);
        b_hapus.setOnClickListener(this);
	}

	public void onClick(View v) {
        switch (v.getId()){
        // Typing 1, 2 appends to both fields, making input "12" and ket "12".
        case R.id.btn_0: handleNomor("0");handleKet("0"); 
        break;
        case R.id.btn_1: handleNomor("1");handleKet("1"); 
        break;
        case R.id.btn_2: handleNomor("2");handleKet("2"); 
        break;
        case R.id.btn_3: handleNomor("3");handleKet("3"); 
        break;
        case R.id.btn_4: handleNomor("4");handleKet("4"); 
        break;
        case R.id.btn_5: handleNomor("5");handleKet("5"); 
        break;
        case R.id.btn_6: handleNomor("6");handleKet("6"); 
        break;
        case R.id.btn_7: handleNomor("7");handleKet("7"); 
        break;
        case R.id.btn_8: handleNomor("8");handleKet("8"); 
        break;
        case R.id.btn_9: handleNomor("9");handleKet("9"); 
        break;
        // The point is appended like any digit, so typing 2, point, 5 gives "2.5", parsed as 2.5.
        // Text that is no number, such as "1..2" or a lone "-", is refused when it is read.
        case R.id.btn_koma: handleNomor(".");handleKet("."); 
        break;
        // Hex keys mean nothing in decimal and only warn.
        case R.id.btn_a: erornum();
        break;
        case R.id.btn_b: erornum();
        break;
        case R.id.btn_c: erornum();
        break;
        case R.id.btn_d: erornum();
        break;
        case R.id.btn_e: erornum();
        break;
        case R.id.btn_f: erornum();
        break;
        case R.id.btn_tambah: 
        	if (ket.getText().toString()==""){
        		eror();
        	}else if (operator != 0){
        		// A pending operator means a second operation was asked for, and erormulti resets
        		// everything instead of chaining.
        		erormulti();
        	}else{
	            // Parsing comes before input is cleared, so a failed parse leaves every field and
	            // operator unchanged.
	            try { nilai1 = Double.parseDouble(input.getText().toString()); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            handleKet(" + ");
	            operator = 1; }
	        break;
        case R.id.btn_kurang: 
        	if (ket.getText().toString()==""){
        		// This branch sets both fields to "-" instead of taking an operator, so typing 4
        		// next makes "-4", which the next operator key reads as -4.0.
        		input.setText("-");
        		ket.setText("-");
        	}else if (operator != 0){
        		erormulti();
        	}else{
	            // A number already typed, including one begun with "-" in the branch above,
	            // becomes nilai1 here.
	            try { nilai1 = Double.parseDouble(input.getText().toString()); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            handleKet(" - ");
	            operator = 2; }
        	break;
        case R.id.btn_kali: 
        	if (ket.getText().toString()==""){
        		eror();
        	}else if (operator != 0){
        		erormulti();
        	}else{
	            try { nilai1 = Double.parseDouble(input.getText().toString()); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            handleKet(" x ");
	            operator = 3; }
	        break;
        case R.id.btn_bagi: 
        	if (ket.getText().toString()==""){
        		eror();
        	}else if (operator != 0){
        		erormulti();
        	}else{
	            try { nilai1 = Double.parseDouble(input.getText().toString()); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            handleKet(" / ");
	            operator = 4; }
	        break;
        case R.id.btn_hapus: clear(); break;
        // Computes only with a pending operator and a typed second operand; otherwise a toast
        // names the missing step and no field changes.
        case R.id.btn_hasil: 
        	String bantu = input.getText().toString();
        	if(operator == 0){
        		eror();
        	}else{
        	if (bantu.equals("")){
        		erornilai2();
        	}else{
	            try { nilai2 = Double.parseDouble(input.getText().toString()); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            if(operator == 1){
	                // Double.toString always shows a fraction part, so 2 + 3 shows "5.0", and
	                // binary rounding makes 0.1 + 0.2 show 0.30000000000000004.
	                input.setText(Double.toString(nilai1+nilai2));
	                // With operator back at 0, the result in input can be the next first operand,
	                // while ket keeps the earlier expression.
	                operator=0;
		        }else if (operator == 2){
		            input.setText(Double.toString(nilai1-nilai2));
		            operator=0;
		        }else if (operator == 3){
		            input.setText(Double.toString(nilai1*nilai2));
		            operator=0;
		        }else if (operator == 4){
		            // Double division does not throw on a zero divisor: 1 / 0 shows "Infinity" and
		            // 0 / 0 shows "NaN".
		            input.setText(Double.toString(nilai1/nilai2));
		            operator=0;    
		        }	}}
		break;
        default:
        }
    }
	private void erornum() {
		Toast.makeText(this.getApplicationContext(), "Invalid number!", Toast.LENGTH_SHORT).show();
	}
	private void erornilai2() {
		Toast.makeText(this.getApplicationContext(), "input second value first!", Toast.LENGTH_SHORT).show();
	}
	/**
	 * Besides warning, it clears input, ket and the pending operator, so the next key starts a new
	 * calculation.
	 */
	private void erormulti() {
		Toast.makeText(this.getApplicationContext(), "not for multiple operation, value will reset!", Toast.LENGTH_SHORT).show();
		input.setText("");
        ket.setText("");
        operator=0;
	}
	private void eror() {
		Toast.makeText(this.getApplicationContext(), "not operation!", Toast.LENGTH_SHORT).show();
	}
	/**
	 * Appends with no checks; text such as "2.5.1" is refused only when an operator or the result
	 * key parses it.
	 */
	private void handleNomor(String nomor) {
        String txt = input.getText().toString();
        txt += nomor;
        input.setText(txt);
    }
    /**
     * Same append for ket, which also receives the operator symbols and the leading "-".
     */
    private void handleKet(String nomor) {
        String txt = ket.getText().toString();
        txt += nomor;
        ket.setText(txt);
    }
    /**
     * Returns to the start state; the operands are set again before they are next read.
     */
    private void clear() {
        input.setText("");
        ket.setText("");
        operator=0;
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.opt_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent exit;
		switch (item.getItemId()) {
        case R.id.tolong:
        	AlertDialog alerthelp = new AlertDialog.Builder(this).create();
	        alerthelp.setTitle("Help");
	        alerthelp.setMessage("-input first value\n-select the operation\n-input second value\n"
	        		+ "\nTap RESULT button to see the result\nTap CLEAR button to reset the value"
	        		+ "\n\nWARNING: This calculator is not for multiple operation");
	        alerthelp.setButton("Oke", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
			            dialog.dismiss();
			            } });
	        alerthelp.show();
	        return true;
	    case R.id.tentang:
        	AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	        alertDialog.setTitle("About");
	        alertDialog.setMessage("Project TA:\n\nCalculator Converter\n\nVersion 1.0\n\nbuild by Dimas Wicaksono\n(11111111)");
	        alertDialog.setButton("oke", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
			            dialog.dismiss();
			            } });
	        alertDialog.show();
	        return true;
        case R.id.keluar:
        	// Finishes this activity and brings the home screen forward in its own task.
        	exit = new Intent(Intent.ACTION_MAIN);
			exit.addCategory(Intent.CATEGORY_HOME);
			exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			finish();
            startActivity(exit);
            return true;
        default:
            return super.onOptionsItemSelected(item);
    }
	}
}
