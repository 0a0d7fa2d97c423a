package cz.renlerix.domy.www;

import cz.renlerix.domy.form.Formular;

import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

public class EmailService {

	/**
	 * Odeslani mailu pri vyplneni formulare z vizitky
	 * @param form Form
	 * @param mailServer mailovy server
	 * @param mailFrom Ziskano z emailOdesilatel
	 * @param mailTo Ziskano z emailPrijemce (oddeleno carkou a pokud je jich vice + tak BCC) 
	 * @param stranka Adresa stranky, odkud se to posila
	 * @param nazevPrezentace Jmeno prezentace, xxx developers
	 * @throws MessagingException
	 * @throws IOException
	 */
	public void odesliMailVzkaz(Formular form,
			String mailServer, String mailFrom, String mailTo, String stranka, String nazevPrezentace)
			throws MessagingException, IOException {

		Properties props = new Properties();
		props.put("mail.smtp.host", mailServer);
		Session mailsession = Session.getInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
		
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i > 0) {
				mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
			}
			i++;
		}
		mesg.setFrom(new InternetAddress(mailFrom));

		mesg.setSubject(MimeUtility.
				encodeText(Messages
						.getString("EmailService.2") + nazevPrezentace, "windows-1250", null));
		StringBuffer obsah = new StringBuffer("");

		obsah.append(Messages.getString("EmailService.5")
				+ form.getName() + Messages.getString("EmailService.6") + nazevPrezentace + " (" + stranka + ").\n\n");
		obsah.append(Messages.getString("EmailService.0")
				+ zobraz(form.getMessage()) + "\n");

		mesg.setText(obsah.toString(), "windows-1250");

		Transport.send(mesg);
	}

	/**
	 * Odeslani mailu pri vyplneni formulare reakce
	 * @param form Form
	 * @param mailServer mailovy server
	 * @param mailFrom Ziskano z emailOdesilatel
	 * @param mailTo Ziskano z emailPrijemce (oddeleno carkou a pokud je jich vice + tak BCC) 
	 * @param stranka Adresa stranky, odkud se to posila
	 * @param nazevPrezentace Jmeno prezentace, xxx developers
	 * @throws MessagingException
	 * @throws IOException
	 */
	public void odesliMailReakce(Formular form,
			String mailServer, String mailFrom, String mailTo, String stranka, String nazevPrezentace)
			throws MessagingException, IOException {

		Properties props = new Properties();
		props.put("mail.smtp.host", mailServer);
		Session mailsession = Session.getInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
		
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i > 0) {
				mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
			}
			i++;
		}
		mesg.setFrom(new InternetAddress(mailFrom));

		mesg.setSubject(MimeUtility.
				encodeText(Messages
						.getString("EmailService.14") + nazevPrezentace, "windows-1250", null));
		StringBuffer obsah = new StringBuffer("");

		obsah.append(Messages.getString("EmailService.17")
				+ ": " + form.getName() + Messages.getString("EmailService.18") + nazevPrezentace + " (" + stranka + ").\n\n");

		// prelozeni dotazu
		HashMap typy=new HashMap();
		typy.put("dotaz",Messages.getString("EmailService.22"));
		typy.put("pripominka",Messages.getString("EmailService.24"));
		typy.put("stiznost",Messages.getString("EmailService.26"));
		
		obsah.append(Messages.getString("EmailService.27")
				+ zobraz((String)typy.get(form.getType())) + "\n");
		obsah.append(Messages.getString("EmailService.29")
				+ zobraz(form.getMessage()) + "\n");
		obsah.append(Messages.getString("EmailService.31")
				+ zobraz(form.getEmail()) + "\n");

		mesg.setText(obsah.toString(), "windows-1250");

		Transport.send(mesg);
	}

	/**
	 * Odeslani mailu pri vyplneni formulare rezervace
	 * @param form Form
	 * @param mailServer mailovy server
	 * @param mailFrom Ziskano z emailOdesilatel
	 * @param mailTo Ziskano z emailPrijemce (oddeleno carkou a pokud je jich vice + tak BCC) 
	 * @param stranka Adresa stranky, odkud se to posila
	 * @param nazevPrezentace Jmeno prezentace, xxx developers
	 * @throws MessagingException
	 * @throws IOException
	 */
	public void odesliMailRezervace(Formular form,
			String mailServer, String mailFrom, String mailTo, String stranka, String nazevPrezentace)
			throws MessagingException, IOException {

		Properties props = new Properties();
		props.put("mail.smtp.host", mailServer);
		Session mailsession = Session.getInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
		
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i > 0) {
				mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
			}
			i++;
		}
		mesg.setFrom(new InternetAddress(mailFrom));

		mesg.setSubject(MimeUtility.
				encodeText(Messages
						.getString("EmailService.36") + nazevPrezentace, "windows-1250", null));
		StringBuffer obsah = new StringBuffer("");

		obsah.append(Messages.getString("EmailService.39")
				+ form.getName() + Messages.getString("EmailService.40") + nazevPrezentace
				+ " (" + stranka 
				+ Messages.getString("EmailService.42")
					+ form.getCisloBytu() + ".\n\n");

		obsah.append(Messages.getString("EmailService.44")
				+ ": " + zobraz(form.getEmail()) + "\n");
		obsah.append(Messages.getString("EmailService.46")
				+ zobraz(form.getAdresa()) + "\n");
		obsah.append(Messages.getString("EmailService.48")
				+ zobraz(form.getMessage()) + "\n");

		mesg.setText(obsah.toString(), "windows-1250");

		Transport.send(mesg);
	}

	/**
	 * Vrati prazdny retezec, pokud je null
	 * @param co retezec, ktery by mohl byt null
	 * @return Vrati prazdny retezec, pokud je null
	 */
	public String zobraz(String co) {
		return (co == null ? "" : co);
	}

	/**
	 * Odesle mail pri zadani poptavky v emailProjektu
	 * @param form Form
	 * @param mailServer mailovy server
	 * @param mailFrom Ziskano z emailOdesilatel
	 * @param mailTo Ziskano z emailPrijemce (oddeleno carkou a pokud je jich vice + tak BCC) 
	 * @param mailProjekt Ziskano z emailProjekt
	 * @throws MessagingException
	 * @throws IOException
	 */
	public void odesliMailPoptavka(Formular form,
			String mailServer, String mailFrom, String mailTo, String mailProjekt)
			throws MessagingException, IOException {
	
		Properties props = new Properties();
		props.put("mail.smtp.host", mailServer);
		Session mailsession = Session.getInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
		
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i > 0) {
				mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
			}
			i++;
		}
		mesg.setFrom(new InternetAddress(mailFrom));
	
		mesg.setSubject(MimeUtility.
			encodeText(Messages.getString("EmailService.49") + mailProjekt,
					"windows-1250", null));
		StringBuffer obsah = new StringBuffer("");
	
		obsah.append(Messages.getString("EmailService.50") + "\n\n");
	
		obsah.append(Messages.getString("EmailService.17")
			+ ": " + zobraz(form.getName()) + "\n");
	
		obsah.append(Messages.getString("EmailService.44")
			+ ": " + zobraz(form.getEmail()) + "\n");
		obsah.append(Messages.getString("EmailService.51")
			+ ": " + zobraz(form.getAdresa()) + "\n");
	
		obsah.append(Messages.getString("EmailService.52")
			+ ":\n" + zobraz(form.getMessage()) + "\n");
	
		mesg.setText(obsah.toString(), "windows-1250");
	
		Transport.send(mesg);
	}

	/**
	 * Odeslani mailu o zajemci, ktery si preje byt kontaktovan
	 * @param f Formular, v name je jmeno
	 * @throws MessagingException
	 * @throws IOException
	 */
	public void odesliMailPrejiSiBytKontaktovan(Formular f, String mailServer, String mailFrom, String mailTo, String stranka, String nazevPrezentace)
		throws MessagingException, IOException {

		Properties props = new Properties();
		props.put("mail.smtp.host", mailServer);
		Session mailsession = Session.getInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i > 0) {
				mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
			}
			i++;
		}
		mesg.setFrom(new InternetAddress(mailFrom));

		mesg.setSubject(
				MimeUtility.encodeText(
						Messages.getString("EmailService.17") 
						+ ": " + f.getName()
						+ " " + Messages.getString("kontaktovan.nadpis")
						, "windows-1250", null));
		StringBuffer obsah = new StringBuffer("");

		obsah.append(Messages.getString("kontaktovan.uvod.1") + " " + f.getStranka() + " " + Messages.getString("kontaktovan.uvod.2")
				+ " " + nazevPrezentace + " " + Messages.getString("kontaktovan.uvod.3") + ":\n"
				+ "\n");
		obsah.append(Messages.getString("EmailService.17")
				+ ": " + zobraz(f.getName()) + "\n");
		obsah.append(Messages.getString("kontaktovan.email")
				+ ": " + zobraz(f.getEmail()) + "\n");
		obsah.append(Messages.getString("EmailService.51")
				+ ": " + zobraz(f.getAdresa()) + "\n");
		obsah.append(Messages.getString("kontaktovan.poznamka")
				+ ":\n" + zobraz(f.getMessage()) + "\n");

		mesg.setText(obsah.toString(),"windows-1250");

		Transport.send(mesg);
	}
}
