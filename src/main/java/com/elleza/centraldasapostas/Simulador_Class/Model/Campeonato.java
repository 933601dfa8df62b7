/*
 * Serializable public-field record with two strings, Nome and Pais, and an int Id.
 */
package com.elleza.centraldasapostas.Simulador_Class.Model;

import java.io.Serializable;

public class Campeonato implements Serializable {

    public String Nome, Pais;
    public int Id;

}
