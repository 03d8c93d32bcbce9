/*
 * Offers an Android screen that converts a hexadecimal number, entered through on-screen digit
 * buttons, into octal. onCreate inflates the converter layout, sets the labels to Hexa and Octal,
 * and attaches this activity to all eighteen buttons. onClick decides by view ID whether to append
 * a digit through handleNomor, clear both fields, or convert. To convert, it parses inputText as
 * an unsigned radix-16 long into inputValue and prints that in base 8 to outputText. The options
 * menu provides about and help dialogs and a way back to the home screen.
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

public class Konho extends Activity implements View.OnClickListener {
	/**
	 * References to the sixteen hex digit keys. onCreate fills and registers them, and from then
	 * on onClick relies on view IDs rather than on these fields.
	 */
	Button hexDigit0Button;
    Button hexDigit1Button;
    Button hexDigit2Button;
    Button hexDigit3Button;
    Button hexDigit4Button;
    Button hexDigit5Button;
    Button hexDigit6Button;
    Button hexDigit7Button;
    Button hexDigit8Button;
    Button hexDigit9Button;
    Button hexDigitAButton;
    Button hexDigitBButton;
    Button hexDigitCButton;
    Button hexDigitDButton;
    Button hexDigitEButton;
    Button hexDigitFButton;
    Button clearButton;
    Button resultButton;
    
    /**
     * The input field accumulates pressed digits and is what the result case parses; the output
     * field carries the octal text or is blanked by clear.
     */
    EditText inputText;
    EditText outputText;
    TextView inputLabel;
    TextView outputLabel;
    
    /**
     * Holds the number between the parse and the octal print in the result case. It is overwritten
     * on each successful parse and keeps its old value when the parse is refused.
     */
    long inputValue;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is also used by the other converter screens here, so the label text set
        // below is what marks this screen as hex to octal.
        setContentView(R.layout.main_kon);
        
        inputText = (EditText) findViewById(R.id.txt_input);
        outputText = (EditText) findViewById(R.id.txt_output);
        
       
        inputLabel = (TextView) findViewById(R.id.input);
        inputLabel.setText("Hexa");
        outputLabel = (TextView) findViewById(R.id.output);
        outputLabel.setText("Octal");
        
        hexDigit0Button = (Button) findViewById(R.id.btn_0);
        hexDigit1Button = (Button) findViewById(R.id.btn_1);
        hexDigit2Button = (Button) findViewById(R.id.btn_2);
        hexDigit3Button = (Button) findViewById(R.id.btn_3);
        hexDigit4Button = (Button) findViewById(R.id.btn_4);
        hexDigit5Button = (Button) findViewById(R.id.btn_5);
        hexDigit6Button = (Button) findViewById(R.id.btn_6);
        hexDigit7Button = (Button) findViewById(R.id.btn_7);
        hexDigit8Button = (Button) findViewById(R.id.btn_8);
        hexDigit9Button = (Button) findViewById(R.id.btn_9);
        hexDigitAButton = (Button) findViewById(R.id.btn_a);
        hexDigitBButton = (Button) findViewById(R.id.btn_b);
        hexDigitCButton = (Button) findViewById(R.id.btn_c);
        hexDigitDButton = (Button) findViewById(R.id.btn_d);
        hexDigitEButton = (Button) findViewById(R.id.btn_e);
        hexDigitFButton = (Button) findViewById(R.id.btn_f);
        resultButton = (Button) findViewById(R.id.btn_hasil);
        clearButton = (Button) findViewById(R.id.btn_hapus);
        
        // One listener, this activity, serves every button. A button that is not registered here
        // would be silent even if onClick had a case for it.
        hexDigit1Button.setOnClickListener(this);
        hexDigit2Button.setOnClickListener(this);
        hexDigit3Button.setOnClickListener(this);
        hexDigit4Button.setOnClickListener(this);
        hexDigit5Button.setOnClickListener(this);
        hexDigit6Button.setOnClickListener(this);
        hexDigit7Button.setOnClickListener(this);
        hexDigit8Button.setOnClickListener(this);
        hexDigit9Button.setOnClickListener(this);
        hexDigit0Button.setOnClickListener(this);
        hexDigitAButton.setOnClickListener(this);
        hexDigitBButton.setOnClickListener(this);
        hexDigitCButton.setOnClickListener(this);
        hexDigitDButton.setOnClickListener(this);
        hexDigitEButton.setOnClickListener(this);
        hexDigitFButton.setOnClickListener(this);
        resultButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

	@Override
	public void onClick(View v) {
		// Routes by view ID. Each digit case appends a fixed character, so button input stays
		// within the sixteen hex digits.
		switch (v.getId()) {
        case R.id.btn_1:
            handleNomor("1");
            break;
        case R.id.btn_2:
            handleNomor("2");
            break;
        case R.id.btn_3:
            handleNomor("3");
            break;
        case R.id.btn_4:
            handleNomor("4");
            break;
        case R.id.btn_5:
            handleNomor("5");
            break;
        case R.id.btn_6:
            handleNomor("6");
            break;
        case R.id.btn_7:
            handleNomor("7");
            break;
        case R.id.btn_8:
            handleNomor("8");
            break;
        case R.id.btn_9:
            handleNomor("9");
            break;
        case R.id.btn_0:
            handleNomor("0");
            break;
        case R.id.btn_a:
            handleNomor("A");
            break;
        case R.id.btn_b:
            handleNomor("B");
            break;
        case R.id.btn_c:
            handleNomor("C");
            break;
        case R.id.btn_d:
            handleNomor("D");
            break;
        case R.id.btn_e:
            handleNomor("E");
            break;
        case R.id.btn_f:
            handleNomor("F");
            break;
        case R.id.btn_hapus:
            clear();
            break;
        case R.id.btn_hasil:
            // parseUnsignedLong throws NumberFormatException on an empty string, so this case only
            // shows a toast. outputText keeps whatever result it held before.
            if (inputText.getText().length() == 0) {
                Toast.makeText(getApplicationContext(), "empty value!", Toast.LENGTH_SHORT).show();
            }
            else {
            // Example: "1F" is 31 and prints as "37", and "FF" is 255 and prints as "377". Each
            // octal digit covers three bits against four per hex digit, so the two digit strings
            // do not line up. Leading zeros drop out.
            // Sixteen digits fill the 64 bits of a long, read unsigned; a longer value is refused.
            try { inputValue = Long.parseUnsignedLong(inputText.getText().toString(), 16); }
            catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "value too large!", Toast.LENGTH_SHORT).show();
                // Breaking here leaves the switch before the octal print, so outputText and
                // inputValue both keep what the last successful press left.
                break; }
            // toOctalString treats the 64 bits as unsigned. "FFFFFFFFFFFFFFFF" therefore prints as
            // a 1 followed by twenty-one 7s, 22 digits, since 64 bits split as 1 + 21×3.
            outputText.setText(Long.toOctalString(inputValue)); }
            break;
        }
	
	}
	
	/**
	 * Blanks input and output together. inputValue is not reset, but it is read only after a fresh
	 * parse.
	 */
	private void clear() {
		inputText.setText("");
        outputText.setText("");
		
	}

	/**
	 * Appends one digit to the end of the current input. Every digit passed in is a valid radix-16
	 * character, with A to F in uppercase, which parseUnsignedLong accepts. Example: "8" then
	 * "0" gives "80".
	 */
	private void handleNomor(String pilNomor) {
		// Appends without any length limit; a digit beyond the sixteenth is accepted here and only
		// rejected when the result button is pressed.
		String nomor = inputText.getText().toString();
        nomor += pilNomor;
        inputText.setText(nomor);
		
	}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Builds the options menu from opt_menu; onOptionsItemSelected handles its tentang, tolong
        // and keluar items, and returning true shows the menu.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.opt_menu, menu);
        return true;
    }
	@Override
  	 public boolean onOptionsItemSelected(MenuItem item) {
  		// True for items handled in this switch. Unknown items fall to the default, which takes
  		// the superclass's answer.
  		boolean selected = true;
  		switch (item.getItemId()) {
  //TENTANG-------------------------------------------------------------------------------------------------------------------------------------  		
  		case R.id.tentang:
  	        // Created, titled and filled before show(). The button's listener only dismisses the
  	        // dialog, leaving the converter fields unchanged.
  	        AlertDialog about = new AlertDialog.Builder(this).create();
  	        about.setTitle("About");
  	        about.setMessage("Project TA:\n\nCalculator Converter\n\n" +
  	        		"Version 1.0\n\nbuild by Rudi Santoso\n(10000000)");
  	        about.setButton("oke", new DialogInterface.OnClickListener() {
  	           public void onClick (DialogInterface dialog, int which) {
  	              dialog.dismiss ();
  	            }
  	         });
  	        about.show();
  	         break;
  	         
  //TOLONG--------------------------------------------------------------------------------------------------------------------------------  		
  		case R.id.tolong:
  	    // Help dialog built the same way as the about dialog, with text on using the digit, RESULT
  	    // and CLEAR buttons.
  	    AlertDialog alerthelp = new AlertDialog.Builder(this).create();
  	    alerthelp.setTitle("Help");
  	    alerthelp.setMessage("-Input hexadecimal number\n\nTap RESULT button to see the result\n" +
  	    		"Tap CLEAR button to reset value");
  	    alerthelp.setButton("Oke", new DialogInterface.OnClickListener() {
  	       public void onClick (DialogInterface dialog, int which) {
  	          dialog.dismiss();
  	        }
  	      });
  	    alerthelp.show();
  	    break;
  //KELUAR--------------------------------------------------------------------------------------------------------------------------------  		
  		case R.id.keluar:
  		  // An ACTION_MAIN intent in CATEGORY_HOME brings up the home screen, and
  		  // FLAG_ACTIVITY_NEW_TASK starts it in its own task. finish() marks this activity to
  		  // close, and the startActivity call right after still runs from it.
  		  Intent out = new Intent(Intent.ACTION_MAIN);
  			 out.addCategory(Intent.CATEGORY_HOME);
  			out.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  			 finish();
  			 startActivity(out);
  		break;
  		
  		default:
  			 selected = super.onOptionsItemSelected(item);

  			break;
  		}

  		return selected;	 
  	 }
}
