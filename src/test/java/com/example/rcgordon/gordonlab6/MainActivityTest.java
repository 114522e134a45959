/*
 * Robolectric tests that drive the converter screen like a user: choose a conversion in the
 * spinner, type a value, click the button, then read the result text. JUnit makes a new instance
 * for each test, so the field initializers build a fresh activity every time.
 */
package com.example.rcgordon.gordonlab6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * setup() takes the activity through create, start and resume, so its views exist before the
     * lookups below.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Spinner spinner = activity.findViewById(R.id.spinner);
    EditText enter = activity.findViewById(R.id.textEnter);
    TextView result = activity.findViewById(R.id.textResult);

    String convert(int item, String entry)
    {
        spinner.setSelection(item);
        // Idling lets the selection callback run before typing, since picking a conversion clears
        // the entry and would wipe the typed value.
        idleMainLooper();
        enter.setText(entry);
        activity.findViewById(R.id.calcButton).performClick();
        return result.getText().toString();
    }

    @Test
    public void startsOnFahrenheit()
    {
        assertNotNull(activity.getSupportActionBar());
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals("Degrees Fahrenheit", enter.getHint().toString());
        assertEquals("Convert", ((TextView) activity.findViewById(R.id.calcButton)).getText());
        assertEquals("", result.getText().toString());
    }

    @Test
    public void fahrenheitToCelsius()
    {
        assertEquals("100 °F is 37.78 °C", convert(0, "100"));
        assertEquals("-40 °F is -40.0 °C", convert(0, "-40"));
        // A lone minus sign expects an empty result.
        assertEquals("", convert(0, "-"));
    }

    @Test
    public void poundsToKilograms()
    {
        assertEquals("10 lb is 4.54 kg", convert(1, "10"));
    }

    @Test
    public void milesToKilometres()
    {
        assertEquals("26.2 mi is 42.16 km", convert(2, "26.2"));
    }

    @Test
    public void squareInchesToNanoacres()
    {
        assertEquals("1 sq in is 159.4 nA", convert(3, "1"));
    }

    @Test
    public void pickingAnotherConversionClearsEntryAndResult()
    {
        convert(0, "100");
        spinner.setSelection(2);
        idleMainLooper();
        assertEquals("Miles", enter.getHint().toString());
        assertEquals("", enter.getText().toString());
        assertEquals("", result.getText().toString());
    }

    @Test
    public void emptyEntryIsZero()
    {
        // Empty input counts as 0, and (0 - 32) × 5/9 gives -17.78.
        assertEquals("0 °F is -17.78 °C", convert(0, ""));
    }
}
