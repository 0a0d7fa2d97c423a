<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Rodinné domy bloku</title></head>
<body>
<c:choose>
<c:when test="${not empty chyba}"><p class="chyba"><c:out value="${chyba}"/></p></c:when>
<c:otherwise>
<h1>Rodinné domy bloku <c:out value="${vybranyBlok.nazev}"/> v projektu <c:out value="${vybranaLokalita.id}"/></h1>
<table>
  <tr><th>Dům</th><th>Plocha domu</th><th>Plocha pozemku</th><th>Cena s DPH</th><th>Stav</th></tr>
<c:forEach var="rd" items="${seznamRd}">
  <tr><td><c:out value="${rd.cisloBytu}"/></td><td>${rd.dumPlocha}</td><td>${rd.pozemekPlocha}</td>
    <td>${rd.cenaSDph}</td><td><c:out value="${rd.typStavu.id}"/></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</body>
</html>
