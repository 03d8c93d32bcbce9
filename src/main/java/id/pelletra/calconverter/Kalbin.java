/*
 * Runs a two-operand calculator on base-2 whole numbers. The 0 and 1 keys append to both input,
 * which holds the operand being typed, and ket, which holds the expression so far. Keys 2 to 9 and
 * A to F only show an "Invalid number!" toast. An operator key parses input into nilai1 and stores
 * its code in operator. The result key parses nilai2, writes the binary result to input and sets
 * operator back to 0, so calls must go operand, operator, operand, result; a second operator
 * before the result resets every field. The options menu opens help and about dialogs or goes to
 * the home screen.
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

/**
 * Acts as its own click listener, so every registered key ends in onClick, which picks the action
 * by view id.
 */
public class Kalbin extends Activity implements View.OnClickListener{
	
	Button b_a, b_b, b_c, b_d, b_e, b_f, b_0,b_1,b_2,b_3,b_4,b_5,b_6,b_7,b_8,b_9,b_hapus,b_hasil;
    Button b_tambah, b_koma, b_kali, b_kurang, b_bagi, akar;
    /**
     * operator is 0 while nothing is pending and 1, 2, 3 or 4 for add, subtract, multiply or
     * divide; nilai1 and nilai2 hold the parsed operands as 32-bit ints.
     */
    int nilai1, nilai2, operator=0;
    /**
     * input shows the operand being typed or the last result, while ket collects the whole
     * expression, such as "101 + 11", and is emptied only by clear or erormulti.
     */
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
        b_hapus.setOnClickListener(this);
     
	}

	/**
	 * Each operator case parses before it changes any field, so a failed parse shows a toast and
	 * leaves input, ket and operator as they were.
	 */
	public void onClick(View v) {
        switch (v.getId()){
        // Digit keys append to both fields: typing 1, 0, 1 makes input "101" and ket "101".
        case R.id.btn_0: handleNomor("0");handleKet("0"); 
        break;
        case R.id.btn_1: handleNomor("1");handleKet("1"); 
        break;
        // Keys outside base 2 add nothing and only warn.
        case R.id.btn_2: erornum();
        break;
        case R.id.btn_3: erornum();
        break;
        case R.id.btn_4: erornum();
        break;
        case R.id.btn_5: erornum();
        break;
        case R.id.btn_6: erornum();
        break;
        case R.id.btn_7: erornum();
        break;
        case R.id.btn_8: erornum();
        break;
        case R.id.btn_9: erornum();
        break;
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
        		// A pending operator means a second operation was asked for, and erormulti clears
        		// both fields and operator instead of chaining.
        		erormulti();
        	}else{
	            // Reads the typed digits as base 2, so "101" becomes 5, and a shown result of
	            // thirty-two 1s reads back as -1. Clearing input leaves room for the second operand,
	            // while ket still shows the first one.
	            try { nilai1 = Integer.parseUnsignedInt(input.getText().toString(),2); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            handleKet(" + ");
	            operator = 1; }
	        break;
        // Same steps as addition, but code 4 makes the result key divide.
        case R.id.btn_bagi:
        	if (ket.getText().toString()==""){
        		eror();
        	}else if (operator != 0){
        		erormulti();
        	}else{
	            try { nilai1 = Integer.parseUnsignedInt(input.getText().toString(),2); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            handleKet(" / ");
	            operator = 4; }
	        break;
        // Same steps as addition, with code 2 for subtraction.
        case R.id.btn_kurang: 
        	if (ket.getText().toString()==""){
        		eror();
        	}else if (operator != 0){
        		erormulti();
        	}else{
	            try { nilai1 = Integer.parseUnsignedInt(input.getText().toString(),2); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            handleKet(" - ");
	            operator = 2; }
	        break;
        // Same steps as addition, with code 3 for multiplication.
        case R.id.btn_kali: 
        	if (ket.getText().toString()==""){
        		eror();
        	}else if (operator != 0){
        		erormulti();
        	}else{
	            try { nilai1 = Integer.parseUnsignedInt(input.getText().toString(),2); }
	            catch (NumberFormatException e) { erornum(); break; }
	            input.setText("");
	            handleKet(" x ");
	            operator = 3; }
	        break;
        case R.id.btn_hapus: clear(); break;
        // Computes only when an operator is pending and a second operand was typed; otherwise a
        // toast names the missing step and all fields stay as they are.
        case R.id.btn_hasil: 
        	String bantu = input.getText().toString();
        	if(operator == 0){
        		eror();
        	}else{
        	if (bantu.equals("")){
        		erornilai2();
        	}else{
	            try { nilai2 = Integer.parseUnsignedInt(input.getText().toString(),2); }
	            catch (NumberFormatException e) { erornum(); break; }
	            // Checked after parsing, so "000" also counts as a zero divisor.
	            if (operator == 4 && nilai2 == 0){ erornol(); break; }
	            input.setText("");
	            if(operator == 1){
	                // Adds in 32-bit arithmetic and shows the bits with no sign or leading zeros:
	                // 101 + 11 (5 + 3) shows 1000.
	                input.setText(Integer.toBinaryString(nilai1+nilai2));
	                // With operator back at 0, the result in input can be the next first operand:
	                // after 1 + 1 shows 10, pressing + reads nilai1 as 2 and ket becomes "1 + 1 +
	                // ".
	                operator=0;
		        }else if (operator == 2){
		            // Going below zero gives two's complement bits, so 1 - 10 (1 - 2) shows
		            // thirty-two 1s.
		            input.setText(Integer.toBinaryString(nilai1-nilai2));
		            operator=0;
		        }else if (operator == 3){
		            // Java int multiplication keeps only the low 32 bits of the product, and
		            // toBinaryString shows those bits.
		            input.setText(Integer.toBinaryString(nilai1*nilai2));
		            operator=0;
		        }else if (operator == 4){
		            // Integer division truncates, so 111 / 10 (7 / 2) shows 11 (3). A zero divisor
		            // was refused above, with both fields left as they were.
		            input.setText(Integer.toBinaryString(nilai1/nilai2));
		            operator=0;    
		        }	}}
		break;
        default:
        }
    }
	/**
	 * Shown when the result key is pressed with an empty second operand.
	 */
	private void erornilai2() {
		Toast.makeText(this.getApplicationContext(), "input second value first!", Toast.LENGTH_SHORT).show();
	}

	private void erornum() {
		Toast.makeText(this.getApplicationContext(), "Invalid number!", Toast.LENGTH_SHORT).show();
	}
	private void erornol() {
		Toast.makeText(this.getApplicationContext(), "cannot divide by zero!", Toast.LENGTH_SHORT).show();
	}
	/**
	 * Unlike the other warnings, it also clears input, ket and the pending operator, so the next
	 * key starts a new calculation.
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
	 * Appends one character with no length limit, so more than 32 significant binary digits make
	 * the next parse fail with "Invalid number!".
	 */
	private void handleNomor(String nomor) {
        String txt = input.getText().toString();
        txt += nomor;
        input.setText(txt);
    }
    /**
     * Same append for ket, which also receives the operator symbols and so reads as the full
     * expression.
     */
    private void handleKet(String nomor) {
        String txt = ket.getText().toString();
        txt += nomor;
        ket.setText(txt);
    }
    /**
     * Returns to the start state; nilai1 and nilai2 keep their old values, but each is set again
     * before it is next read.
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
        	// The dialog is built with create() and then filled in, and its button only dismisses
        	// it.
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
        	// Shows fixed text only and changes no calculator state.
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
        	// Finishes this activity and brings the home screen forward; FLAG_ACTIVITY_NEW_TASK
        	// lets the home intent run in its own task.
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
