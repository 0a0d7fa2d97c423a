<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<% pageContext.setAttribute("stavy", cz.renlerix.domy.www.EstateCiselniky.stav); %>
<c:if test="${not empty polozkaByty}"><p><a href="${polozkaByty.kod}.do"><c:out value="${polozkaByty.popisek}"/></a></p></c:if>
<c:if test="${not empty definiceTabulky}">
<table id="nemovitosti" class="${definiceTabulky.malaTabulka ? 'mala' : 'velka'}">
<tr><c:forEach var="s" items="${definiceTabulky.sloupce}"><th><c:out value="${s.napis}"/></th></c:forEach></tr>
<c:forEach var="radek" items="${strankaNemovitosti.seznam}">
<c:set var="estate" value="${radek[0]}"/>
<tr><c:forEach var="s" items="${definiceTabulky.sloupce}"><td align="${s.zarovnani}"><c:if test="${s.tucny}"><b></c:if><c:choose>
<c:when test="${s.nazev == 'statusOfCommissionLong'}"><c:out value="${stavy[estate.statusOfCommissionLong]}"/></c:when>
<c:when test="${not empty s.format and not empty estate[s.nazev]}"><fmt:formatNumber value="${estate[s.nazev]}" pattern="${s.format}"/></c:when>
<c:otherwise><c:out value="${estate[s.nazev]}"/></c:otherwise>
</c:choose><c:if test="${s.tucny}"></b></c:if></td></c:forEach></tr>
</c:forEach>
</table>
<p>Nalezeno ${strankaNemovitosti.celkemNalezenych}, stránka ${strankaNemovitosti.stranka} z ${strankaNemovitosti.pocetStranek}</p>
</c:if>
