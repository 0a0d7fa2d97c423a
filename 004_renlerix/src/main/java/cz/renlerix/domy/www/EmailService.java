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

/**
 * Builds plain-text notification mails from web forms and sends them over SMTP. Subject and body
 * are encoded in windows-1250. Every method lets MessagingException and IOException reach the
 * caller.
 */
public class EmailService {
	/**
	 * Odešle e-mail Taghledat-To administrátorovi prezentace. 
	 * 
	 * @param form
	 * @param mailServer
	 * @param mailFrom
	 * @param mailTo
	 * @param stranka
	 * @param nazevPrezentace
	 * @throws MessagingException
	 * @throws IOException
	 */
	public
	void odesliMailVzkaz(Formular form, String mailServer, String mailFrom, String mailTo, String stranka, String nazevPrezentace)
		throws MessagingException, IOException {
		Properties props = new Properties();
	
		props.put("mail.smtp.host", mailServer);
	
	    // Session.getDefaultInstance returns one session shared by the whole JVM. Only the
	    // properties passed on the first call take effect, so a different mailServer on a later
	    // call does not change the host used.
	    Session mailsession = Session.getDefaultInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
		
		// Sestavení seznamu adresátů z parametru mailTo (první To, ostatní Bcc)
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i>0) {
				mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
			}
			i++;
		}
	    
		mesg.setFrom(new InternetAddress(mailFrom));
		// encodeText turns the Czech subject into a MIME encoded word in windows-1250; with null
		// it chooses B or Q encoding itself. An unsupported charset surfaces as
		// UnsupportedEncodingException, which is why IOException is declared.
		mesg.setSubject(
			MimeUtility.encodeText(
				Messages.getString("EmailService.2") + nazevPrezentace, "windows-1250", null));
	
		StringBuffer obsah = new StringBuffer("");
		obsah.append(
			Messages.getString("EmailService.5")
				+ form.getName()
				+ Messages.getString("EmailService.6")
				+ nazevPrezentace + " (" + stranka + ").\n\n");
	
		obsah.append(
			Messages.getString("EmailService.0") + zobraz(form.getMessage()) + "\n");
	
		// Sets text/plain with the same charset as the subject, so the Czech texts from Messages
		// stay readable.
		mesg.setText(obsah.toString(), "windows-1250"); // plain text
	
		// Transport.send opens a connection, sends and closes it on every call; nothing is kept
		// between mails.
		Transport.send(mesg);
	}

	/**
	 * 	Odešle e-mail Taghledat-To se stížností, dotazem nebo připomínkou uživatele. 
	 * 
	 * @param form
	 * @param mailServer
	 * @param mailFrom
	 * @param mailTo
	 * @param stranka
	 * @param nazevPrezentace
	 * @throws MessagingException
	 * @throws IOException
	 */
	public void odesliMailReakce(
		Formular form,
		String mailServer,
		String mailFrom,
		String mailTo,
		String stranka,
		String nazevPrezentace)
		throws MessagingException, IOException {
		Properties props = new Properties();

		props.put("mail.smtp.host", mailServer);

		Session mailsession = Session.getDefaultInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));

		// Sestavení seznamu adresátů z parametru mailTo (první To, ostatní Bcc)
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i > 0) {
				mesg.addRecipient(
					Message.RecipientType.BCC,
					new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(
					Message.RecipientType.TO,
					new InternetAddress(st.nextToken()));
			}
			i++;
		}

		mesg.setFrom(new InternetAddress(mailFrom));
		mesg.setSubject(
			MimeUtility.encodeText(
				Messages.getString("EmailService.14") + nazevPrezentace,
				"windows-1250",
				null));

		StringBuffer obsah = new StringBuffer("");
		obsah.append(
			Messages.getString("EmailService.17")
				+ form.getName()
				+ Messages.getString("EmailService.18")
				+ nazevPrezentace
				+ " ("
				+ stranka
				+ ").\n\n");
		// Maps the form's type code to its label. An unknown or null type gives null from the map,
		// and zobraz turns that into an empty label instead of failing.
		HashMap typy = new HashMap();
		typy.put("dotaz", Messages.getString("EmailService.22"));
		typy.put("pripominka", Messages.getString("EmailService.24"));
		typy.put("stiznost", Messages.getString("EmailService.26"));
		obsah.append(
			Messages.getString("EmailService.27") + zobraz((String) typy.get(form.getType())) + "\n");
		obsah.append(
			Messages.getString("EmailService.29") + zobraz(form.getMessage()) + "\n");
		obsah.append(Messages.getString("EmailService.31") + zobraz(form.getEmail()) + "\n");
	
		mesg.setText(obsah.toString(), "windows-1250"); // plain text
	
		Transport.send(mesg);
	}
	
	/**
	 * Odešle e-mail Taghledat-To s objednáním návštěvy. 
	 * 
	 * @param form
	 * @param mailServer
	 * @param mailFrom
	 * @param mailTo
	 * @param stranka
	 * @param nazevPrezentace
	 * @throws MessagingException
	 * @throws IOException
	 */
	public
	void odesliMailRezervace(Formular form, String mailServer, String mailFrom, String mailTo, String stranka, String nazevPrezentace)
		throws MessagingException, IOException {
		Properties props = new Properties();
		
		props.put("mail.smtp.host", mailServer);
		
	    Session mailsession = Session.getDefaultInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
		
		// Sestavení seznamu adresátů z parametru mailTo (první To, ostatní Bcc)
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i>0) {
				mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
			}
			i++;
		}
	    
		mesg.setFrom(new InternetAddress(mailFrom));
		mesg.setSubject(
			MimeUtility.encodeText(
				Messages.getString("EmailService.36") + nazevPrezentace, "windows-1250", null));
	
		StringBuffer obsah = new StringBuffer("");
		obsah.append(
			Messages.getString("EmailService.39")
				+ form.getName()
				+ Messages.getString("EmailService.40")
				+ nazevPrezentace + " (" + stranka + Messages.getString("EmailService.42") + form.getCisloBytu() + ".\n\n");
		
		obsah.append(
			Messages.getString("EmailService.44") + zobraz(form.getEmail()) + "\n");
		obsah.append(
			Messages.getString("EmailService.46") + zobraz(form.getAdresa()) + "\n");
		obsah.append(
			Messages.getString("EmailService.48") + zobraz(form.getMessage()) + "\n");
	
		mesg.setText(obsah.toString(), "windows-1250"); // plain text
	
		Transport.send(mesg);
	}
	
	/**
	 * Replaces null with an empty string, so a missing form field shows as blank text instead of
	 * "null" in the body.
	 */
	public String zobraz(String co) {
		return co==null ? "" : co;
	}

	/**
	 * Odešle e-mail Taghledat-To s poptávkou.
	 * 
	 * @param form
	 * @param mailServer
	 * @param mailFrom
	 * @param mailTo
	 * @param mailProjekt
	 */
	public
	void odesliMailPoptavka(Formular form, String mailServer, String mailFrom, String mailTo, String mailProjekt)
		throws MessagingException, IOException {
		Properties props = new Properties();
		
		props.put("mail.smtp.host", mailServer);
		
	    Session mailsession = Session.getDefaultInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
		
		// Sestavení seznamu adresátů z parametru mailTo (první To, ostatní Bcc)
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i>0) {
				mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
			}
			i++;
		}
	    
		mesg.setFrom(new InternetAddress(mailFrom));
		// Here the subject is built from mailProjekt, not from a presentation name; this method
		// takes no page parameter.
		mesg.setSubject(
			MimeUtility.encodeText(
				Messages.getString("EmailService.49") + mailProjekt, "windows-1250", null));
	
		StringBuffer obsah = new StringBuffer("");
		obsah.append(Messages.getString("EmailService.50") + "\n\n" );
		
		// Label keys EmailService.17, .44 and .51 are shared with the other mails, so rewording
		// them changes those mails too.
		obsah.append(Messages.getString("EmailService.17") + ": "
			+ zobraz(form.getName()) + "\n");
	
		obsah.append(
			Messages.getString("EmailService.44") + ": " + zobraz(form.getEmail()) + "\n");
		obsah.append(
			Messages.getString("EmailService.51") + ": " + zobraz(form.getAdresa()) + "\n");
		obsah.append(
			Messages.getString("EmailService.52") + ":\n" + zobraz(form.getMessage()) + "\n");
	
		mesg.setText(obsah.toString(), "windows-1250"); // plain text
	
		Transport.send(mesg);
	}

	/**
	 * Odešle e-mail Taghledat-To se žádostí o kontakt s nabízenými byty. 
	 * 
	 * @param f
	 * @param mailServer
	 * @param mailFrom
	 * @param mailTo
	 * @param stranka
	 * @param nazevPrezentace
	 * @throws MessagingException
	 * @throws IOException
	 */
	public void odesliMailPrejiSiBytKontaktovan(
		Formular f,
		String mailServer,
		String mailFrom,
		String mailTo,
		String stranka,
		String nazevPrezentace)
		throws MessagingException, IOException {
	
		Properties props = new Properties();
	
		props.put("mail.smtp.host", mailServer);
	
		Session mailsession = Session.getDefaultInstance(props, null);
		MimeMessage mesg = new MimeMessage(mailsession);
		mesg.setFrom(new InternetAddress(mailFrom));
	
		// Sestavení seznamu adresátů z parametru mailTo (první To, ostatní Bcc)
		StringTokenizer st = new StringTokenizer(mailTo, ",");
		int i = 0;
		while (st.hasMoreTokens()) {
			if (i > 0) {
				mesg.addRecipient(
					Message.RecipientType.BCC,
					new InternetAddress(st.nextToken()));
			} else {
				mesg.addRecipient(
					Message.RecipientType.TO,
					new InternetAddress(st.nextToken()));
			}
			i++;
		}
	
		mesg.setFrom(new InternetAddress(mailFrom));
		// The sender's name is part of the subject, so encodeText encodes it together with the
		// heading.
		mesg.setSubject(
			MimeUtility.encodeText(
				Messages.getString("EmailService.17")
					+ f.getName() + " " + Messages.getString("kontaktovan.nadpis"),
				"windows-1250",
				null));
	
		StringBuffer obsah = new StringBuffer("");
		obsah.append(
			Messages.getString("kontaktovan.uvod.1") + " " + f.getStranka() + " " + 
			Messages.getString("kontaktovan.uvod.2") + " " + nazevPrezentace + " "
			+ Messages.getString("kontaktovan.uvod.3") + ":\n\n");
	
		obsah.append(Messages.getString("EmailService.17") + ": "
				+ zobraz(f.getName()) + "\n");
	
		obsah.append(
			Messages.getString("kontaktovan.email") + ": " + zobraz(f.getEmail()) + "\n");
		obsah.append(
			Messages.getString("EmailService.51") + ": " + zobraz(f.getAdresa()) + "\n");
		obsah.append(
			Messages.getString("kontaktovan.poznamka")
				+ ":\n"
				+ zobraz(f.getMessage())
				+ "\n");
	
		mesg.setText(obsah.toString(), "windows-1250"); // plain text
	
		Transport.send(mesg);
	}
}
