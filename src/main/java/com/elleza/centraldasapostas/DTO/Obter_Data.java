/*
 * Produces the current time as formatted strings or as earlier Date values. The Date methods
 * format now with DataDDMMYYYY and parse it back, which drops milliseconds, then subtract an
 * interval with Calendar; they return null if anything throws.
 */
package com.elleza.centraldasapostas.DTO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Obter_Data {

	/**
	 * Puts the year first with slashes and uses a 24-hour clock.
	 */
	public static String Data()
	{
		Locale f = new Locale("pt", "BR");
		String fd = "yyyy/MM/dd HH:mm:ss";
		SimpleDateFormat fu = new SimpleDateFormat(fd, f);
		Date data = new Date();
		String RealData = fu.format(data);
		return RealData;
	}
	
	public static String DataDDMMYYYY()
	{
		Locale f = new Locale("pt", "BR");
		String fd = "dd/MM/yyyy HH:mm:ss";
		SimpleDateFormat fu = new SimpleDateFormat(fd, f);
		Date data = new Date();
		String RealData = fu.format(data);
		return RealData;
	}

    /**
     * Returns 180 minutes before now, so 15:30:45.500 becomes 12:30:45; an early-morning time
     * moves back to the previous day.
     */
    public static Date Data_M120()
    {
        try {
            Locale f = new Locale("pt", "BR");
            String fd = "dd/MM/yyyy HH:mm:ss";
            SimpleDateFormat fu = new SimpleDateFormat(fd, f);
            Date data = new Date();
            data = fu.parse(Obter_Data.DataDDMMYYYY());
            Calendar cal = Calendar.getInstance();
            cal.setTime(data);
            cal.add(Calendar.MINUTE, -180);
            data = cal.getTime();
            return data;
        }
        catch(Exception e){return null;}
    }

    /**
     * Goes back three calendar days at the same time of day, and Calendar rolls into the previous
     * month or year as needed.
     */
    public static Date Data_D3()
    {
        try {
            Locale f = new Locale("pt", "BR");
            String fd = "dd/MM/yyyy HH:mm:ss";
            SimpleDateFormat fu = new SimpleDateFormat(fd, f);
            Date data = new Date();
            data = fu.parse(Obter_Data.DataDDMMYYYY());
            Calendar cal = Calendar.getInstance();
            cal.setTime(data);
            cal.add(Calendar.DAY_OF_MONTH, -3);
            data = cal.getTime();
            return data;
        }
        catch(Exception e){return null;}
    }


}
