/*
 * Static initializers run in textual order, so native-lib is loaded before its two native methods
 * fill the constants once.
 */
package com.elleza.centraldasapostas.EmailSender;

public class Config
{
    static
    {
        System.loadLibrary("native-lib");
    }

    public static final String EMAIL = getNativeKey_Mail();
    public static final String PASSWORD = getNativeKey_Pass();
    public static native String getNativeKey_Mail();
    public static native String getNativeKey_Pass();
}
