/*
 * Holds two static, non-final label strings, one for the home side and one for the away side.
 */
package com.elleza.centraldasapostas.DTO;

public class AoVivoStrings {
    public static String Casa_Vence_sem_levar_gols = "Casa - Vence sem levar gols?";
    public static String Fora_Vence_sem_levar_gols = "Fora - Vence sem levar gols?";
}
