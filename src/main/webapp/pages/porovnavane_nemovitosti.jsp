<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<table id="porovnavane">
<c:forEach var="e" items="${porovnavaneNemovitosti}">
  <tr><td><c:out value="${e.title}"/></td><td><c:out value="${lokalityMap[e.idProjektu].lokalitaJazs[sessionScope.jaz_id].nazev}"/></td>
  <td><c:out value="${e.dispositionString}"/></td><td>${e.areaUse}</td><td>${e.price}</td>
  <td><a href="porovnavane_nemovitosti.do?akce=odstranit&amp;hid=${e.hid}">Odebrat</a></td></tr>
</c:forEach>
</table>
<p>Ceny ${celkovaCenaMin} až ${celkovaCenaMax}</p>
