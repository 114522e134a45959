/*
 * Converts a number typed into a text field using one of four conversions picked in a spinner, and
 * writes the rounded answer to a result view. The activity listens to both the button and the
 * spinner. The spinner's selected position is the shared key: it indexes the hint and preface
 * string arrays and chooses the switch case in getConversion. Changing the selection refreshes the
 * hint and clears both fields.
 */
package com.example.rcgordon.gordonlab6;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity
                          implements View.OnClickListener,
                                     AdapterView.OnItemSelectedListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Spinner         convType = findViewById(R.id.spinner);
        Button          convert = findViewById(R.id.calcButton);

        setTheHint();

        convert.setOnClickListener(this);
        convType.setOnItemSelectedListener(this);

    }
    //User has selected an item in the spinner
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        setTheHint();
        EditText        enter   = findViewById(R.id.textEnter);
        TextView        result  = findViewById(R.id.textResult);

        // Clearing both fields stops a result from the earlier conversion being shown beside the
        // new hint.
        result.setText("");
        enter.setText("");
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    //WE HAVE BEEN CLICKED!!!!
    @Override
    public void onClick(View v)
    {
        EditText        enter   = findViewById(R.id.textEnter);
        TextView        result  = findViewById(R.id.textResult);
        Spinner         convType = findViewById(R.id.spinner);

        // This position indexes the preface array below and the switch cases 0 to 3, so the array
        // needs an entry for each spinner item.
        int convOp = convType.getSelectedItemPosition();
        String entryText = enter.getText().toString();

        // Empty input counts as zero, so 0 in the first conversion gives "-17.78 °C".
        if(entryText.equals(""))
            entryText = "0";

        double entryNumber;
        try
        {
            entryNumber = Double.parseDouble(entryText);
        }
        catch (NumberFormatException e)
        {
            // A lone "-" or "." is no number: clear the old result and convert nothing.
            result.setText("");
            return;
        }

        String answer = getConversion(convOp, entryNumber);
        String[] prepend = getResources().getStringArray(R.array.preface);

        // The typed text is echoed as entered, then the preface for this position and the
        // converted value with its unit.
        String ans = entryText +" " +prepend[convOp] + " " + answer;

        result.setText(ans);

    }

    private void setTheHint()
    {
        Spinner         convType = findViewById(R.id.spinner);
        EditText        enter   = findViewById(R.id.textEnter);

        int convOp = convType.getSelectedItemPosition();

        String[] hints = getResources().getStringArray(R.array.hint);
        // The hint array is read by spinner position, so it needs as many entries as the spinner.
        enter.setHint(hints[convOp]);

    }

    private String getConversion(int type, double entry)
    {
        // Kept only when the position matches none of the cases below.
        String s = "nada for you" +Character.toString((char)0x00B2);
        switch (type)
        {
            case 0:
                s = degFtoC(entry);
                break;
            case 1:
                s = lbToKg(entry);
                break;
            case 2:
                s = miToKm(entry);
                break;
            case 3:
                s = sqinToNa(entry);
                break;
        }
        return s;
    }

    private String degFtoC(double entry)
    {
        // For example, 212 gives (180 * 5) / 9 = 100.0.
        double answer = ((entry - 32) * 5)/9;
        // Rounds to two decimals: -17.777... becomes -1777.77, rounds to -1778, then -17.78.
        answer = Math.round(answer*100)/100.0;
        return Double.toString(answer) + " \u00b0C";
    }
    private String lbToKg(double entry)
    {
        // For example, 10 gives 4.536, which rounds to 4.54.
        double answer = entry * 0.4536;
        answer = Math.round(answer*100)/100.0;
        return Double.toString(answer) + " kg";
    }
    private String miToKm(double entry)
    {
        // For example, 10 gives 16.09, which rounding leaves unchanged.
        double answer = entry * 1.609;
        answer = Math.round(answer*100)/100.0;
        return Double.toString(answer) + " km";
    }
    private String sqinToNa(double entry)
    {
        double answer = entry * 159.4;
        answer = Math.round(answer*100)/100.0;
        return Double.toString(answer) + " nA";
    }


}
