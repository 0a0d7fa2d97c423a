<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<form id="filtr" action="reference_ajax.do" method="get">
  Rok od <input name="rok_min" value="${rok_min}"> do <input name="rok_max" value="${rok_max}">
  <select name="typ_projektu"><option value="">Typ projektu</option>
  <c:forEach var="t" items="${typyProjektu}"><option value="${t.id}">${t.nazev}</option></c:forEach></select>
  <select name="typ_cinnosti"><option value="">Typ činnosti</option>
  <c:forEach var="t" items="${typyCinnosti}"><option value="${t.id}">${t.nazev}</option></c:forEach></select>
  <select name="typ_stavby"><option value="">Typ stavby</option>
  <c:forEach var="t" items="${typyStavby}"><option value="${t.id}">${t.nazev}</option></c:forEach></select>
  <input type="submit" value="Hledat">
</form>
