package com.elleza.centraldasapostas.EmailSender;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elleza.centraldasapostas.AppHost;
import com.elleza.centraldasapostas.Exceptions.ExceptionHandler;
import com.elleza.centraldasapostas.Services.ExceptionService;
import com.elleza.centraldasapostas.activity_splash_screen;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import javax.mail.internet.MimeMessage;

import stubs.server.ServidorIp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Error reports mailed over SMTP, here to a GreenMail server reached through SendMail's host and port settings. */
@RunWith(RobolectricTestRunner.class)
public class SendMailTest {
    private GreenMail smtp;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
    }

    @After
    public void tearDown() {
        AppHost.stop();
        smtp.stop();
    }

    @Test
    public void pendingErrorReportIsMailedWhenTheMainScreenResumes() throws Exception {
        SharedPreferences prefs = AppHost.app().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        prefs.edit().putString("SMTP_Host", "127.0.0.1").putInt("SMTP_Port", smtp.getSmtp().getPort())
                .putString("EXCEPTION", "java.lang.IllegalStateException: teste").commit();
        AppHost.launch(activity_splash_screen.class, null);
        AppHost.follow();
        assertTrue(smtp.waitForIncomingEmail(5000, 1));
        MimeMessage m = smtp.getReceivedMessages()[0];
        assertEquals("logs@mailer.example", m.getAllRecipients()[0].toString());
        assertEquals("Log:Erro: Central Das Apostas", m.getSubject());
        assertEquals("java.lang.IllegalStateException: teste", String.valueOf(m.getContent()).trim());
        assertTrue(AppHost.waitFor(() -> prefs.getString("EXCEPTION", "").isEmpty()));
    }

    @Test
    public void exceptionHandlerMailsTheReportWithThePublicIpAndTheDevice() throws Exception {
        ServidorIp ip = new ServidorIp();
        ip.start();
        try {
            ExceptionHandler.Url_Ip_Publico = ip.url() + "/text";
            AppHost.app().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("SMTP_Host", "127.0.0.1")
                    .putInt("SMTP_Port", smtp.getSmtp().getPort()).commit();
            Intent i = new Intent(AppHost.app(), ExceptionHandler.class).putExtra("Text", "java.lang.NullPointerException: x");
            Robolectric.buildService(ExceptionHandler.class, i).create().startCommand(0, 1);
            assertTrue(AppHost.waitFor(() -> smtp.getReceivedMessages().length == 1));
            MimeMessage m = smtp.getReceivedMessages()[0];
            assertEquals("relatorios@suporte.example", m.getAllRecipients()[0].toString());
            String corpo = String.valueOf(m.getContent());
            assertTrue(corpo, corpo.contains("Public IP: 127.0.0.1") && corpo.endsWith("java.lang.NullPointerException: x"));
        } finally {
            ip.stop();
        }
    }

    @Test
    public void exceptionServiceRunsInTheForegroundWithItsNotice() {
        ExceptionService s = Robolectric.buildService(ExceptionService.class).create().get();
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals(1, shadowOf(s).getLastForegroundNotificationId());
        assertEquals("Fim do jogo", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Chanel_Bilhetes", n.getChannelId());
    }
}
