<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Upoutávky</title></head>
<body>
<h1>Upoutávky položky menu <c:out value="${polozkaMenuKod}"/></h1>
<c:if test="${not empty chyba}"><p class="chyba"><c:out value="${chyba}"/></p></c:if>
<c:if test="${not empty validacni_chyba}"><p class="chyba"><c:out value="${validacni_chyba}"/></p></c:if>
<table>
<c:forEach var="u" items="${seznamUpoutavek}">
  <c:set var="p">polozkaMenuKod=<c:out value='${polozkaMenuKod}'/>&amp;id=${u.id}</c:set>
  <tr>
    <td>${u.razeni}</td>
    <td><img src="dbimg/<c:out value='${u.soubor}'/>" alt="<c:out value='${u.soubor}'/>" width="${u.sirka}" height="${u.vyska}"></td>
    <td><a href="admin_upoutavka.do?akce=posun_nahoru&amp;${p}">nahoru</a>
      <a href="admin_upoutavka.do?akce=posun_dolu&amp;${p}">dolů</a>
      <a href="admin_upoutavka.do?akce=smazat_polozku&amp;${p}">smazat</a></td>
  </tr>
</c:forEach>
</table>
<h2>Nová upoutávka</h2>
<form method="post" action="admin_upoutavka.do?akce=zapsat_novou_polozku" enctype="multipart/form-data">
  <input type="hidden" name="polozkaMenuKod" value="<c:out value='${polozkaMenuKod}'/>">
  <table>
    <tr><th>Obrázek</th><td><input type="file" name="souborFile"></td></tr>
    <tr><th>Šířka</th><td><input type="text" name="sirka" size="5"></td></tr>
    <tr><th>Výška</th><td><input type="text" name="vyska" size="5"></td></tr>
  </table>
  <input type="submit" value="Přidat">
</form>
</body>
</html>
