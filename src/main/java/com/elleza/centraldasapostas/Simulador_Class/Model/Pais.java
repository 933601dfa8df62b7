/*
 * Public-field record with two strings and a list of Campeonato that starts empty.
 */
package com.elleza.centraldasapostas.Simulador_Class.Model;

import java.util.ArrayList;
import java.util.List;

public class Pais {

    public String Nome, CC;

    public List<Campeonato> Campeonatos = new ArrayList<>();

}
