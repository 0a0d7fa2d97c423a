/*
 * Tests FotoAdm registration and the web-form mail against the running application, and two helper
 * classes in this JVM. registruj reads the answer of a captcha created here and runs the
 * registration delegate directly with it. The mail tests start a GreenMail SMTP server on port 25
 * only for the second post, so the first post runs while nothing listens there. The converter test
 * shares one CeskyStringConverter across four threads.
 */
package cz.renlerix.domy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import com.octo.captcha.service.AbstractCaptchaService;
import com.octo.captcha.service.captchastore.CaptchaStore;

import cz.renlerix.domy.form.FotoAdmRegistraceForm;
import cz.renlerix.domy.www.FotoAdmUzivatelDelegate;
import cz.renlerix.test.Web;
import cz.renlerix.util.CaptchaServiceSingleton;
import cz.renlerix.util.CeskyStringConverter;
import cz.renlerix.util.HibernateUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.hibernate.Session;
import org.junit.Test;

/** W18 FotoAdm registration with captcha, W7 web-form mails. */
public class FormulareIT {

    static String k = "t" + System.nanoTime();

    @Test
    public void registrationServesCaptchaAndRejectsWrongAnswer() throws Exception {
        assertTrue(Web.get("fotoadm_registrace.do").contains("<img src=\"captcha.do\""));
        // The PNG signature starts with byte 0x89, which doesn't decode as text and arrives as
        // U+FFFD, followed by "PNG".
        assertTrue(Web.get("captcha.do").startsWith("\uFFFDPNG"));
        String s = Web.post("fotoadm_registrace.do", "akce", "zapsat_novou_polozku", "uzivJmeno", k,
                "heslo", "h", "hesloPotvrzeni", "h", "email", k + "@b.cz", "captcha", "spatne");
        // A wrong answer must be refused while the form keeps the entered user name.
        assertTrue(s, s.contains("Opsaný kód z obrázku nesouhlasí.") && s.contains("value=\"" + k + "\""));
    }

    /** The answer of the app JVM's captcha can't be read over HTTP: the delegate runs here. */
    static Map registruj(String uzivJmeno) throws Exception {
        // The challenge is created in this JVM's singleton under a fresh id. Reflection then reads
        // the service's private store and the stored captcha's private response, and that answer
        // goes into the form.
        String id = "s" + System.nanoTime();
        CaptchaServiceSingleton.getInstance().getImageChallengeForID(id);
        Field store = AbstractCaptchaService.class.getDeclaredField("store");
        store.setAccessible(true);
        Object captcha = ((CaptchaStore) store.get(CaptchaServiceSingleton.getInstance())).getCaptcha(id);
        Field odpoved = captcha.getClass().getDeclaredField("response");
        odpoved.setAccessible(true);
        FotoAdmRegistraceForm f = new FotoAdmRegistraceForm();
        f.setUzivJmeno(uzivJmeno);
        f.setHeslo("h");
        f.setHesloPotvrzeni("h");
        // The e-mail differs on every call, so between two calls with the same name only the name
        // repeats.
        f.setEmail(System.nanoTime() + "@b.cz");
        f.setCaptcha((String) odpoved.get(captcha));
        // The session proxy answers getId with the captcha id; every other method returns null.
        // The request proxy answers only getSession, with that session.
        HttpSession sess = (HttpSession) Proxy.newProxyInstance(FormulareIT.class.getClassLoader(),
                new Class[] {HttpSession.class}, (p, m, a) -> m.getName().equals("getId") ? id : null);
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(FormulareIT.class.getClassLoader(),
                new Class[] {HttpServletRequest.class}, (p, m, a) -> m.getName().equals("getSession") ? sess : null);
        // Uses the session bound to the current context and commits it in finally, even when the
        // delegate throws.
        Session hs = HibernateUtil.getSessionFactory().getCurrentSession();
        hs.beginTransaction();
        try {
            MessageResources res = MessageResources.getMessageResources("cz.renlerix.domy.ApplicationResources");
            return new FotoAdmUzivatelDelegate(res, "cz", hs).zapsatNovouPolozku(f, new ActionMapping(), req, null, hs);
        } finally {
            hs.getTransaction().commit();
        }
    }

    @Test
    public void rightCaptchaRegistersAndTakenNameIsRefused() throws Exception {
        assertTrue(registruj(k + "r").get("uzivatelVO") != null);
        // The second registration under the same name must return the "name taken" message instead
        // of a user.
        assertEquals("Uživatelské jméno je už obsazené.", registruj(k + "r").get("validacni_chyba"));
    }

    @Test
    public void userModulesAreThoseOfTheLastSetting() {
        UzivatelVO u = new UzivatelVO();
        u.setModuly("galerie news");
        // The second call replaces the modules, so only "news" remains, mapped to itself.
        u.setModuly("news");
        assertEquals(Collections.singletonMap("news", "news"), u.getModulyMap());
    }

    @Test
    public void czechConverterServesSeveralThreadsAtOnce() throws Exception {
        CeskyStringConverter c = new CeskyStringConverter();
        // Each task checks 20000 number and date conversions against expected text. For example, i
        // = 3 turns 3.25 into "3,25" with a decimal comma, and the date i days after the epoch is
        // compared with a cs_CZ MEDIUM format.
        Callable<String> prevody = () -> {
            // Each task creates its own DateFormat, because DateFormat instances aren't
            // thread-safe; only the converter is shared.
            DateFormat f = DateFormat.getDateInstance(DateFormat.MEDIUM, new Locale("cs", "CZ"));
            for (int i = 0; i < 20000; i++) {
                Date d = new Date(i * 86400000L);
                if (!c.convert(String.class, i + 0.25).equals(i + ",25") || !c.convert(String.class, d).equals(f.format(d))) {
                    return "chyba u " + i;
                }
            }
            return "ok";
        };
        ExecutorService vlakna = Executors.newFixedThreadPool(4);
        List<Future<String>> vysledky = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            vysledky.add(vlakna.submit(prevody));
        }
        for (Future<String> v : vysledky) {
            // get rethrows any exception from a task wrapped in ExecutionException, so a thread
            // that crashes fails the test as well.
            assertEquals("ok", v.get());
        }
        vlakna.shutdown();
    }

    @Test
    public void formSendsTheChosenMail() throws Exception {
        String[] reakce = {"akce", "reakce", "type", "dotaz", "name", "Jan Novák", "email", "a@b.cz",
                "message", "m", "stranka", "kontakt.do"};
        // This post happens before the SMTP server starts and must come back with an error.
        assertTrue(Web.post("formular.do", reakce).contains("class=\"chyba\""));
        // Port 25 must be free and bindable on the test machine for the server to start.
        GreenMail smtp = new GreenMail(new ServerSetup(25, null, "smtp"));
        smtp.start();
        try {
            String s = Web.post("formular.do", reakce);
            assertTrue(s, s.contains("class=\"oznameni\""));
            // Exactly one message must arrive for the one successful post.
            assertEquals(1, smtp.getReceivedMessages().length);
            String text = (String) smtp.getReceivedMessages()[0].getContent();
            assertTrue(text, text.contains("Jméno: Jan Novák reaguje na prezentaci"));
        } finally {
            smtp.stop();
        }
    }
}
