/*
 * Holds an integer id, a string count and a DataBlock string.
 */
package com.elleza.centraldasapostas.DTO;

public class URLprotect {
	public int id;
	public String count;
    public String DataBlock;
}
