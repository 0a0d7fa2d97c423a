import com.ibm.icu.util.StringTokenizer;

import cz.brireno.alfaprojekt.data.Reference;
import cz.brireno.alfaprojekt.data.ReferenceFotka;
import cz.brireno.smartclient.service.ScPozadavekService;
import cz.renlerix.util.HibernateUtil;
import cz.renlerix.util.KorenWebu;

import gwtupload.server.UploadAction;
import gwtupload.server.exceptions.UploadActionException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.hibernate.Session;

/**
 * Stores uploaded "ReferenceFotka" images through Hibernate. Each file field must be named
 * "ReferenceFotka_<referenceId>", for example "ReferenceFotka_12" for Reference 12.
 */
public class SmartUploadServlet extends UploadAction {

    private static final long serialVersionUID = 1L;
    /**
     * Both maps are keyed by form field name. Hashtable is synchronized, and one servlet instance
     * serves concurrent requests.
     */
    Hashtable<String, String> receivedContentTypes = new Hashtable<String, String>();
    /**
     * Maintain a list with received files and their content types.
     */
    Hashtable<String, File> receivedFiles = new Hashtable<String, File>();


    /**
     * Override executeAction to store the received images
     * and delete this items from session.
     */
    @Override
    public String executeAction(HttpServletRequest request, List<FileItem> sessionFiles) throws UploadActionException {
    	// Images go under "dbimg/obrazky/" below the web application root, the same directory the
    	// admin client uses as its image directory.
    	String cesta = KorenWebu.cesta(request.getSession().getServletContext()) + "dbimg/obrazky/";
    	ScPozadavekService ps= new ScPozadavekService();
        String response = "";
        int cont = 0;
        // The properties are reloaded on every request and the stream is closed after loading. An
        // IOException is only printed, and the loop then runs with empty properties, so
        // nazevRozmery is null.
        InputStream input =
            Thread.currentThread().getContextClassLoader().getResourceAsStream("cz/renlerix/domy/ApplicationResources.properties");
        Properties p = new Properties();
        try (input) {
            p.load(input);
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        for (FileItem item : sessionFiles) {
            if (false == item.isFormField()) {
                cont++;
                try {
                	// The first token picks the action and the second must parse as an Integer. A
                	// missing or non-numeric second token throws, and the rethrow below aborts all
                	// remaining items.
                	// gwtupload 1.0 appends "-<n>" to the field name (ReferenceFotka_12-0)
                	StringTokenizer st = new  StringTokenizer(item.getFieldName(), "_-");
                	String akce=st.nextToken();
                	// Files with any other prefix are counted but not stored.
                	if (akce.equalsIgnoreCase("ReferenceFotka")) {
                		//Vysledek objektu
                		ReferenceFotka referenceFotka = new ReferenceFotka();
                		// getCurrentSession returns the session bound to the current context. No
                		// transaction is begun or committed here.
                		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
                		// load returns a proxy without querying, so an unknown reference id fails
                		// only when the proxy is used or flushed.
                		referenceFotka.setReference(session.load(Reference.class, new Integer(st.nextToken())));
                		              					
            	        // The row is saved before the image is written. If vlozObrazek throws, the
            	        // save is not undone in this method.
            	        session.save(referenceFotka);
            	        String nazevRozmery = p.getProperty("obrazek.ReferenceFotka.nazev");
            	        ps.vlozObrazek(referenceFotka, cesta, "nazev", item.getName(), item.getInputStream(), nazevRozmery);

                	}
                } catch (Exception e) {
                    throw new UploadActionException(e);
                }
            }
        }

        // / Remove files from session because we have a copy of them
        removeSessionFileItems(request);

        // / Send your customized message to the client.
        return response;
    }

    /**
     * Get the content of an uploaded file.
     */
    @Override
    public void getUploadedFile(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // The "show" parameter names the field. An unknown name gets an XML error instead of
        // content.
        String fieldName = request.getParameter("show");
        File f = receivedFiles.get(fieldName);
        if (f != null) {
            response.setContentType(receivedContentTypes.get(fieldName));
            FileInputStream is = new FileInputStream(f);
            copyFromInputStreamToOutputStream(is, response.getOutputStream());
        } else {
            renderXmlResponse(request, response, "<error>item not found</error>");
        }
    }

    /**
     * Remove a file when the user sends a delete request.
     */
    @Override
    public void removeItem(HttpServletRequest request, String fieldName) throws UploadActionException {
        // Both map entries are removed even when nothing was recorded. A file is deleted only if
        // one was stored.
        File file = receivedFiles.get(fieldName);
        receivedFiles.remove(fieldName);
        receivedContentTypes.remove(fieldName);
        if (file != null) {
            file.delete();
        }
    }

}
