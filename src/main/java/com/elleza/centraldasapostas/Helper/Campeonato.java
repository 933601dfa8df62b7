/*
 * Serializable record of a championship that holds its id, name and country as public fields.
 */
package com.elleza.centraldasapostas.Helper;

import java.io.Serializable;

public class Campeonato  implements Serializable {

    public int Id;
    public String Nome;
    public String Pais;

}
