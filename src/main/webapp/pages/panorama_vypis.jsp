<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="stranka" value="${hlmenu.obsahovaPolozka.kod}.do"/>
<p><c:if test="${not empty polozka_seznam_anotaci}"><a href="${polozka_seznam_anotaci.kod}.do"><c:out value="${polozka_seznam_anotaci.popisek}"/></a></c:if>
<c:if test="${not empty polozka_cenik}"><a href="${polozka_cenik.kod}.do"><c:out value="${polozka_cenik.popisek}"/></a></c:if></p>
<ul id="formaty">
<c:forEach var="f" items="${formaty}">
  <li><a href="${stranka}?format=${f}&amp;stanoviste=${aktualni_adresar}"><c:choose><c:when test="${f == aktualniFormat}"><b>${f}</b></c:when><c:otherwise>${f}</c:otherwise></c:choose></a></li>
</c:forEach>
</ul>
<ul id="stanoviste">
<c:forEach var="s" items="${stanoviste}">
  <li><a href="${stranka}?format=${aktualniFormat}&amp;stanoviste=${s.id}"><c:choose><c:when test="${s.id == aktualni_adresar}"><b><c:out value="${s.id}"/></b></c:when><c:otherwise><c:out value="${s.id}"/></c:otherwise></c:choose></a></li>
</c:forEach>
</ul>
<p id="panorama">Lokalita ${idLokality}, stanoviště <c:out value="${aktualni_adresar}"/> (${pocetStanovist}), formát ${aktualniFormat}, snímků ${pocetSnimku}</p>
