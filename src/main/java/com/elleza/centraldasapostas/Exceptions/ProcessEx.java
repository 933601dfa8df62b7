/*
 * Turns a Throwable into a text report with its cause, localized message, message, exception
 * class, the caller context's class name and full stack trace, with blank lines between the
 * sections.
 */
package com.elleza.centraldasapostas.Exceptions;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ProcessEx
{
    public static String Process(Throwable ex, Context context)
    {
        String StrError = "";

        // A null throwable produces an empty string.
        if (ex != null)
        {
            try
            {
                String Cause = String.valueOf(ex.getCause());
                String LocalizedMessage = ex.getLocalizedMessage();
                String Message = ex.getMessage();
                String Class = ex.getClass().toString();
                // A null context throws here, before anything is appended, so the catch also
                // returns an empty string.
                String Class_Name = context.getClass().getName();

                String Stack = null;
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                // printStackTrace writes into the StringWriter, which collects the trace as text.
                ex.printStackTrace(pw);
                Stack = sw.toString(); // stack trace as a string

                StrError = "Cause: " + Cause+ "\n\n";
                StrError += "LocalizedMessage: " + LocalizedMessage + "\n\n";
                StrError += "Message: " + Message+ "\n\n";
                StrError += "Class: " + Class + "\n\n";
                StrError += "ClassName " + Class_Name + "\n\n\n";
                StrError += "StackTrace: " + Stack+ "\n\n";

                return  StrError;
            }
            catch (Exception bb)
            { return StrError; }
        }
        else
        { return StrError; }
    }
}
