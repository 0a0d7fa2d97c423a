/*
 * Handles the sjednat_prohlidku form posted as an add-on step of a page request. Request
 * parameters are copied into a map and checked against the Commons Validator form of the same
 * name. Then either the first validation error is stored in the request as chyba, or an e-mail
 * with the values is sent and a success notice is stored as oznameni. Unless an exception occurs,
 * the map goes back into the request under sjednat_prohlidku so the view can refill the fields.
 * Any exception during validation or sending sets a fixed failure notice instead.
 */
package cz.renlerix.domy;

import cz.renlerix.domy.action.Messages;
import cz.renlerix.domy.www.DoplnekAction;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.validator.Validator;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.Resources;

public class FormulareDoplnekAction implements DoplnekAction {

	 public void execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response, MessageResources res) {
       
			String id_formular= request .getParameter("id_formulare");
			
			
			// Any other id_formulare value, or none at all, leaves the request untouched.
			if (id_formular!=null && id_formular.equalsIgnoreCase("sjednat_prohlidku")){
				//nacte hodonty a zkusi validator
				HashMap<String, Object> formular=new HashMap<String, Object>();
			   formular.put("day", request.getParameter("day"));
			   formular.put("time", request.getParameter("time"));
			   // The placeholder texts shown inside the name and telefon fields count as no input,
			   // so they are stored as null rather than as the placeholder.
			   formular.put("name", request.getParameter("name").equalsIgnoreCase("Jméno") ? null : request.getParameter("name"));
			   formular.put("telefon", request.getParameter("telefon").equalsIgnoreCase("Telefon") ? null : request.getParameter("telefon"));
			   formular.put("email", request.getParameter("email"));
			   formular.put("message", request.getParameter("message"));
			   formular.put("test2", request.getParameter("test2"));
			   ActionErrors errors = new ActionErrors();
			   // Validation results are collected into errors, so the messages are read from that
			   // collection after validate returns.
			   Validator validator = Resources.initValidator("sjednat_prohlidku",
					                formular, request.getSession().getServletContext(), request,
					                errors, 0);
				try {
					 validator.validate();
					 
					 
					 String validacniChyba = null;
				        if (errors != null && !errors.isEmpty()) {
				        	validacniChyba=validacniChyba(errors, res);
				        } 
				        
				        if (validacniChyba!=null){
				        	request.setAttribute("chyba", validacniChyba);
				        }else{
				        	 odesliMailPrejiSiBytKontaktovan(formular, res.getMessage("mail.server"),res.getMessage("mail.from"),res.getMessage("mail.to"),res.getMessage("mail.projekt"));
				        	 request.setAttribute("oznameni", Messages.getString("MenuUtil.24"));
				        	 // Clearing the map makes the refilled form come back empty after a
				        	 // successful send.
				        	 formular.clear();
				         }
				        request.setAttribute("sjednat_prohlidku", formular);
				}  catch (Exception e) {
					e.printStackTrace();
					request.setAttribute("oznameni", "Formulář se nepodařilo odeslat, kontaktujte nás prosím na kontaktním telefonu.");
				   
				}
		        
			}
           
	 }
	 /**
	  * Returns the text of only the first message in the collection, resolved with its arguments
	  * through res. It returns null when there are none, which the caller reads as valid input.
	  */
	 private String validacniChyba( ActionMessages messages,MessageResources res){
     	
     	String nazevChyby = null;
     	if (messages!=null && !messages.isEmpty()){
     		
     		Iterator iter = messages.get();
     		
     			ActionMessage message = (ActionMessage) iter.next();
     			nazevChyby = res.getMessage(message.getKey(),message.getValues());
     			
     	}
     	return nazevChyby;
		
		
		
	}
	 /**
	  * Builds a plain-text UTF-8 message, sends it through the SMTP host mailServer and returns
	  * once it is sent. mailTo is a comma-separated list: the first address goes to TO and each
	  * later one to BCC, so "a,b,c" gives TO a and BCC b and c.
	  */
	 public void odesliMailPrejiSiBytKontaktovan(HashMap<String,Object> f, String mailServer, String mailFrom, String mailTo, String nazevPrezentace) throws MessagingException, IOException{
         Properties props = new Properties();

         props.put("mail.smtp.host",mailServer);
         Session mailsession = Session.getInstance(props, null);
         MimeMessage mesg = new MimeMessage(mailsession);
         mesg.setFrom(new InternetAddress(mailFrom));

         StringTokenizer st=new StringTokenizer(mailTo, ",");
         int i=0;
         while (st.hasMoreTokens()){
            if (i>0){
               mesg.addRecipient(Message.RecipientType.BCC, new InternetAddress(st.nextToken()));
            }else{
               mesg.addRecipient(Message.RecipientType.TO, new InternetAddress(st.nextToken()));
            }
            i++;
         }
         mesg.setFrom(new InternetAddress(mailFrom));
         // encodeText makes the subject, with its non-ASCII characters, valid as a MIME header.
         mesg.setSubject(MimeUtility.encodeText("Přejí si být kontaktován - www.prezentace.example", "UTF-8", null));
         StringBuffer obsah = new StringBuffer("");
         obsah.append("Na www prezentaci http://www.prezentace.example byl vyplněn fomrulář Přeji si být kontaktován s následujícími údaji::\n\n");
         obsah.append("Preferovaný den: "+zobraz(f.get("day"))+"\n");
         obsah.append("Preferovaný čas: "+zobraz(f.get("time"))+"\n");
         obsah.append("Jméno: "+zobraz(f.get("name"))+"\n");
         obsah.append("Telefon: "+zobraz(f.get("telefon"))+"\n");
         obsah.append("E-mail: "+zobraz(f.get("email"))+"\n");
         obsah.append("Poznámka: "+zobraz(f.get("message"))+"\n");


         mesg.setText(obsah.toString(), "UTF-8");
         
         Transport.send(mesg);
      }
	 
	 /**
	  * Turns null into an empty string so absent fields print as blank rather than "null" in the
	  * mail body.
	  */
	 public Object zobraz(Object co) {
         if (co==null){
            return "";
         }else{
            return co;
         }
      }
	 
	 
}
