/*
 * Maps a status code given as a string from "0" to "5" to its name; "5" becomes "Pin:" with a
 * trailing colon, and anything else becomes the text "null".
 */
package com.elleza.centraldasapostas.DTO;

public class Status_Timeline {

    private enum _Status{Aberto,Perdido,Ganhou,Cancelado,Devolvido,Pin};
    public static _Status Status;

    public static String Convert_Int_To_String(String Status)
    {
        String Ret = "null";
        if (Status.equals("0")) {
            Ret = "Aberto";
        }
        else if (Status.equals("1")) {
            Ret = "Perdido";
        }
        else if (Status.equals("2")) {
            Ret = "Ganhou";
        }
        else if (Status.equals("3")) {
            Ret = "Cancelado";
        }
        else if (Status.equals("4")) {
            Ret = "Devolvido";
        }
        else if (Status.equals("5")) {
            Ret = "Pin:";
        }
        return Ret;
    }

}
