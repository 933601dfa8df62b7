package com.elleza.centraldasapostas.DTO;

/**
 * Constantes usadas para comunicação com o servidor através do REST.
 * Também possuí constantes de outras versões da API como a AoVivo
 */
public class Http_Constantes {

    /**
     * LOGIN and BILHETES are relative paths under this folder, while the live endpoints below are
     * absolute URLs.
     */
    private static String BASE_FOLDER = "/api/public";
    public static String LOGIN = BASE_FOLDER + "/Login.aspx";
    public static String BILHETES = BASE_FOLDER + "/Bilhetes.aspx";
    //aovivo
    public static String AoVivoLogin = "https://www.scoreboard-hub.example/api/aovivo/Login";
    public static String AoVivoJson = "https://www.scoreboard-hub.example/api/aovivo/appaovivo";
    public static String AoVivoTimes = "https://www.scoreboard-hub.example/api/AoVivo/AppAoVivoObterTimes";
    public static String AppAoVivoObterDica = "https://www.scoreboard-hub.example/api/AoVivo/AppAoVivoObterDica";
    public static String GameCenter = "https://www.scoreboard-hub.example/api/AoVivo/GameCenter";
    public static String GetParceiros = "https://www.scoreboard-hub.example/Home/GetParceiros";
    public static String FeedBack = "https://www.scoreboard-hub.example/FeedBack/SendFeedBack";
}
