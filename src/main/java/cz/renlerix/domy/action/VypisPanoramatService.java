/*
 * Chooses what the panorama page shows. The requested format is kept only if it is in the allowed
 * list, otherwise the first one is used. A requested viewpoint is kept only if it exists and
 * belongs to the given locality. The locality comes from lokalitaId, or else from the kept
 * viewpoint. That locality's viewpoints are loaded ordered by id, and the first becomes current
 * when none was kept. If there are no viewpoints at all, an exception is thrown.
 */
package cz.renlerix.domy.action;

import cz.renlerix.domy.Lokalita;
import cz.renlerix.domy.Stanoviste;

import java.util.List;

import org.hibernate.Session;

public class VypisPanoramatService	{
	protected List	formaty;
	protected String	format;
	protected String	lokalitaId;
	protected String	stanovisteId;

	public VypisPanoramatService(String format, List formaty,String lokalitaId,String stanovisteId){
		super();
		this.formaty = formaty;
		this.format = format;

		this.lokalitaId = lokalitaId;
		this.stanovisteId = stanovisteId;
	}

	public VypisPanoramatTO nactiVysledek(Session	hsess)
	throws Exception{

		VypisPanoramatTO	vysledek = new VypisPanoramatTO();

		// An empty format list returns null before anything is set, so callers must check for
		// null.
		if(formaty.size() == 0){
			return null;
		}

		vysledek.setFormaty(formaty);

		if(format != null && formaty.contains(format)){
			vysledek.setAktualniFormat(format);
		}else{
			vysledek.setAktualniFormat((String)formaty.get(0));
		}
		Lokalita	lokalita;
		List	stanoviste;
		if( stanovisteId != null){
			Stanoviste	vybraneStanoviste = hsess.get(Stanoviste.class, stanovisteId);
			// stanoviste, ktere neexistuje nebo patri jine lokalite, se nevybira
			if(vybraneStanoviste != null && lokalitaId != null && (vybraneStanoviste.getLokalita() == null || !lokalitaId.equals(String.valueOf(vybraneStanoviste.getLokalita().getId())))){
				vybraneStanoviste = null;
			}
			vysledek.setAktualniStanoviste(vybraneStanoviste);
		}else{
			vysledek.setAktualniStanoviste(null);
		}

		if(lokalitaId != null){
			// lokalitaId must parse as an integer, or NumberFormatException is thrown.
			lokalita = hsess.load(Lokalita.class, new Integer(lokalitaId));
			vysledek.setAktualniLokalita(lokalita);
		}else if(vysledek.getAktualniStanoviste()!=null){
			vysledek.setAktualniLokalita(vysledek.getAktualniStanoviste().getLokalita());
		}else{
			vysledek.setAktualniLokalita(null);
		}

                String dotazStanoviste = "from Stanoviste stanoviste where stanoviste.lokalita = ? order by stanoviste.id";
                
		stanoviste = hsess.createQuery(dotazStanoviste)
			.setEntity(0, vysledek.getAktualniLokalita())
			.list();

		vysledek.setStanoviste(stanoviste);

		// A viewpoint kept above skips this step; otherwise the lowest id wins because of the
		// query's ordering.
		if(vysledek.getAktualniStanoviste() == null){
			if(stanoviste.size() == 0){
				throw new Exception("Neexistuje zadne stanoviste");
			}
			vysledek.setAktualniStanoviste((Stanoviste)stanoviste.get(0));
		}

		return vysledek;
	}
}
