package com.elleza.centraldasapostas.DTO;

//Objeto usado para serializar o Bilhete
//Contém o objeto Data e outros elementos.
public class Bilhete {
	public String Data_Adicionado;
	public String Ultima_Verificacao;
	public String Status;
	public String Id_Bilhete;
	public String PercentualPremioCambista;
	public boolean Is_Favorito;
    /**
     * Starts as an empty Bilhete_Data so callers can fill fields without a null check.
     */
    public Bilhete_Data Data = new Bilhete_Data();
    public float Valor_Apostado;
    public String Mensagem;
    public String Url_Base;
}
