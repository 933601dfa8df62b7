/*
 * Finds the earliest Data among ticket selections, parsed as dd/MM/yyyy HH:mm:ss; the current time
 * is returned when the array is empty.
 */
package com.elleza.centraldasapostas.DTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GetEscolhasDataMin {

    public static Date GetMin(Bilhete_Escolhas[] Escolhas)
    {
        Date Ret = new Date();

        for (int x = 0; x < Escolhas.length; x++)
        {
            try {
                Locale br = new Locale("pt", "BR");
                SimpleDateFormat fD = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", br);
                Date temp = fD.parse(Escolhas[x].Data);

                // Entry 0 always sets the result; if entry 0 fails to parse, later entries replace
                // the current time only when they are earlier.
                if(x == 0){Ret = temp;}
                else if(temp.compareTo(Ret) < 0){Ret = temp;}
            }
            catch (Exception ignored) { }
        }

        return Ret;
    }

}
