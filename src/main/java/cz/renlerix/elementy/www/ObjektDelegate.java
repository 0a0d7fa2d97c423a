/*
 * Builds the admin menu tree for objects and reads, validates, inserts, updates and deletes rows
 * of per-object native tables whose columns are described by PolozkaObjektu metadata. nactiObjekty
 * hands each top-level object to pridejObjekt, which recurses through row nodes and child objects
 * and stores the matching node in an instance field. otevriVybrany reads that field, so it must
 * run on the same instance after nactiObjekty. The write paths first run validuj, which fills a
 * value list aligned with serazene(objekt, "razeni"). nastavHodnoty then binds those values as p0,
 * p1 and so on into SQL built in the same item order.
 */
package cz.renlerix.elementy.www;

import cz.renlerix.elementy.Objekt;
import cz.renlerix.elementy.PolozkaObjektu;
import cz.renlerix.elementy.form.AdminObjektForm;
import cz.renlerix.util.HibernateUtil;

import fr.improve.struts.taglib.layout.menu.MenuComponent;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.Type;

/**
 * Administrace obecnych objektu: Objekt popisuje druh zaznamu, jeho PolozkaObjektu sloupce a
 * radky kazdeho objektu lezi v tabulce objekt_&lt;id&gt; (sloupce id, id_objekt, u podrizeneho
 * objektu id_objekt_&lt;id rodice&gt; s id konkretniho radku rodice, a sloupec za kazdou polozku
 * pojmenovany jejim kodem). Metody vraci mapu s klici "strom", "adminObjektForm", "id",
 * "kod_nadrazeny", "id_nadrazeny", "chyba" nebo "validacni_chyba". Vybrany uzel stromu se drzi
 * mezi nactiObjekty a otevriVybrany.
 */
public class ObjektDelegate implements Serializable {

	/**
	 * Node whose object id and parent row both match the request; assigned inside pridejObjekt and
	 * read by nactiObjekty and otevriVybrany.
	 */
	private MenuComponent vybraneMenuComponent = null;

	/**
	 * Czech locale shared by prevod (parsing) and naText (formatting), so dates and decimals
	 * round-trip in one format, e.g. a decimal comma.
	 */
	private final Locale cs = new Locale("cs", "CZ");

	public ObjektDelegate() {
	}

	/**
	 * Strom objektu (u podrizenych objektu pod kazdym radkem rodice) a pri zadanem id vybrany
	 * objekt, jeho polozky a pro obsah "vypis" i jeho radky.
	 */
	public Map nactiObjekty(String id, String konkretni_id, Session hsess,
			MessageResources res, String obsah) {
		HashMap vysledek = new HashMap();
		// An empty konkretni_id becomes null, so a top-level object (konkretni null) can match it
		// in pridejObjekt's null-to-null comparison.
		konkretni_id = prazdne(konkretni_id);
		try {
			// Synthetic root that holds the top-level objects.
			MenuComponent root = new MenuComponent();
			root.setTitle("root");
			root.setDescription("root");
			root.setName("root");
			// Only objects with no parent object; child objects are attached recursively under the
			// row nodes of their parent.
			List objekty = hsess.createQuery(
					"from Objekt objekt where objekt.objekt is null order by objekt.razeni")
					.list();
			for (Iterator iterator = objekty.iterator(); iterator.hasNext();) {
				pridejObjekt((Objekt) iterator.next(), root, null, id,
						konkretni_id, hsess);
			}
			vysledek.put("strom", root);

			// Without id only the tree is returned.
			if (id != null) {
				Objekt objekt = hsess.get(Objekt.class, id);
				// A null selected node means no tree node matched this id together with this
				// konkretni_id, e.g. a child object requested without a valid parent row.
				if (objekt == null || vybraneMenuComponent == null) {
					vysledek.put("chyba", res
							.getMessage("admin.chyba.vybrano_neexistujici_id"));
					return vysledek;
				}
				// Checked before any query touches the table, so a missing table yields a message
				// instead of a failing query.
				if (!existujeTabulka(objekt, hsess)) {
					vysledek.put("chyba", res.getMessage(
							"admin.chyba.chybi_tabulka", tabulka(objekt)));
					return vysledek;
				}
				vysledek.put("objekt", objekt);
				vysledek.put("polozky", serazene(objekt, "razeni"));
				vysledek.put("konkretni_id", konkretni_id);
				// Rows are loaded only for the listing view; its columns are limited to items
				// whose seznamZobrazeni is greater than 0.
				if ("vypis".equals(obsah)) {
					List zobrazene = serazene(objekt, "seznamZobrazeni");
					vysledek.put("seznamZobrazeni", zobrazene);
					vysledek.put("radky", nactiRadky(objekt, konkretni_id,
							zobrazene, hsess));
				}
			}
		} catch (Exception e) {
			// Anything already stored, such as "strom", stays in the map next to the error
			// message.
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.editace_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Uzel objektu; ma-li objekt podrizene objekty, pod nim uzly jeho radku a pod kazdym radkem
	 * uzly podrizenych objektu pro tento radek.
	 */
	private void pridejObjekt(Objekt objekt, MenuComponent rodic,
			String konkretni, String id, String konkretni_id, Session hsess) {
		MenuComponent node = new MenuComponent();
		node.setTitle(objekt.getNazev());
		node.setDescription(objekt.getId());
		node.setToolTip("objekt");
		node.setImage("yellow-folder-closed.png");
		// The link carries the parent row id, so clicking it reopens the object in the same row
		// context.
		node.setLocation("admin_objekt.do?akce=vybrat_rodic&id=" + objekt.getId()
				+ (konkretni != null ? "&konkretni_id=" + konkretni : ""));
		// Selection needs the same object and the same parent row; e.g. a child object "b" under
		// row 7 matches only id=b with konkretni_id=7, and a top-level object matches only a null
		// konkretni_id.
		if (objekt.getId().equals(id)
				&& (konkretni == null ? konkretni_id == null : konkretni
						.equals(konkretni_id))) {
			node.setStyle("font-weight: bold;");
			vybraneMenuComponent = node;
		}
		rodic.addMenuComponent(node);

		// Copied into a new list so that sorting it leaves the entity collection's order alone.
		List podrizene = new ArrayList(objekt.getObjekts());
		// An object without children, or whose table is missing, gets only its own node and no row
		// nodes.
		if (podrizene.isEmpty() || !existujeTabulka(objekt, hsess)) {
			return;
		}
		// porovnej puts child objects with a null razeni last.
		Collections.sort(podrizene, new Comparator() {
			public int compare(Object o1, Object o2) {
				return porovnej(((Objekt) o1).getRazeni(), ((Objekt) o2).getRazeni());
			}
		});
		// For a child object, only rows belonging to parent row konkretni; the displayed columns
		// also make up the row title.
		List radky = nactiRadky(objekt, konkretni,
				serazene(objekt, "seznamZobrazeni"), hsess);
		for (Iterator iterator = radky.iterator(); iterator.hasNext();) {
			Map radek = (Map) iterator.next();
			MenuComponent nodeRadek = new MenuComponent();
			StringBuilder titulek = new StringBuilder();
			for (Iterator it = ((List) radek.get("hodnoty")).iterator(); it.hasNext();) {
				titulek.append(it.next()).append(' ');
			}
			// Title is the displayed texts joined by spaces; with no displayed columns the builder
			// stays empty and the title becomes "#" plus the id, e.g. "#12".
			nodeRadek.setTitle(titulek.length() > 0 ? titulek.toString().trim()
					: "#" + radek.get("id"));
			nodeRadek.setDescription(String.valueOf(radek.get("id")));
			nodeRadek.setToolTip("polozka");
			nodeRadek.setLocation("admin_objekt.do?akce=editace_polozky&id="
					+ radek.get("id") + "&id_rodic=" + objekt.getId()
					+ (konkretni != null ? "&konkretni_id=" + konkretni : ""));
			// Every child object is added again under each row, with that row's id as its
			// konkretni, so tree depth follows the object hierarchy.
			for (Iterator it = podrizene.iterator(); it.hasNext();) {
				pridejObjekt((Objekt) it.next(), nodeRadek,
						String.valueOf(radek.get("id")), id, konkretni_id, hsess);
			}
			node.addMenuComponent(nodeRadek);
		}
	}

	/**
	 * Otevre vsechny predky vybraneho uzlu, aby byl ve stromu videt.
	 */
	public void otevriVybrany() {
		// Does nothing when no node matched.
		if (vybraneMenuComponent != null) {
			MenuComponent tmp = vybraneMenuComponent.getParent();
			while (tmp != null) {
				// Opens only the ancestors, not the node itself, climbing until getParent returns
				// null.
				tmp.setOpen(true);
				tmp = tmp.getParent();
			}
		}
	}

	/**
	 * Radek id objektu id_rodic do formulare (jen neni-li formular predan, pak zustava, co uzivatel
	 * napsal).
	 */
	public Map editacePolozky(String id, String id_rodic, String konkretni_id,
			AdminObjektForm f, Session hsess, MessageResources res) {
		HashMap vysledek = new HashMap();
		try {
			// An unknown id_rodic throws IllegalArgumentException, which the catch below turns
			// into "chyba".
			Objekt objekt = nactiObjekt(id_rodic, hsess);
			AdminObjektForm form = f;
			// A form passed in, e.g. after failed validation, is kept so the user's input is not
			// replaced by stored values.
			if (form == null) {
				form = new AdminObjektForm();
				List polozky = serazene(objekt, "razeni");
				// Column order follows polozky, so radek[i + 1] belongs to item i and radek[0] is
				// the id.
				StringBuilder sql = new StringBuilder("select id");
				for (Iterator iterator = polozky.iterator(); iterator.hasNext();) {
					sql.append(", ").append(((PolozkaObjektu) iterator.next()).getKod());
				}
				sql.append(" from ").append(tabulka(objekt)).append(" where id = :id");
				// A non-numeric id throws NumberFormatException here and is reported as "chyba".
				Object[] radek = (Object[]) hsess.createNativeQuery(sql.toString())
						.setParameter("id", new Integer(id)).uniqueResult();
				if (radek == null) {
					throw new IllegalArgumentException(id);
				}
				for (int i = 0; i < polozky.size(); i++) {
					PolozkaObjektu polozka = (PolozkaObjektu) polozky.get(i);
					// false keeps the stored value for select items instead of their label, as the
					// form expects.
					form.setAtribut(polozka.getKod(), naText(polozka, radek[i + 1], false));
				}
				form.setId_rodic(objekt.getId());
				form.setKonkretni_id(prazdne(konkretni_id));
			}
			// Always refreshes kod_nadrazeny and id_nadrazeny, even on a passed form.
			nadrazeny(form, objekt);
			vysledek.put("id", new Integer(id));
			vysledek.put("adminObjektForm", form);
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.editace_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Novy formular objektu id (data dnesnim dnem); predany formular zustava, jak je.
	 */
	public Map novaPolozka(AdminObjektForm f, String id, String konkretni_id,
			Session hsess, MessageResources res) {
		HashMap vysledek = new HashMap();
		try {
			Objekt objekt = nactiObjekt(id, hsess);
			AdminObjektForm form = f;
			if (form == null) {
				form = new AdminObjektForm();
				form.novy(objekt);
				form.setKonkretni_id(prazdne(konkretni_id));
			}
			nadrazeny(form, objekt);
			vysledek.put("adminObjektForm", form);
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.editace_polozky", e.getMessage()));
		}
		return vysledek;
	}

	/**
	 * Vlozi radek z formulare do tabulky objektu form.id_rodic; pri chybe validace vrati jen
	 * zpravu a formular.
	 */
	public Map zapsatNovouPolozku(AdminObjektForm form, ActionMapping mapping,
			HttpServletRequest request, String cesta, Session hsess,
			MessageResources res, String user) {
		HashMap vysledek = new HashMap();
		try {
			Objekt objekt = nactiObjekt(form.getId_rodic(), hsess);
			// Set before validation, so the error page still has the attributes for returning to
			// the parent list.
			nadrazeny(form, objekt);
			vysledek.put("adminObjektForm", form);
			List polozky = serazene(objekt, "razeni");
			List hodnoty = new ArrayList();
			// On success, hodnoty holds one converted value per item in polozky order; otherwise
			// the first error message is returned.
			String chyba = validuj(polozky, form, hodnoty, res);
			if (chyba != null) {
				vysledek.put("validacni_chyba", chyba);
				return vysledek;
			}

			String konkretni = prazdne(form.getKonkretni_id());
			// For child object "b" of "a" with items k1 and k2 this builds: insert into objekt_b
			// (id_objekt, id_objekt_a, k1, k2) values (:id_objekt, :konkretni, :p0, :p1) returning
			// id.
			StringBuilder sql = new StringBuilder("insert into ").append(tabulka(objekt))
					.append(" (id_objekt");
			StringBuilder hodnotySql = new StringBuilder(") values (:id_objekt");
			if (objekt.getObjekt() != null) {
				sql.append(", id_").append(tabulka(objekt.getObjekt()));
				hodnotySql.append(", :konkretni");
			}
			for (int i = 0; i < polozky.size(); i++) {
				sql.append(", ").append(((PolozkaObjektu) polozky.get(i)).getKod());
				hodnotySql.append(", :p").append(i);
			}
			// PostgreSQL's returning clause makes the insert yield the generated serial id, read
			// below through uniqueResult.
			sql.append(hodnotySql).append(") returning id");
			NativeQuery query = hsess.createNativeQuery(sql.toString());
			query.setParameter("id_objekt", objekt.getId());
			if (objekt.getObjekt() != null) {
				// The explicit INTEGER type lets a null parent row be bound with a known SQL type.
				query.setParameter("konkretni", konkretni == null ? null : new Integer(konkretni),
						StandardBasicTypes.INTEGER);
			}
			nastavHodnoty(query, polozky, hodnoty);
			vysledek.put("id", new Integer(((Number) query.uniqueResult()).intValue()));
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.zapsani_polozky", e.getMessage()));
			// Undoes the current transaction after any failure in building or running the insert.
			HibernateUtil.rollbackTransaction();
		}
		return vysledek;
	}

	/**
	 * Zapise formular do radku id objektu form.id_rodic.
	 */
	public Map zapsatPolozku(AdminObjektForm form, String id,
			ActionMapping mapping, HttpServletRequest request, String cesta,
			Session hsess, MessageResources res, String user) {
		HashMap vysledek = new HashMap();
		try {
			Objekt objekt = nactiObjekt(form.getId_rodic(), hsess);
			nadrazeny(form, objekt);
			vysledek.put("adminObjektForm", form);
			List polozky = serazene(objekt, "razeni");
			List hodnoty = new ArrayList();
			String chyba = validuj(polozky, form, hodnoty, res);
			if (chyba != null) {
				vysledek.put("validacni_chyba", chyba);
				return vysledek;
			}

			// The update leaves the parent-row column alone, so the row stays under the same
			// parent row; id_objekt is rewritten with the same object id.
			StringBuilder sql = new StringBuilder("update ").append(tabulka(objekt))
					.append(" set id_objekt = :id_objekt");
			for (int i = 0; i < polozky.size(); i++) {
				sql.append(", ").append(((PolozkaObjektu) polozky.get(i)).getKod())
						.append(" = :p").append(i);
			}
			sql.append(" where id = :id");
			NativeQuery query = hsess.createNativeQuery(sql.toString());
			query.setParameter("id_objekt", objekt.getId());
			// A non-numeric id throws NumberFormatException, which the catch reports as a write
			// error.
			query.setParameter("id", new Integer(id));
			nastavHodnoty(query, polozky, hodnoty);
			query.executeUpdate();
			vysledek.put("id", new Integer(id));
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.zapsani_polozky", e.getMessage()));
			HibernateUtil.rollbackTransaction();
		}
		return vysledek;
	}

	/**
	 * Smaze radek id objektu id_rodic; radek, na ktery odkazuji radky podrizenych objektu,
	 * nesmaze.
	 */
	public Map smazatPolozku(String id, String id_rodic, String cesta,
			String konkretni_id, Session hsess, MessageResources res, String user) {
		HashMap vysledek = new HashMap();
		// Set before the try so the caller can return to the parent list even when deletion fails.
		vysledek.put("kod_nadrazeny", id_rodic);
		vysledek.put("id_nadrazeny", prazdne(konkretni_id));
		try {
			Objekt objekt = nactiObjekt(id_rodic, hsess);
			// Each child object with an existing table is checked for rows whose
			// id_objekt_<parent> column points at this row; any count above 0 blocks the delete.
			for (Iterator iterator = objekt.getObjekts().iterator(); iterator.hasNext();) {
				Objekt podrizeny = (Objekt) iterator.next();
				if (existujeTabulka(podrizeny, hsess)
						&& ((Number) hsess.createNativeQuery(
								"select count(*) from " + tabulka(podrizeny) + " where id_"
										+ tabulka(objekt) + " = :id").setParameter("id",
								new Integer(id)).uniqueResult()).intValue() > 0) {
					vysledek.put("chyba", res
							.getMessage("admin.chyba.smazani_polozky.existuji_podrizene"));
					return vysledek;
				}
			}
			// Runs only after every child table check has passed.
			hsess.createNativeQuery("delete from " + tabulka(objekt) + " where id = :id")
					.setParameter("id", new Integer(id)).executeUpdate();
		} catch (Exception e) {
			vysledek.put("chyba", res.getMessage(
					"admin.chyba.smazani_polozky", e.getMessage()));
			HibernateUtil.rollbackTransaction();
		}
		return vysledek;
	}

	/**
	 * SQL, ktere vytvori tabulku objektu: id, id_objekt, u podrizeneho objektu odkaz na radek
	 * rodice a sloupec za kazdou polozku podle jejiho typDatabaze.
	 */
	public String SqlCreateObjekt(Objekt objekt) {
		// Example result for child "b" of "a": create table objekt_b (id serial primary key,
		// id_objekt varchar(255) references objekt (id), id_objekt_a integer references objekt_a
		// (id), then one column per item).
		StringBuilder sql = new StringBuilder("create table ").append(tabulka(objekt))
				.append(" (\n  id serial primary key,\n  id_objekt varchar(255) references objekt (id)");
		if (objekt.getObjekt() != null) {
			sql.append(",\n  id_").append(tabulka(objekt.getObjekt()))
					.append(" integer references ").append(tabulka(objekt.getObjekt()))
					.append(" (id)");
		}
		for (Iterator iterator = serazene(objekt, "razeni").iterator(); iterator.hasNext();) {
			PolozkaObjektu polozka = (PolozkaObjektu) iterator.next();
			sql.append(",\n  ").append(polozka.getKod()).append(' ')
					.append(typSql(polozka));
		}
		return sql.append("\n);").toString();
	}

	// ----------------------------------------------------------

	private String typSql(PolozkaObjektu polozka) {
		// varchar gets pocetZnaku or 255 as its length, double becomes double precision, and every
		// other name passes through unchanged.
		String typ = polozka.getTypDatabaze().toLowerCase();
		if (typ.equals("varchar")) {
			return "varchar("
					+ (polozka.getPocetZnaku() != null ? polozka.getPocetZnaku() : 255)
					+ ")";
		} else if (typ.equals("double")) {
			return "double precision";
		}
		// integer, date, boolean, text
		return typ;
	}

	/**
	 * Binding type for a column; integer, double, date and boolean map to their own types,
	 * anything else binds as STRING, including null values.
	 */
	private Type typHibernate(PolozkaObjektu polozka) {
		String typ = polozka.getTypDatabaze().toLowerCase();
		if (typ.equals("integer")) {
			return StandardBasicTypes.INTEGER;
		} else if (typ.equals("double")) {
			return StandardBasicTypes.DOUBLE;
		} else if (typ.equals("date")) {
			return StandardBasicTypes.DATE;
		} else if (typ.equals("boolean")) {
			return StandardBasicTypes.BOOLEAN;
		}
		return StandardBasicTypes.STRING;
	}

	/**
	 * Prevede text formulare na hodnotu typu typ (integer, double, date, boolean, jinak text);
	 * vraci null, kdyz text neni platna hodnota toho typu.
	 */
	private Object prevod(String typ, String text) {
		typ = typ.toLowerCase();
		if (typ.equals("integer")) {
			// One to nine digits with an optional minus always fit in an int, so new Integer
			// cannot overflow; "1234567890" yields null.
			return text.matches("-?\\d{1,9}") ? new Integer(text) : null;
		} else if (typ.equals("double")) {
			ParsePosition pp = new ParsePosition(0);
			// The whole text must be consumed; e.g. "1,5" gives 1.5, while "1,5x" stops before x
			// and yields null.
			Number n = NumberFormat.getNumberInstance(cs).parse(text, pp);
			return pp.getIndex() == text.length() ? new Double(n.doubleValue()) : null;
		} else if (typ.equals("date")) {
			DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, cs);
			// Non-lenient parsing rejects impossible dates; a java.sql.Date is returned to match
			// the DATE binding.
			df.setLenient(false);
			ParsePosition pp = new ParsePosition(0);
			Date d = df.parse(text, pp);
			return pp.getIndex() == text.length() ? new java.sql.Date(d.getTime()) : null;
		} else if (typ.equals("boolean")) {
			// "on" (checkbox) or "true" gives true, any other text false; never null.
			return Boolean.valueOf(text.equalsIgnoreCase("on") || text.equalsIgnoreCase("true"));
		}
		return text;
	}

	/**
	 * Hodnota sloupce jako text formulare nebo seznamu (v seznamu vybirane polozky svym popisem).
	 */
	private String naText(PolozkaObjektu polozka, Object hodnota, boolean seznam) {
		if (hodnota == null) {
			// Null shows as an empty string in both form and list.
			return "";
		} else if (hodnota instanceof Date) {
			return DateFormat.getDateInstance(DateFormat.MEDIUM, cs).format(hodnota);
		} else if (hodnota instanceof Double) {
			return NumberFormat.getNumberInstance(cs).format(hodnota);
		}
		String text = hodnota.toString();
		// Only in lists: the filter entry whose value equals the stored text supplies its key as
		// the shown label; with no match the raw text stays.
		if (seznam && "select".equalsIgnoreCase(polozka.getTypFormular())) {
			for (Iterator iterator = polozka.getFiltr().entrySet().iterator(); iterator.hasNext();) {
				Map.Entry e = (Map.Entry) iterator.next();
				if (text.equals(e.getValue())) {
					return (String) e.getKey();
				}
			}
		}
		return text;
	}

	/**
	 * Validace podle validacePozadovan, validaceTyp (integer, double, date, email, mask s
	 * vyrazem ve validaceParametry), typDatabaze a pocetZnaku; do hodnoty da prevedene hodnoty
	 * polozek. Vraci text prvni chyby nebo null.
	 */
	private String validuj(List polozky, AdminObjektForm form, List hodnoty,
			MessageResources res) {
		for (Iterator iterator = polozky.iterator(); iterator.hasNext();) {
			PolozkaObjektu polozka = (PolozkaObjektu) iterator.next();
			Object atribut = form.getAtribut(polozka.getKod());
			// A missing attribute counts as empty, and surrounding spaces are trimmed.
			String text = atribut == null ? "" : atribut.toString().trim();
			String typ = polozka.getTypDatabaze().toLowerCase();
			// Empty booleans skip this branch and go through prevod to false, as an unchecked
			// checkbox does; an empty optional field adds null.
			if (text.length() == 0 && !typ.equals("boolean")) {
				if (Boolean.TRUE.equals(polozka.getValidacePozadovan())) {
					return res.getMessage("errors.required", polozka.getNazev());
				}
				hodnoty.add(null);
				continue;
			}
			String validace = polozka.getValidaceTyp() == null ? "" : polozka
					.getValidaceTyp().toLowerCase();
			// Requires one @, no whitespace, and a dot after the @.
			if (validace.equals("email") && !text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
				return res.getMessage("errors.email", polozka.getNazev());
			}
			// String.matches needs the validaceParametry pattern to cover the whole text.
			if (validace.equals("mask") && !text.matches(polozka.getValidaceParametry())) {
				return res.getMessage("errors.invalid", polozka.getNazev());
			}
			// Both the validation type and the database type are checked, so an integer column
			// rejects "abc" even without validaceTyp; the message key is e.g. "errors.integer".
			for (String t : new String[] { validace, typ }) {
				if ((t.equals("integer") || t.equals("double") || t.equals("date"))
						&& prevod(t, text) == null) {
					return res.getMessage("errors." + t, polozka.getNazev());
				}
			}
			// The length limit is checked only for varchar items that have pocetZnaku.
			if (typ.equals("varchar") && polozka.getPocetZnaku() != null
					&& text.length() > polozka.getPocetZnaku().intValue()) {
				return res.getMessage("errors.maxlength", polozka.getNazev(),
						polozka.getPocetZnaku());
			}
			// Each item that passes adds exactly one entry, which keeps hodnoty index-aligned with
			// polozky for nastavHodnoty.
			hodnoty.add(prevod(typ, text));
		}
		return null;
	}

	private void nastavHodnoty(NativeQuery query, List polozky, List hodnoty) {
		for (int i = 0; i < polozky.size(); i++) {
			// The names p0, p1 and so on match the placeholders the callers built in the same
			// order; the explicit type lets null values bind.
			query.setParameter("p" + i, hodnoty.get(i),
					typHibernate((PolozkaObjektu) polozky.get(i)));
		}
	}

	/**
	 * Radky objektu (u podrizeneho jen radky konkretniho radku rodice) serazene podle polozek se
	 * seznamRazeni; kazdy radek je mapa s "id" a "hodnoty" (texty zobrazenych polozek).
	 */
	private List nactiRadky(Objekt objekt, String konkretni, List zobrazene,
			Session hsess) {
		StringBuilder sql = new StringBuilder("select id");
		for (Iterator iterator = zobrazene.iterator(); iterator.hasNext();) {
			sql.append(", ").append(((PolozkaObjektu) iterator.next()).getKod());
		}
		// Column i + 1 of each result belongs to zobrazene item i.
		sql.append(" from ").append(tabulka(objekt)).append(" where id_objekt = :id_objekt");
		if (objekt.getObjekt() != null) {
			// For a child object a null konkretni binds SQL null, and "= null" matches no row.
			sql.append(" and id_").append(tabulka(objekt.getObjekt())).append(" = :konkretni");
		}
		sql.append(" order by ");
		for (Iterator iterator = serazene(objekt, "seznamRazeni").iterator(); iterator.hasNext();) {
			PolozkaObjektu polozka = (PolozkaObjektu) iterator.next();
			// Gives e.g. "order by k1 desc, k2, id"; id comes last as a tie-breaker and is the
			// only key when no item has seznamRazeni.
			sql.append(polozka.getKod()).append(
					"desc".equalsIgnoreCase(polozka.getSeznamRazeniSmer()) ? " desc, " : ", ");
		}
		sql.append("id");
		NativeQuery query = hsess.createNativeQuery(sql.toString());
		query.setParameter("id_objekt", objekt.getId());
		if (objekt.getObjekt() != null) {
			query.setParameter("konkretni", konkretni == null ? null : new Integer(konkretni),
					StandardBasicTypes.INTEGER);
		}
		List radky = new ArrayList();
		for (Iterator iterator = query.list().iterator(); iterator.hasNext();) {
			Object vysledek = iterator.next();
			// With no displayed columns the query yields bare ids, so these are wrapped to keep
			// sloupce[0] as the id.
			Object[] sloupce = vysledek instanceof Object[] ? (Object[]) vysledek
					: new Object[] { vysledek };
			List texty = new ArrayList();
			for (int i = 0; i < zobrazene.size(); i++) {
				texty.add(naText((PolozkaObjektu) zobrazene.get(i), sloupce[i + 1], true));
			}
			Map radek = new LinkedHashMap();
			radek.put("id", sloupce[0]);
			radek.put("hodnoty", texty);
			radky.add(radek);
		}
		return radky;
	}

	/**
	 * Polozky objektu serazene podle vlastnosti razeni, seznamZobrazeni nebo seznamRazeni; u
	 * seznamu jen polozky, ktere ji maji vetsi nez 0.
	 */
	private List serazene(Objekt objekt, final String podle) {
		List polozky = new ArrayList();
		for (Iterator iterator = objekt.getPolozkaObjektus().iterator(); iterator.hasNext();) {
			PolozkaObjektu polozka = (PolozkaObjektu) iterator.next();
			Integer poradi = poradi(polozka, podle);
			// "razeni" keeps every item, while list views keep only a positive order, so a
			// seznamZobrazeni of 0 or null hides the column.
			if (podle.equals("razeni") || (poradi != null && poradi.intValue() > 0)) {
				polozky.add(polozka);
			}
		}
		// Collections.sort is stable, so items with equal or null order keep their collection
		// order; nulls go last.
		Collections.sort(polozky, new Comparator() {
			public int compare(Object o1, Object o2) {
				return porovnej(poradi((PolozkaObjektu) o1, podle), poradi((PolozkaObjektu) o2,
						podle));
			}
		});
		return polozky;
	}

	private Integer poradi(PolozkaObjektu polozka, String podle) {
		if (podle.equals("seznamZobrazeni")) {
			return polozka.getSeznamZobrazeni();
		} else if (podle.equals("seznamRazeni")) {
			return polozka.getSeznamRazeni();
		}
		// Any other value of podle falls back to razeni.
		return polozka.getRazeni();
	}

	private int porovnej(Integer a, Integer b) {
		// Null counts as Integer.MAX_VALUE and sorts after every set value; comparing instead of
		// subtracting avoids int overflow.
		int x = a == null ? Integer.MAX_VALUE : a.intValue();
		int y = b == null ? Integer.MAX_VALUE : b.intValue();
		return x < y ? -1 : (x == y ? 0 : 1);
	}

	private Objekt nactiObjekt(String id, Session hsess) {
		Objekt objekt = hsess.get(Objekt.class, id);
		if (objekt == null) {
			// Thrown for an unknown id and turned into "chyba" by each public method's catch.
			throw new IllegalArgumentException(id);
		}
		return objekt;
	}

	/**
	 * Tabulka objektu, ktera jeste nebyla vytvorena (podle GenerujSql), se ve stromu a seznamu
	 * preskoci, misto aby dotaz na ni zrusil transakci.
	 */
	private boolean existujeTabulka(Objekt objekt, Session hsess) {
		// PostgreSQL's to_regclass gives null for an unknown table name; the cast to text returns
		// the result as a plain string.
		return hsess.createNativeQuery("select cast(to_regclass(:tabulka) as text)")
				.setParameter("tabulka", tabulka(objekt)).uniqueResult() != null;
	}

	private String tabulka(Objekt objekt) {
		// E.g. object id "b" gives table objekt_b, and its parent-row column in child tables is
		// id_objekt_b.
		return "objekt_" + objekt.getId();
	}

	/** Atributy, podle kterych akce otevre seznam objektu, ke kteremu radek patri. */
	private void nadrazeny(AdminObjektForm form, Objekt objekt) {
		form.setAtribut("kod_nadrazeny", objekt.getId());
		// Uses the form's own konkretni_id, with an empty value turned into null.
		form.setAtribut("id_nadrazeny", prazdne(form.getKonkretni_id()));
	}

	private String prazdne(String text) {
		// Only null and "" become null; whitespace-only text is kept.
		return text == null || text.length() == 0 ? null : text;
	}
}
