/*
 * Date picker dialog that writes the chosen date into a TextView, which must first be set with
 * Set_Variables because onDateSet reads Set_Text. The fields are static, so every instance shares
 * the last values that were set.
 */
package com.elleza.centraldasapostas.DTO;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import com.elleza.centraldasapostas.R;

import java.util.Calendar;

public class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
{
	public static boolean IsDataMin = false;
	public static boolean IsDataMax = false;
	public static Context _Conn = null;
	public static String Data_Min; 
	public static String Data_Max;
	public static TextView Set_Text; 
	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Opens on today's date, and the picked date comes back through onDateSet on this
        // fragment.
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }
	
	public static void Set_Variables(TextView TxtToChange, boolean DataMin, boolean DataMax, Context Conn, String DataMinText, String DataMaxText)
	{
		Data_Min = DataMinText; Data_Max = DataMaxText; IsDataMax = DataMax; IsDataMin = DataMin; Set_Text = TxtToChange; _Conn = Conn;
	}
	
	@Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
    	// DatePicker months start at zero, so day 5 with month index 2 is written "5/3/" plus the
    	// year, with no zero padding.
    	final int mesPlusUM = month + 1;
    	
    	// Only the view id decides the branch: the max-date field gets the "Até:" prefix and sets
    	// Data_Max, and any other view sets the min date.
    	if(Set_Text.getId() == R.id.Filtro_Txt_Data_Max)
    	{
    		Set_Text.setText("Até: " + day + "/" + mesPlusUM + "/" + year);
    		Data_Max = day + "/" + mesPlusUM + "/" + year;
    	}
    	else
    	{
    		Set_Text.setText("De: " + day + "/" + mesPlusUM + "/" + year);
    		Data_Min = day + "/" + mesPlusUM + "/" + year;
    	}
    	
	}
}
