package cz.renlerix.domy.www;

import com.flagstone.transform.FSColorTransform;
import com.flagstone.transform.FSDefineMovieClip;
import com.flagstone.transform.FSMovie;
import com.flagstone.transform.FSPlaceObject2;

import cz.renlerix.domy.Byt;
import cz.renlerix.domy.Podlazi;
import cz.renlerix.domy.Rgb;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.DataFormatException;

import org.apache.struts.util.MessageResources;
import org.hibernate.Session;

/**
 * Vytvari ulozene SWF podlazi, v nemz ma kazdy byt barvu sveho stavu
 */
public class PodlaziDelegate implements Serializable {

	public PodlaziDelegate(MessageResources res, String localeId, Session hsess) {
	}

	/**
	 * Obarvi byty v SWF podlazi (instance "byt_" + swfid v klipech) barvou stavu (TypStavu.barva
	 * RRGGBB), ulozi ho do dbimg/lokalita_<id>/swf/ pod novym jmenem a zapise ho do aktualniswf
	 * @param cesta koren webu
	 * @param idPodlazi id podlazi
	 * @return jmeno ulozeneho souboru
	 */
	public String vytvorSWF(String cesta, Session hsess, Integer idPodlazi) throws IOException, DataFormatException {
		Podlazi podlazi = hsess.load(Podlazi.class, idPodlazi);
		String adresar = cesta + "dbimg" + File.separator + "lokalita_" + podlazi.getDum().getLokalita().getId() + File.separator + "swf" + File.separator;
		String vstupSoubor = adresar + podlazi.getObrazek();
		if (!new File(vstupSoubor).exists()) {
			vstupSoubor = adresar + "pripravujeme.swf";
		}
		// barvy podle jmena instance bytu
		HashMap barvy = new HashMap();
		List seznamBytu = hsess.createQuery("from Byt byt where byt.podlazi.id = ?").setInteger(0, idPodlazi.intValue()).list();
		for (Iterator it = seznamBytu.iterator(); it.hasNext(); ) {
			Byt byt = (Byt) it.next();
			String barva = byt.getTypStavu().getBarva();
			barvy.put("byt_" + byt.getSwfid(), new Rgb(Integer.valueOf(barva.substring(0, 2), 16), Integer.valueOf(barva.substring(2, 4), 16), Integer.valueOf(barva.substring(4, 6), 16)));
		}
		FSMovie movie = new FSMovie(vstupSoubor);
		for (Iterator it = movie.getObjectsOfType(39).iterator(); it.hasNext(); ) {
			for (Iterator it2 = ((FSDefineMovieClip) it.next()).getObjects().iterator(); it2.hasNext(); ) {
				Object obj = it2.next();
				Rgb rgb = obj instanceof FSPlaceObject2 ? (Rgb) barvy.get(((FSPlaceObject2) obj).getName()) : null;
				if (rgb != null) {
					((FSPlaceObject2) obj).setColorTransform(new FSColorTransform(0f, 0f, 0f, rgb.r, rgb.g, rgb.b));
				}
			}
		}
		// nove jmeno, protoze volajici stary soubor po navratu maze
		String aktualniswf = "podlazi_" + idPodlazi + "_" + System.currentTimeMillis() + ".swf";
		movie.encodeToFile(adresar + aktualniswf);
		podlazi.setAktualniswf(aktualniswf);
		return aktualniswf;
	}
}
