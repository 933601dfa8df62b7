/*
 * A static helper that creates a SendMail for one message and calls execute() on it.
 */
package com.elleza.centraldasapostas.EmailSender;

import android.content.Context;

public class Email_Enviar
{
    public static void sendEmail(Context context, String To, String Subject, String Message)
    {
        new SendMail(context, To, Subject, Message).execute();
    }
}
