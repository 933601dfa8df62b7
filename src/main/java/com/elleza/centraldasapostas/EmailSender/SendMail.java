/*
 * An AsyncTask that reads host and port from preferences, builds a JavaMail session and sends one
 * MimeMessage to the given address. On success it clears the stored error report if the body
 * matches it. Start it with execute; the constructor only stores its arguments.
 */
package com.elleza.centraldasapostas.EmailSender;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one plain-text e-mail over SMTP off the UI thread. The server comes from the "UserInfo"
 * preferences SMTP_Host and SMTP_Port; the account in Config is used only when it is set.
 */
public class SendMail extends AsyncTask<Void, Void, Void>
{
    /**
     * Used only to open preferences, and only from the background thread.
     */
    private Context context;
    private String email;
    private String subject;
    private String message;

    public SendMail(Context context, String email, String subject, String message)
    {
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.message = message;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // Without an account the mail goes unauthenticated and in clear; with one, STARTTLS is used.
        boolean Autenticar = !Config.EMAIL.isEmpty() && !Config.PASSWORD.isEmpty();

        Properties props = new Properties();
        // Defaults apply when the prefs hold no host or port. The port is stored as an int and
        // handed to JavaMail as a string.
        props.put("mail.smtp.host", sharedPreferences.getString("SMTP_Host", "smtp.gmail.com"));
        props.put("mail.smtp.port", String.valueOf(sharedPreferences.getInt("SMTP_Port", 587)));
        props.put("mail.smtp.auth", String.valueOf(Autenticar));
        props.put("mail.smtp.starttls.enable", String.valueOf(Autenticar));

        // The authenticator is always attached, but JavaMail asks it for credentials only when
        // mail.smtp.auth is true.
        Session session = Session.getInstance(props, new Authenticator()
        {
            @Override
            protected PasswordAuthentication getPasswordAuthentication()
            {
                return new PasswordAuthentication(Config.EMAIL, Config.PASSWORD);
            }
        });

        try
        {
            MimeMessage mm = new MimeMessage(session);
            // With no account the recipient is also the sender.
            mm.setFrom(new InternetAddress(Autenticar ? Config.EMAIL : email));
            mm.addRecipient(Message.RecipientType.TO, new InternetAddress(email));
            mm.setSubject(subject);
            mm.setText(message);
            // Connects, sends and closes in one call. A MessagingException skips the cleanup
            // below, so the EXCEPTION pref stays pending.
            Transport.send(mm);

            // A pending error report is dropped once it has been mailed, so the next resume of
            // MainActivity_Fragment does not send it again.
            if (message.equals(sharedPreferences.getString("EXCEPTION", "")))
            {
                sharedPreferences.edit().remove("EXCEPTION").apply();
            }
        }
        catch (MessagingException e)
        {
        }
        // The task has no result for onPostExecute, and a failed send is not reported to the
        // caller.
        return null;
    }
}
