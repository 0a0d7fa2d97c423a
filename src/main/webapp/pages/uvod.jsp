<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<ul id="animace">
<c:forEach var="snimek" items="${snimkyAnimace}">
  <li>${snimek.typCinnosti.nazev}: <img src="dbimg/obrazky/${snimek.referenceFotka.nazevAnimace}" alt="${snimek.referenceFotka.reference.nazev}"> ${snimek.referenceFotka.reference.nazev}</li>
</c:forEach>
</ul>
