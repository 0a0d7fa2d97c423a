/*
 * Serves the Flash floor plan of the floor given by the "podlazi" parameter in one of two ways.
 * With "ulozene=ano" it regenerates the stored SWF through PodlaziDelegate when the stored one is
 * absent or older than the base image, then forwards to that file. Otherwise it loads the base SWF
 * (or "pripravujeme.swf" when the base file is missing) and groups the floor's apartments by
 * state. It tints every placed clip named "byt_"+swfid with its state's colour, using dejTransform
 * and a small random darkening from odchylka, and writes the encoded movie to the response.
 */
package cz.renlerix.domy.action;

import com.flagstone.transform.FSColorTransform;
import com.flagstone.transform.FSDefineMovieClip;
import com.flagstone.transform.FSMovie;
import com.flagstone.transform.FSPlaceObject2;
import com.flagstone.transform.FSTransformObject;

import cz.renlerix.domy.Byt;
import cz.renlerix.domy.Podlazi;
import cz.renlerix.domy.Rgb;
import cz.renlerix.domy.TypStavu;
import cz.renlerix.domy.www.PodlaziDelegate;
import cz.renlerix.util.HibernateUtil;
import cz.renlerix.util.KorenWebu;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.hibernate.Session;

public class PatroSWFAction extends Action {

    @SuppressWarnings("unchecked")
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
                                 throws Exception {
        Session hsess = HibernateUtil.getSessionFactory(request.getSession().getServletContext()).getCurrentSession();
        String cestaZaklad = KorenWebu.cesta(getServlet().getServletContext());
        HashMap idecka = new HashMap();
        HashMap barvy = new HashMap();
        // Apartments of the floor in apartment-number order; a missing or non-numeric "podlazi"
        // parameter throws out of execute before anything is written.
        List seznamBytu = hsess.createQuery("from Byt byt where byt.podlazi.id = ? order by byt.cisloBytu").setInteger(0,new Integer(request.getParameter("podlazi")).intValue()).list();
        Podlazi podlazi = hsess.load(Podlazi.class,new Integer(request.getParameter("podlazi")));
        String ulozene = request.getParameter("ulozene");
        // Stored mode: the response is the saved, pre-coloured SWF file, and the live colouring
        // below is skipped.
        if (ulozene != null && ulozene.equalsIgnoreCase("ano")) {
            String vstupSoubor = null;
            File f = null;
            // f stays null when the floor has no stored file name, which forces regeneration
            // below.
            if (podlazi.getAktualniswf()!=null && podlazi.getAktualniswf().length()>0) {
                vstupSoubor = cestaZaklad + "dbimg" + File.separator + "lokalita_" + podlazi.getDum().getLokalita().getId() + File.separator + "swf"+File.separator+podlazi.getAktualniswf();
                f = new File(vstupSoubor);
            }
            String puvodniSoubor = cestaZaklad + "dbimg" + File.separator + "lokalita_" + podlazi.getDum().getLokalita().getId() + File.separator + "swf"+File.separator+podlazi.getObrazek();
            File puvodniFile = new File(puvodniSoubor);
            // File.lastModified returns 0 for a missing file, so a missing base image never by
            // itself triggers regeneration while a stored file exists.
            if (f == null || !f.exists() || puvodniFile.lastModified()>f.lastModified()) {
                PodlaziDelegate pd = new PodlaziDelegate(getResources(request),"cz", hsess);
                String aktualniswf = pd.vytvorSWF(cestaZaklad,hsess,podlazi.getId());
                // The old file is deleted only after the new one exists, and the new name is set
                // on the loaded floor so the forward below targets it.
                if (f != null && f.exists()) {
                    f.delete();
                }
                podlazi.setAktualniswf(aktualniswf);
            }
            // The URL path uses "/" separators and must match the directory built from
            // cestaZaklad, which is taken to be the web root.
            RequestDispatcher dispatcher = getServlet().getServletContext().getRequestDispatcher("/dbimg/lokalita_"+podlazi.getDum().getLokalita().getId()+"/swf/"+podlazi.getAktualniswf());
            dispatcher.forward(request,response);
            return null;
        }
        // Per state: an empty set for clip names, and the colour parsed from the six hex digits of
        // barva, e.g. "FF8000" gives Rgb(255,128,0); a shorter string throws
        // StringIndexOutOfBoundsException.
        List typyStavu = hsess.createQuery("from TypStavu").list();
        Iterator iter = typyStavu.iterator();
        while (iter.hasNext()) {
            TypStavu stav = (TypStavu)iter.next();
            idecka.put(stav.getId(),new HashSet());
            barvy.put(stav.getId(),new Rgb(Integer.valueOf(stav.getBarva().substring(0,2),16),Integer.valueOf(stav.getBarva().substring(2,4),16),Integer.valueOf(stav.getBarva().substring(4,6),16)));
        }
        String vstupSoubor = cestaZaklad + "dbimg" + File.separator + "lokalita_" + podlazi.getDum().getLokalita().getId() + File.separator + "swf" + File.separator+podlazi.getObrazek();
        File f = new File(vstupSoubor);
        if (!f.exists()) {
            vstupSoubor = cestaZaklad + "dbimg" + File.separator + "lokalita_" + podlazi.getDum().getLokalita().getId() + File.separator + "swf" + File.separator+"pripravujeme.swf";
        }
        FSMovie aMovie = null;
        // On a load failure the stack trace is printed and aMovie stays null.
        try {
            aMovie = new FSMovie(vstupSoubor);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Apartments whose state id was not among the loaded states are left uncoloured.
        Iterator iter1 = seznamBytu.iterator();
        while (iter1.hasNext()) {
            Byt byt = (Byt)iter1.next();
            HashSet tmpIdecka = (HashSet)idecka.get(byt.getTypStavu().getId());
            if (tmpIdecka != null) {
                tmpIdecka.add("byt_"+byt.getSwfid());
            }
        }
        // Type 39 selects the movie-clip definitions cast below; placements inside them are what
        // get recoloured.
        ArrayList klipy = aMovie.getObjectsOfType(39);
        Iterator iter2 = klipy.iterator();
        while (iter2.hasNext()) {
            FSDefineMovieClip clip = (FSDefineMovieClip)iter2.next();
            ArrayList objektyKlipu = clip.getObjects();
            Iterator iter21 = objektyKlipu.iterator();
            while (iter21.hasNext()) {
                FSTransformObject obj = (FSTransformObject)iter21.next();
                // Only FSPlaceObject2 entries carry an instance name to match against
                // "byt_"+swfid.
                if (obj.name().equals("FSPlaceObject2")) {
                    FSPlaceObject2 placeObject = (FSPlaceObject2)obj;
                    Iterator iterator = idecka.keySet().iterator();
                    while (iterator.hasNext()) {
                        String klic = (String)iterator.next();
                        HashSet ideckaCast = (HashSet)idecka.get(klic);
                        // The break stops at the first state with a colour, so a name present
                        // under several states gets one transform only.
                        if (placeObject.getName()!=null && ideckaCast.contains(placeObject.getName())) {
                            FSColorTransform cf = dejTransform(klic,barvy);
                            if (cf != null) {
                                placeObject.setColorTransform(cf);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The content type is set before the bytes; if encoding fails the trace is printed and the
        // body stays empty.
        try {
            response.setContentType("application/x-shockwave-flash");
            byte[] data = aMovie.encode();
            ServletOutputStream out = response.getOutputStream();
            out.write(data);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Math.random is in [0,1), so the factor is in (0.9,1]; e.g. 0.5 gives 0.95.
     */
    private double odchylka() {
        return 1-(0.1f*Math.random());
    }

    /**
     * Builds a transform with zero multipliers and the state colour, scaled by odchylka, as
     * additive terms; e.g. Rgb(200,100,0) with factor 0.95 gives 190, 95, 0. Returns null for a
     * state with no colour.
     */
    private FSColorTransform dejTransform(String typ,Map barvy) {
        Rgb rgb = (Rgb)barvy.get(typ);
        if (rgb != null) {
            double odchylka = odchylka();
            return new FSColorTransform(0f,0f,0f,(int)Math.round(rgb.r*odchylka),(int)Math.round(rgb.g*odchylka),(int)Math.round(rgb.b*odchylka));
        }
        return null;
    }
}
