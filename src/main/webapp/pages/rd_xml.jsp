<%@ page contentType="text/xml; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %><?xml version="1.0" encoding="UTF-8"?>
<seznamRd>
<c:forEach var="rd" items="${seznamRd}">
  <rd id="${rd.id}" cisloBytu="${fn:escapeXml(rd.cisloBytu)}" blok="${fn:escapeXml(rd.typBloku.nazev)}" stav="${fn:escapeXml(rd.typStavu.id)}" dumPlocha="${rd.dumPlocha}" pozemekPlocha="${rd.pozemekPlocha}" cenaSDph="${rd.cenaSDph}" swfid="${fn:escapeXml(rd.swfid)}" lokalita="${fn:escapeXml(rd.lokalita.lokalitaJazs[sessionScope.jaz_id].nazev)}"><c:forEach var="j" items="${rd.rdJazs}"><popis><c:out value="${j.value.popis}"/></popis></c:forEach></rd>
</c:forEach>
</seznamRd>
