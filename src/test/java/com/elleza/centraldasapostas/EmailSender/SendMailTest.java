/*
 * Runs the error-report path end to end. An uncaught exception on a worker thread is mailed by the
 * app's service to a local GreenMail SMTP server, with the public IP read from a local ServidorIp.
 * When the app is opened again, the stored report is mailed a second time and its preference is
 * cleared. The SMTP host and port reach the app through the "UserInfo" preferences, which must be
 * written before the splash screen launches.
 */
package com.elleza.centraldasapostas.EmailSender;

import android.content.Context;
import android.content.SharedPreferences;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.Exceptions.ExceptionHandler;
import com.elleza.centraldasapostas.activity_splash_screen;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.mail.internet.MimeMessage;

import stubs.server.ServidorIp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Error reports mailed over SMTP, here to a GreenMail server reached through SendMail's host and port settings. */
@RunWith(RobolectricTestRunner.class)
public class SendMailTest {
    private GreenMail smtp;
    private ServidorIp ip;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // Port 0 with dynamicPort makes GreenMail bind a free port. The preference write further
        // down reads the port back from the server, so tests running side by side don't collide.
        smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
        // ServidorIp answers the public-IP lookup. The test points ExceptionHandler.Url_Ip_Publico
        // at its "/text" path, and the mail body must carry the IP it answers.
        ip = new ServidorIp();
        ip.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
        smtp.stop();
        ip.stop();
    }

    @Test
    public void uncaughtExceptionInTheRunningAppIsMailedByTheServiceAndOnTheNextResume() throws Exception {
        ExceptionHandler.Url_Ip_Publico = ip.url() + "/text";
        SharedPreferences prefs = AppHost.app().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the SMTP settings are already stored when the app
        // reads them at launch.
        prefs.edit().putString("SMTP_Host", "127.0.0.1").putInt("SMTP_Port", smtp.getSmtp().getPort()).commit();
        AppHost.launch(activity_splash_screen.class, null);
        AppHost.follow();

        // A plain thread has no handler of its own, so the exception reaches the app's default
        // uncaught-exception handler. join() makes sure the handler has finished before the
        // services are run.
        Thread t = new Thread(() -> { throw new IllegalStateException("falhou"); });
        t.start();
        t.join();
        // The mail goes out from a service, which runs only when the host runs the pending
        // services. That is why the first message is awaited after this call.
        AppHost.runServices();
        assertTrue(AppHost.waitFor(() -> smtp.getReceivedMessages().length == 1));
        MimeMessage m = smtp.getReceivedMessages()[0];
        assertEquals("relatorios@suporte.example", m.getAllRecipients()[0].toString());
        String corpo = String.valueOf(m.getContent());
        // The body must carry both the IP reported by ServidorIp and the exception's message.
        assertTrue(corpo, corpo.contains("Public IP: 127.0.0.1") && corpo.contains("Message: falhou"));

        // A second launch finds the report stored under "EXCEPTION" and mails it again as the log
        // subject. Only after that is the preference emptied, which is why it is awaited last.
        AppHost.launch(activity_splash_screen.class, null); // the user opens the app again
        AppHost.follow();
        assertTrue(AppHost.waitFor(() -> smtp.getReceivedMessages().length == 2));
        m = smtp.getReceivedMessages()[1];
        assertEquals("Log:Erro: Central Das Apostas", m.getSubject());
        assertTrue(String.valueOf(m.getContent()).contains("java.lang.IllegalStateException: falhou"));
        assertTrue(AppHost.waitFor(() -> prefs.getString("EXCEPTION", "").isEmpty()));
    }
}
