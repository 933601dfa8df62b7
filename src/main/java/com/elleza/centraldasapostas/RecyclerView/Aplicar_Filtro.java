/*
 * Loads tickets from the data layer that match a status, a result limit, an ordering type and a
 * date range, then runs them through the favourites filter before returning them. Date bounds
 * arrive as dd/MM/yyyy text and are parsed with a Brazilian Portuguese locale. Text that fails to
 * parse is passed to the query as null.
 */
package com.elleza.centraldasapostas.RecyclerView;

import android.content.Context;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;
import com.elleza.centraldasapostas.DAL.Filtro_Favorito;
import com.elleza.centraldasapostas.DTO.Bilhete;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Aplicar_Filtro {
    public static List<Bilhete> Aplicar(String Status, int result_max, int Tipo_order_by, String Date_Min, String Date_Max, Context m)
    {
        // The DAL query runs first, and the favourites filter is applied to its result.
        List<Bilhete> list = DAL_Bilhete.Obter_Bilhetes_Filtro_Order_By_Data(m, Status, result_max, Tipo_order_by, Get_Date_Min(Date_Min), Get_Date_Max(Date_Max));

        list = Filtro_Favorito.Filtrar(list);

        return list;


    }

    /**
     * For example, "05/03/2024" gives 5 March 2024 at 00:00, while "" or "2024-03-05" gives null.
     * Default leniency rolls "32/01/2024" over to 1 February.
     */
    private static Date Get_Date_Min(String Date_Min)
    {
        Locale brasil = new Locale("pt","BR");
        SimpleDateFormat sfd1 = new SimpleDateFormat("dd/MM/yyyy", brasil);
        try{
            return sfd1.parse(Date_Min);
        }
        catch(Exception ex)
        {
            return null;
        }
    }

    /**
     * Same parsing as Get_Date_Min, so a maximum date also resolves to midnight at the start of
     * that day.
     */
    private static Date Get_Date_Max(String Date_Max)
    {
        Locale brasil = new Locale("pt","BR");
        SimpleDateFormat sfd1 = new SimpleDateFormat("dd/MM/yyyy", brasil);
        try{
            return sfd1.parse(Date_Max);
        }
        catch(Exception ex)
        {
            return null;
        }
    }

    /**
     * Strict check against dd-MM-yyyy with hyphens, unlike the slash format above.
     * setLenient(false) makes "32-01-2024" return false. A null input throws on trim, and the
     * catch does not handle that.
     */
    private static boolean isValidDate(String input) {
        String formatString = "dd-MM-yyyy";

        SimpleDateFormat format = new SimpleDateFormat(formatString);
        format.setLenient(false);
        try {
            format.parse(input.trim());
        } catch (ParseException e) {
            return false;
        } // else valid date
        return true;
    }
}
