<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Byty bloku</title></head>
<body>
<c:choose>
<c:when test="${not empty chyba}"><p class="chyba"><c:out value="${chyba}"/></p></c:when>
<c:otherwise>
<h1>Byty bloku <c:out value="${vybranyBlok.nazev}"/> v domě <c:out value="${vybranyDum.nazev}"/></h1>
<table>
  <tr><th>Byt</th><th>Podlaží</th><th>Plocha</th><th>Cena s DPH</th><th>Stav</th></tr>
<c:forEach var="b" items="${seznamBytu}">
  <tr><td><c:out value="${b.cisloBytu}"/></td><td><c:out value="${b.podlazi.id}"/></td><td>${b.bytovaPlocha}</td>
    <td>${b.cenaSDph}</td><td><c:out value="${b.typStavu.id}"/></td></tr>
</c:forEach>
</table>
</c:otherwise>
</c:choose>
</body>
</html>
