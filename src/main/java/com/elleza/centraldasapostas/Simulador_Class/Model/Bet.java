/*
 * Plain mutable holder for a bet's ids, its name and its list of Option entries.
 */
package com.elleza.centraldasapostas.Simulador_Class.Model;

import java.util.ArrayList;
import java.util.List;

public class Bet {

    public int Id, IdPartida;
    public String Nome;
    public List<Option> Options = new ArrayList<>();

}
