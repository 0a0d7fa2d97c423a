<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<form id="filtr" action="${hlmenu.obsahovaPolozka.kod}.do" method="get">
  <select name="oblast"><option value="vse">Všechny oblasti</option>
  <c:forEach var="t" items="${typyOblasti}"><option value="${t.id}"<c:if test="${t.id == oblast}"> selected</c:if>><c:out value="${t.id}"/></option></c:forEach></select>
  <input type="submit" value="Zobrazit">
</form>
<c:forEach var="stav" items="${typyStavuLokalit}">
<h2><c:out value="${stav.key}"/></h2>
<ul class="lokality">
<c:forEach var="l" items="${stav.value}">
  <li><a href="${odkazyLokalit[l.id].kod}.do"><c:out value="${l.lokalitaJazs[sessionScope.jaz_id].nazev}"/></a></li>
</c:forEach>
</ul>
</c:forEach>
