/*
 * Gives integration tests HTTP calls against the running application and direct database writes
 * through HibernateUtil's session factory. get, post and status each open a new HttpURLConnection,
 * and get and post read the reply through cti. Cookies set by the application carry over between
 * all calls, because the static block installs one JVM-wide cookie manager. uloz writes entities
 * outside HTTP, in a single transaction.
 */
package cz.renlerix.test;

import cz.renlerix.util.HibernateUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.hibernate.Session;

/**
 * HTTP against the application that the build started (it.url), and rows through the program's
 * own session factory (db.url).
 */
public class Web {

    /**
     * Paths are appended without a separator, so with the default URL, which ends in a slash, a
     * path must not start with one.
     */
    public static final String URL = System.getProperty("it.url", "http://localhost:8080/");

    static {
        // HttpURLConnection consults the default CookieHandler, so a cookie received by one
        // request is sent on every later request in this JVM.
        CookieHandler.setDefault(new CookieManager());
    }

    /** GET; the body, whatever the status. */
    public static String get(String cesta) throws Exception {
        return cti((HttpURLConnection) new URL(URL + cesta).openConnection());
    }

    /** POST of name, value pairs as a form. */
    public static String post(String cesta, String... dvojice) throws Exception {
        StringBuilder telo = new StringBuilder();
        // Arguments are read as name, value pairs, and only the values are URL-encoded, so names
        // must already be form-safe. An odd count fails on the missing value, and no arguments
        // give an empty body.
        for (int i = 0; i < dvojice.length; i += 2) {
            telo.append(i == 0 ? "" : "&").append(dvojice[i]).append('=')
                    .append(URLEncoder.encode(dvojice[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(URL + cesta).openConnection();
        // Enabling output turns the request into a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // Closing the stream in try-with-resources finishes the body before cti asks for the
        // response.
        try (OutputStream out = c.getOutputStream()) {
            out.write(telo.toString().getBytes(StandardCharsets.UTF_8));
        }
        return cti(c);
    }

    public static int status(String cesta) throws Exception {
        // Only the status is read, and the body is never opened.
        return ((HttpURLConnection) new URL(URL + cesta).openConnection()).getResponseCode();
    }

    private static String cti(HttpURLConnection c) throws Exception {
        // Statuses of 400 and above have their body on the error stream, which can be null when
        // there is none, and that case gives an empty string.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(b);
        }
        // The body is always decoded as UTF-8, whatever charset the response declares.
        return b.toString("UTF-8");
    }

    /** Saves (or updates) the entities in one transaction. */
    public static void uloz(Object... entity) {
        Session s = HibernateUtil.getSessionFactory().getCurrentSession();
        s.beginTransaction();
        for (Object o : entity) {
            // saveOrUpdate inserts new entities and updates existing ones, so a mix of both goes
            // in the same commit.
            s.saveOrUpdate(o);
        }
        s.getTransaction().commit();
    }
}
