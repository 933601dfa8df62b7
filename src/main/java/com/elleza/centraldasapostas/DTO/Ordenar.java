/*
 * Groups the report entries from DAL_Bilhete into a year, then month, then entries nesting. Each
 * entry is compared only with the first entry of the last month group. If the year and month
 * match, it joins that group; if only the year matches, it opens a new month in the last year;
 * otherwise it opens a new year. Groups therefore follow runs in the order the DAL returns them.
 * Any exception, including an unparseable Data_Aposta, makes the method return null.
 */
package com.elleza.centraldasapostas.DTO;

import android.content.Context;

import com.elleza.centraldasapostas.DAL.DAL_Bilhete;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Ordenar {

    public static List<List<List<Relatorio>>> Ordenar_Lista_Relatorio_Por_Ano_e_Mes(Context Conn, Date data_min)
    {
        try
        {
            List<Relatorio> lista = DAL_Bilhete.DAL_Obter_ALL_RELATORIO_Order_Date(Conn, data_min);

            List<List<List<Relatorio>>> Lista_ano = new ArrayList<List<List<Relatorio>>>();
            List<List<Relatorio>> lista_mes = new ArrayList<List<Relatorio>>();

            List<Relatorio> temp1 = new ArrayList<Relatorio>();

            for(int x = 0; x < lista.size(); x++)
            {
                List<Relatorio> temp = new ArrayList<Relatorio>();
                List<List<Relatorio>> temp2 = new ArrayList<List<Relatorio>>();

                // The first entry starts the first year and month with itself; temp and temp2 are
                // rebuilt for each entry, so every new group gets its own lists.
                if(Lista_ano.size() == 0){temp.add(lista.get(x)); temp1.add(lista.get(x)); temp2.add(temp); Lista_ano.add(temp2);}
                else {

                    // The body never reads y and repeats the same comparison against the last
                    // month group; the contains checks stop those repeats from adding the entry
                    // twice.
                    for(int y = 0; y < Lista_ano.size(); y++)
                    {
                        Locale f = new Locale("pt", "BR");
                        String fd = "yyyy-MM-dd HH:mm";
                        SimpleDateFormat fu = new SimpleDateFormat(fd, f);
                        // Data_Aposta must match yyyy-MM-dd HH:mm; only the year and month of the
                        // two dates decide the grouping.
                        Date smallestData = fu.parse(Lista_ano.get((Lista_ano.size() - 1)).get((Lista_ano.get((Lista_ano.size() - 1)).size() - 1)).get(0).Data_Aposta);
                        Date tempData = fu.parse(lista.get(x).Data_Aposta);

                        Calendar cal = new GregorianCalendar();
                        cal.setTime(smallestData);
                        int MinAno = cal.get(Calendar.YEAR);
                        int MinMes = 1 + cal.get(Calendar.MONTH);
                        int MinDia = cal.get(Calendar.DAY_OF_MONTH);
                        cal.setTime(tempData);
                        int TempAno = cal.get(Calendar.YEAR);
                        int TempMes = 1 + cal.get(Calendar.MONTH);
                        int TempDia = cal.get(Calendar.DAY_OF_MONTH);

                        if(MinAno == TempAno)
                        {
                            if(MinMes == TempMes)
                            {
                                if(!Lista_ano.get((Lista_ano.size() - 1)).get((Lista_ano.get((Lista_ano.size() - 1)).size() - 1)).contains(lista.get(x))) {
                                    Lista_ano.get((Lista_ano.size() - 1)).get((Lista_ano.get((Lista_ano.size() - 1)).size() - 1)).add(lista.get(x));
                                    temp1.add(lista.get(x));
                                }
                            }
                            else
                            {
                                if(!Lista_ano.get((Lista_ano.size() - 1)).get((Lista_ano.get((Lista_ano.size() - 1)).size() - 1)).contains(lista.get(x))) {
                                    temp.add(lista.get(x));
                                    Lista_ano.get((Lista_ano.size() - 1)).add(temp);
                                    temp1.add(lista.get(x));
                                }
                            }
                        }
                        else{temp.add(lista.get(x)); temp1.add(lista.get(x)); temp2.add(temp); Lista_ano.add(temp2); break;}
                    }
                }
            }
            // Example: entries in months A, A and B of one year, then one in the next year, give
            // [[[a1, a2], [b1]], [[c1]]]; an empty list gives an empty outer list.
            return  Lista_ano;
        }
        catch (Exception ignored){return null;}
    }
}
