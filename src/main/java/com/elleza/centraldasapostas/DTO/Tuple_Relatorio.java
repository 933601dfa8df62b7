/*
 * Pair shaped like Tuple, with both fields final and a getter only for y.
 */
package com.elleza.centraldasapostas.DTO;

public class Tuple_Relatorio<X, Y> {
    public final X x;
    public final Y y;
    public Tuple_Relatorio(X x, Y y) {
        this.x = x;
        this.y = y;
    }

    public Y getY() {
        return y;
    }
}
