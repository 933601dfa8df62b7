/*
 * Translates a ticket status between its names, the int codes 0 to 4 and a private enum, in the
 * order Aberto, Perdido, Ganhou, Cancelado, Devolvido.
 */
package com.elleza.centraldasapostas.DTO;

public class Status_Bilhete {

    public static _Status Status;

    private enum _Status{Aberto, Perdido, Ganhou, Cancelado, Devolvido};

    /**
     * Matches exactly and is case-sensitive: "Ganhou" gives 2, any unknown name gives 5, and a
     * null argument throws NullPointerException.
     */
    public static int Convert_String_To_Int(String Status)
    {
        int Ret = 5;
        if (Status.equals("Aberto")) {
            Ret = 0;
        }
        else if (Status.equals("Perdido")) {
            Ret = 1;
        }
        else if (Status.equals("Ganhou")) {
            Ret = 2;
        }
        else if (Status.equals("Cancelado")) {
            Ret = 3;
        }
        else if (Status.equals("Devolvido")) {
            Ret = 4;
        }
        return Ret;
    }

    /**
     * Reverses Convert_String_To_Int for 0 to 4; any other code, including 5, yields the text
     * "null" rather than a null reference.
     */
    public static String Convert_Int_To_String(int Status)
    {
        String Ret = "null";
        if (Status == 0) {
            Ret = "Aberto";
        }
        else if (Status == 1) {
            Ret = "Perdido";
        }
        else if (Status == 2) {
            Ret = "Ganhou";
        }
        else if (Status == 3) {
            Ret = "Cancelado";
        }
        else if (Status == 4) {
            Ret = "Devolvido";
        }
        return Ret;
    }

    /**
     * Codes outside 0 to 4 fall back to Aberto, the same result as code 0.
     */
    public static _Status Convert_Int(int Status)
    {
        _Status Ret = _Status.Aberto;
        if (Status == 0) {
            Ret = _Status.Aberto;
        }
        else if (Status == 1) {
            Ret = _Status.Perdido;
        }
        else if (Status == 2) {
            Ret = _Status.Ganhou;
        }
        else if (Status == 3) {
            Ret = _Status.Cancelado;
        }
        else if (Status == 4) {
            Ret = _Status.Devolvido;
        }
        return Ret;
    }

}
