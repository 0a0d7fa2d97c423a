<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:if test="${not empty chyba}"><p class="chyba">${chyba}</p></c:if>
<c:if test="${not empty oznameni}"><p class="oznameni">${oznameni}</p></c:if>
<form method="post" action="${hlmenu.obsahovaPolozka.kod}.do">
  <input type="hidden" name="id_formulare" value="sjednat_prohlidku">
  <input name="day" value="<c:out value="${sjednat_prohlidku.day}"/>">
  <input name="time" value="<c:out value="${sjednat_prohlidku.time}"/>">
  <input name="name" value="<c:out value="${sjednat_prohlidku.name}" default="Jméno"/>">
  <input name="telefon" value="<c:out value="${sjednat_prohlidku.telefon}" default="Telefon"/>">
  <input name="email" value="<c:out value="${sjednat_prohlidku.email}"/>">
  <textarea name="message"><c:out value="${sjednat_prohlidku.message}"/></textarea>
  <input type="hidden" name="test2" value="">
  <input type="submit" value="Odeslat">
</form>
