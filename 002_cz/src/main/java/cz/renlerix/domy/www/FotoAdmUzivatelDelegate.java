package cz.renlerix.domy.www;

import cz.renlerix.domy.Jazyk;
import cz.renlerix.domy.Uzivatel;
import cz.renlerix.domy.UzivatelVO;
import cz.renlerix.domy.form.FotoAdmRegistraceForm;
import cz.renlerix.util.ConvertService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.hibernate.HibernateException;
import org.hibernate.Session;

public class FotoAdmUzivatelDelegate implements Serializable {
  private MessageResources res;
  private String localeId;

  public FotoAdmUzivatelDelegate(MessageResources res, String localeId, Session hsess) {
    this.res = res;
    Jazyk jazyk = (Jazyk) hsess.load(Jazyk.class, localeId);
    this.localeId = localeId;
  }

  /**
   * Inicializuje objekty pro novou polozku
   * @param f Form, pokud je null, vytvori se novy
   * @param hsess Session
   * @return vysledek
   */
  public Map novaPolozka(FotoAdmRegistraceForm f, String id, String id2, String navrat, Session hsess) {
    HashMap vysledek = new HashMap();
    try {
      FotoAdmRegistraceForm form = f;

      // pokud forma nebyla inicializovana drive, vytvori se prazdna forma
      if (form == null) form = new FotoAdmRegistraceForm();

      vysledek.put("fotoAdmRegistraceForm", form);
    } catch (Exception e) {
      vysledek.put("chyba", res.getMessage("uzivatel.chyba.editace_polozky", e.getMessage()));
    }

    return vysledek;
  }

  /**
   * Inicializuje objekty pro editaci
   * @param id unikatni klic
   * @param f Form
   * @return vysledek
   */
  public Map editacePolozky(String id, FotoAdmRegistraceForm f, Session hsess) {
    HashMap vysledek = new HashMap();

    try {
      // najde editovanou polozku
      Uzivatel polozka = (Uzivatel) hsess.load(Uzivatel.class, new Integer(id));

      // vyplni formular
      FotoAdmRegistraceForm form = f;
      if (form == null) {
        form = new FotoAdmRegistraceForm();
        
        // nastavi konvertery pro ceske datumy
        ConvertService.registrujCeske();

        BeanUtils.copyProperties(form, polozka);
        
        // odregistruje data konverterium
        ConvertService.odregistrujCeske();
      }

      form.setHesloPotvrzeni(form.getHeslo());
      
      // unikatni klic a formular da do vysledku
      vysledek.put("id", polozka.getId());
      
      vysledek.put("fotoAdmRegistraceForm", form);
    } catch (Exception e) {
      vysledek.put("chyba", res.getMessage("uzivatel.chyba.editace_polozky", e.getMessage()));
    }

    return vysledek;
  }
  

  /**
   * @return vraci prvni chybu z @messages nebo null
   */
  private String validacniChyba(ActionMessages messages) {
    if (messages == null || messages.isEmpty()) return null;
    
    Iterator iter=messages.get();
    
    // vezmu prvni chybu
    ActionMessage message = (ActionMessage) iter.next();

    return res.getMessage(message.getKey(), message.getValues());
  }
  

  /**
   * Zapise novou polozku
   * @param form Forma
   * @param mapping Mapping
   * @param request HttpServletRequest
   * @param cesta Cesta k /WEB-INF/ ve webapp
   * @param hsess Session
   */
  public Map zapsatNovouPolozku(FotoAdmRegistraceForm form, ActionMapping mapping, HttpServletRequest request, String cesta, Session hsess) {
    HashMap vysledek = new HashMap();

    try {
      // validace
      ActionMessages errors = form.validate(mapping, request);
      if (errors != null && !errors.isEmpty()) {
        vysledek.put("validacni_chyba", validacniChyba(errors));
        vysledek.put("fotoAdmRegistraceForm", form);

        return vysledek;
      }


      // kontrola unikatnosti loginu
      Iterator iter = hsess.createQuery("from Uzivatel uzivatel where uzivatel.uzivJmeno=?").
              setString(0, form.getUzivJmeno()).
              iterate();
      if (iter.hasNext()) {
        vysledek.put("validacni_chyba", res.getMessage("polozka.chyba_registrace_uzivatel_existuje"));
        form.setCaptcha(null);
        vysledek.put("fotoAdmRegistraceForm", form);
        return vysledek;
      }

      // kontrola unikatnosti emailu
      iter = hsess.createQuery("from Uzivatel uzivatel where uzivatel.email=?").
              setString(0, form.getEmail()).
              iterate();
      if (iter.hasNext()) {
        vysledek.put("validacni_chyba", res.getMessage("polozka.chyba_registrace_email_existuje"));
        form.setCaptcha(null);
        vysledek.put("fotoAdmRegistraceForm", form);
        return vysledek;
      }

      Uzivatel novaPolozka = new Uzivatel();

      // nastavi konvertery pro ceske datumy
      ConvertService.registrujCeske();

      // kopiruje 
      BeanUtils.copyProperties(novaPolozka, form);
      
      // odregistruje data konverterium
      ConvertService.odregistrujCeske();

      vysledek.put("fotoAdmRegistraceForm", form);

      hsess.save(novaPolozka);
      vysledek.put("id", novaPolozka.getId());

      // ulozi do databaze
      hsess.flush();

      // ulozi detaily o uzivateli jako VO objekt
      UzivatelVO uzivatelVO = new UzivatelVO();
      BeanUtils.copyProperties(uzivatelVO, novaPolozka);
      vysledek.put("uzivatelVO", uzivatelVO);

    } catch (HibernateException e) {
      vysledek.put("chyba", res.getMessage("uzivatel.chyba.zapsani_polozky", e.getMessage()));

      if (hsess.getTransaction().isActive()) hsess.getTransaction().rollback();
    } catch (Exception e) {
      vysledek.put("chyba", res.getMessage("uzivatel.chyba.zapsani_polozky", e.getMessage()));
    }

    return vysledek;
  }

  /**
   * Zapise zmeny v polozce
   * @param form Forma
   * @param mapping Mapping
   * @param request HttpServletRequest
   * @param cesta Cesta k /WEB-INF/ ve webapp
   * @param hsess Session
   */
  public Map zapsatPolozku(FotoAdmRegistraceForm form, String id, ActionMapping mapping, HttpServletRequest request, String cesta, Session hsess) {
    HashMap vysledek = new HashMap();

    try {
      // validace
      ActionMessages errors = form.validate(mapping, request);
      if (errors != null && !errors.isEmpty()) {
        vysledek.put("validacni_chyba", validacniChyba(errors));
        vysledek.put("fotoAdmRegistraceForm", form);

        return vysledek;
      }

      // najde editovanou polozku
      Uzivatel polozka = (Uzivatel) hsess.load(Uzivatel.class, new Integer(id));

      // nastavi konvertery pro ceske datumy
      ConvertService.registrujCeske();

      // kopiruje 
      BeanUtils.copyProperties(polozka, form);

      // odregistruje data konverterium
      ConvertService.odregistrujCeske();

      // formular da do vysledku
      vysledek.put("fotoAdmRegistraceForm", form);

      vysledek.put("id", polozka.getId());

      // ulozi do databaze
      hsess.flush();

      // ulozi detaily o uzivateli jako VO objekt
      UzivatelVO uzivatelVO = new UzivatelVO();
      BeanUtils.copyProperties(uzivatelVO, polozka);
      vysledek.put("uzivatelVO", uzivatelVO);
    } catch (HibernateException e) {
      vysledek.put("chyba", res.getMessage("uzivatel.chyba.zapsani_polozky", e.getMessage()));
      if (hsess.getTransaction().isActive()) hsess.getTransaction().rollback();
    } catch (Exception e) {
      vysledek.put("chyba", res.getMessage("uzivatel.chyba.zapsani_polozky", e.getMessage()));
    }

    return vysledek;
  }




}
