/*
 * Reorders a ticket list so that favourites come first, in their input order, followed by the
 * non-favourite tickets after they pass through Helper.bublesort. A null list gives null, and an
 * empty list gives a new empty list.
 */
package com.elleza.centraldasapostas.DAL;

import com.elleza.centraldasapostas.DTO.Bilhete;
import com.elleza.centraldasapostas.Helper.Helper;

import java.util.ArrayList;
import java.util.List;

public class Filtro_Favorito {
    public static List<Bilhete> Filtrar( List<Bilhete> bilhete_list ){

        if(bilhete_list != null) {
            List<Bilhete> bilhetesFavoritos = new ArrayList<>();
            List<Bilhete> bilhetesNormal = new ArrayList<>();

            for (int index = 0; index < (bilhete_list.size()); index++) {
                if ((bilhete_list.get( index ).Is_Favorito == true)) {
                    bilhetesFavoritos.add( bilhete_list.get( index ) );
                }
            }
            // Example: for the input [A fav, B, C fav, D], the first pass collects [A, C] and this
            // pass collects [B, D].
            for (int index = 0; index < (bilhete_list.size()); index++) {
                if ((bilhete_list.get( index ).Is_Favorito == false)) {
                    bilhetesNormal.add( bilhete_list.get( index ) );
                }
            }

            // The sort is skipped when no normal tickets exist.
            if(bilhetesNormal.size() > 0)
                bilhetesNormal = Helper.bublesort( bilhetesNormal );
            // The items are appended onto the favourites list itself, which is then returned as
            // the result.
            for(int index = 0 ; index < bilhetesNormal.size() ; index++){
                   bilhetesFavoritos.add( bilhetesNormal.get(index) );
            }
            return bilhetesFavoritos;
        }else{
            return null;
        }

    }
}
